package com.google.mlkit.vision.barcode.standin;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.google.zxing.MultiFormatReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for ML Kit's barcode model (it runs only on a device with Google Play services): the
 * frame's luminance plane is decoded with ZXing, and each code is reported with ML Kit's format
 * and value-type numbers (Barcode.FORMAT_*, Barcode.TYPE_*).
 */
public final class ZxingBarcodeDecoder {
    /** Barcode.FORMAT_ALL_FORMATS. */
    public static final int FORMAT_ALL = 0;
    /** Barcode.TYPE_TEXT and TYPE_URL. */
    public static final int TYPE_TEXT = 7;
    public static final int TYPE_URL = 8;

    private static final Object[][] FORMATS = {
            {1, BarcodeFormat.CODE_128}, {2, BarcodeFormat.CODE_39}, {4, BarcodeFormat.CODE_93},
            {8, BarcodeFormat.CODABAR}, {16, BarcodeFormat.DATA_MATRIX}, {32, BarcodeFormat.EAN_13},
            {64, BarcodeFormat.EAN_8}, {128, BarcodeFormat.ITF}, {256, BarcodeFormat.QR_CODE},
            {512, BarcodeFormat.UPC_A}, {1024, BarcodeFormat.UPC_E}, {2048, BarcodeFormat.PDF_417},
            {4096, BarcodeFormat.AZTEC},
    };

    /** One decoded code. */
    public static final class Code {
        public final String rawValue;
        public final int format;
        public final int valueType;

        Code(String rawValue, int format, int valueType) {
            this.rawValue = rawValue;
            this.format = format;
            this.valueType = valueType;
        }
    }

    private ZxingBarcodeDecoder() {
    }

    /**
     * Decodes the codes in a width x height luminance plane (the Y plane of an NV21 frame), of the
     * formats in the ML Kit mask (-1 or 0: all formats).
     */
    public static List<Code> decode(byte[] luminance, int width, int height, int formatMask) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats(formatMask));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        PlanarYUVLuminanceSource source =
                new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false);
        Result[] results;
        try {
            results = new GenericMultipleBarcodeReader(reader)
                    .decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (NotFoundException e) {
            return Collections.emptyList();
        }
        List<Code> codes = new ArrayList<>();
        for (Result result : results) {
            String text = result.getText();
            boolean url = text.startsWith("http://") || text.startsWith("https://");
            codes.add(new Code(text, mlKitFormat(result.getBarcodeFormat()), url ? TYPE_URL : TYPE_TEXT));
        }
        return codes;
    }

    private static EnumSet<BarcodeFormat> formats(int mask) {
        EnumSet<BarcodeFormat> set = EnumSet.noneOf(BarcodeFormat.class);
        for (Object[] format : FORMATS) {
            if (mask == -1 || mask == FORMAT_ALL || (mask & (Integer) format[0]) != 0) {
                set.add((BarcodeFormat) format[1]);
            }
        }
        return set;
    }

    private static int mlKitFormat(BarcodeFormat format) {
        for (Object[] entry : FORMATS) {
            if (entry[1] == format) {
                return (Integer) entry[0];
            }
        }
        return -1;
    }
}
