package app.upload

import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.client.standin.AWSMobileClient
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class CredentialsCallback(
    private val continuation: CancellableContinuation<AWSCredentialsProvider>
) : Callback<UserStateDetails> {

    override fun onResult(result: UserStateDetails?) {
        continuation.resume(AWSMobileClient.getInstance())
    }

    override fun onError(e: Exception) {
        continuation.resumeWithException(e)
    }
}
