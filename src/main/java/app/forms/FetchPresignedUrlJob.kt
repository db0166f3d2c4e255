/*
 * Finds the sub-form tied to an asset path and passes it to subFormsState.k, first storing a
 * presigned S3 link in viewModel.s3Url for local paths. A remote URL or a missing app context
 * passes it on unchanged, and no match passes nothing.
 */
package app.forms

import app.intent.AppComponent
import app.consent.Logger2
import app.upload.Dispatchers2
import app.text.TextChecks
import com.amazonaws.mobile.config.AWSConfiguration
import java.util.Date
import java.util.concurrent.TimeUnit

internal class FetchPresignedUrlJob(
    private val viewModel: SubFormsViewModel,
    private val assetPath: String,
) {
    suspend fun run() {
        val subForm = viewModel.rejectedSubFormsRepository.findByPhotoUrl(assetPath) ?: return
        if (TextChecks.isRemoteUrl(assetPath)) {
            viewModel.subFormsState.k(subForm)
            return
        }
        val context = AppComponent.instance
        if (context == null) {
            viewModel.subFormsState.k(subForm)
            return
        }
        val presignedUrl = try {
            val s3 = Dispatchers2.s3Provider.getS3Client(context)
            // The link expires two hours after it is made, and the bucket comes from the
            // S3TransferUtility section of the AWS configuration.
            val expiration = Date(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(2))
            val bucket = AWSConfiguration(context).optJsonObject("S3TransferUtility").optString("Bucket")
            s3.generatePresignedUrl(bucket, assetPath, expiration)
        } catch (e: Exception) {
            ""
        }.toString()
        viewModel.s3Url = presignedUrl
        Logger2.record(presignedUrl)
        viewModel.subFormsState.k(subForm)
    }
}
