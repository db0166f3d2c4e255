/*
 * Lazily creates the credentials provider, S3 client and transfer utility used for uploads, and
 * keeps each in a shared field of Dispatchers2 so later calls reuse it. getTransferUtility builds
 * on getS3Client, which first waits for mobile client initialization to supply credentials. It
 * then makes a client for the region read from the S3TransferUtility configuration section. When
 * ServerHost returns an endpoint, the client is pointed at it with path-style access.
 */
package app.upload

import app.intent.AppComponent
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.mobile.client.standin.AWSMobileClient
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtilityOptions
import com.amazonaws.regions.RegionUtils
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import app.network.ServerHost
import kotlinx.coroutines.suspendCancellableCoroutine

@Suppress("BlockingMethodInNonBlockingContext")
class S3ClientProvider {
	suspend fun getS3Client(context: AppComponent): AmazonS3Client {
		val provider = Dispatchers2.credentialsProvider
		if (provider == null) {
			// The coroutine waits here until CredentialsCallback resumes the continuation with a
			// provider, which is then stored for reuse.
			val result = suspendCancellableCoroutine<AWSCredentialsProvider> {
				val callback = CredentialsCallback(it)
				AWSMobileClient.getInstance().initialize(context, callback)
			}
			Dispatchers2.credentialsProvider = result
		}
		if (Dispatchers2.s3Client == null) {
			val text = AWSConfiguration(context).optJsonObject("S3TransferUtility").optString("Region")
			val regions = RegionUtils.getRegion(text)
			val config = ClientConfiguration()
			// With zero retries, a failed request is not retried by the client.
			config.maxErrorRetry = 0
			Dispatchers2.s3Client = AmazonS3Client(Dispatchers2.credentialsProvider, regions, config)
			// Under program.server the stand-in server's object store takes the uploads (path-style).
			ServerHost.getS3Endpoint()?.let {
				Dispatchers2.s3Client!!.setEndpoint(it)
				Dispatchers2.s3Client!!.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
			}
		}
		return Dispatchers2.s3Client!!
	}

	suspend fun getTransferUtility(context: AppComponent): TransferUtility {
		var transferUtility = Dispatchers2.transferUtility
		// A cached utility is returned as is, so the options and endpoint handling below run only
		// while the field is still null.
		if (transferUtility != null) return transferUtility
		val options = TransferUtilityOptions()
		@Suppress("MagicNumber")
		options.transferThreadPoolSize = 16
		// Sets up the network-loss handler for this context before the utility is built.
		TransferNetworkLossHandler.getInstance(context)
		transferUtility = TransferUtility.builder()
				.context(context.applicationContext)
				.s3Client(getS3Client(context))
				.awsConfiguration(AWSConfiguration(context))
				.transferUtilityOptions(options)
				.build()
		// The builder sets the configured region again, which resets the endpoint to AWS.
		ServerHost.getS3Endpoint()?.let { getS3Client(context).setEndpoint(it) }
		Dispatchers2.transferUtility = transferUtility
		return transferUtility
	}
}
