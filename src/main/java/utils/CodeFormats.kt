package utils

/**
 * The name of a scanned code's format (the barcode library's FORMAT_* value) as the code image
 * writer and the server take it: QR_CODE, CODE_128, EAN_13 …; UNKNOWN for any other value.
 */
val Int.formatName: String
    get() = when (this) {
        1 -> "CODE_128"
        2 -> "CODE_39"
        4 -> "CODE_93"
        8 -> "CODABAR"
        16 -> "DATA_MATRIX"
        32 -> "EAN_13"
        64 -> "EAN_8"
        128 -> "ITF"
        256 -> "QR_CODE"
        512 -> "UPC_A"
        1024 -> "UPC_E"
        2048 -> "PDF_417"
        4096 -> "AZTEC"
        else -> "UNKNOWN"
    }
