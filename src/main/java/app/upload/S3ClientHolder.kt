package app.upload

object S3ClientHolder {
    val provider: S3ClientProvider
        get() = Dispatchers2.s3ClientProvider
}
