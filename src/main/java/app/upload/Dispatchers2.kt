package app.upload

import app.intent.AppComponent
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client

/**
 * Holds the one S3 client, its credentials and the transfer utility for the whole app.
 */
object Dispatchers2 {
    var credentialsProvider: AWSCredentialsProvider? = null
    var s3Client: AmazonS3Client? = null
    var transferUtility: TransferUtility? = null

    val s3ClientProvider = S3ClientProvider()

    val s3Provider: S3ClientProvider
        get() = s3ClientProvider

    suspend fun getTransferUtility(context: AppComponent): TransferUtility =
        s3ClientProvider.getTransferUtility(context)
}
