package app.upload

/**
 * The AWS transfer listener as the uploaders write it: progress comes as (bytesCurrent, bytesTotal, id).
 */
interface TransferListener : com.amazonaws.mobileconnectors.s3.transferutility.TransferListener {
    fun onProgressChanged(bytesCurrent: Long, bytesTotal: Long, id: Int) {}

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) =
        onProgressChanged(bytesCurrent, bytesTotal, id)
}
