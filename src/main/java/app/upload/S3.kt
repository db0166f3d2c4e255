package app.upload

import app.intent.AppComponent
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility

object S3 {
    suspend fun getTransferUtility(context: AppComponent): TransferUtility =
        Dispatchers2.getTransferUtility(context)
}
