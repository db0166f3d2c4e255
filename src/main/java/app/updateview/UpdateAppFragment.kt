package app.updateview

import app.ui.base.BaseBindingFragment
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.binding.FrameButtonTextsBinding
import app.consent.Logger2
import app.photosync.SessionViewModel
import app.vision.telemetry.ByteWriterUtils
import com.solbeno.presentation.services.AppService
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpdateAppFragment : BaseBindingFragment<FrameButtonTextsBinding>(), ActivityResultCallback<ActivityResult> {
    lateinit var onInstallResultLauncher: ActivityResultLauncher<Intent>

    val viewModel: SessionViewModel by viewModels(factoryProducer = { viewModelFactory })

    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FrameButtonTextsBinding>
        get() = UpdateAppViewInflater

    override val screenName: String
        get() = "UpdateAppView"

    /** The screen's state, set once the offered version is known. */
    var updateState: update.UpdateState? = null

    fun setState(state: update.UpdateState) { updateState = state }

    override fun isDismissible(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.onInstallResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), this
        )
    }

    override fun initComponents() {
        viewModelFactory = ByteWriterUtils.componentOf(this)
            .subcomponent()
            .builder()
            .build()
    }

    override fun onBackPressed() {
        if (parentFragmentManager.backStackEntryCount <= 0) {
            runAction(MainActivityAction.THIRD_ACTION)
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(result: ActivityResult) {
        withBinding(UpdateBindAction(this, 3))
    }

    override fun onResume() {
        super.onResume()
        Logger2.log("onResume " + parentFragmentManager.backStackEntryCount)
    }

    override fun setupViews() {
        withBinding(UpdateBindAction(this, 4))
    }

    companion object {
        internal fun getVersionCode(fragment: UpdateAppFragment): Int {
            val contextOrNull = fragment.context
            val packageInfo = contextOrNull?.packageManager?.let {
                it.getPackageInfo(contextOrNull.packageName, 0)
            } ?: return 0

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode.toInt()
            } else {
                packageInfo.versionCode
            }
        }

        // Streams the APK into an install session and commits it.
        internal suspend fun installApk(fragment: UpdateAppFragment, installRequest: Pair<Long, InputStream>) {
            val contextOrNull = fragment.context ?: return
            try {
                val installer = contextOrNull.packageManager.packageInstaller
                val sessionParams = PackageInstaller.SessionParams(
                    PackageInstaller.SessionParams.MODE_FULL_INSTALL
                )
                val sessionId = installer.createSession(sessionParams)
                val session = installer.openSession(sessionId)

                val outputStream = session.openWrite(
                    "mostly-unused",
                    0L,
                    installRequest.first
                )
                outputStream.use {
                    installRequest.second.copyTo(it)
                    session.fsync(it)
                }

                val requestCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_MUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
                val serviceIntent = Intent(contextOrNull, AppService::class.java)
                val pendingIntent = PendingIntent.getService(
                    contextOrNull,
                    9912,
                    serviceIntent,
                    requestCode
                )
                withContext(Dispatchers.Main) {
                    openChatAction(fragment)
                }

                session.commit(pendingIntent.intentSender)
                session.close()

                withContext(Dispatchers.IO) {
                    chatRepository(installRequest)
                }
            } catch (e: Exception) {
                Logger2.logError(e)
            }
        }
    }
}
