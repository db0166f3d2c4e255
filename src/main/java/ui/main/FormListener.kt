package ui.main

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import app.binding.FrameButtonTextsBinding
import app.photosync.downloadUrlCoroutine
import app.updateview.UpdateAppFragment
import app.updateview.installJob
import com.solbeno.presentation.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Click listener whose [kind] says what a click does. Kind 2, the update screen's button: showing
 * "download", it downloads the APK whose URL is the button's tag and installs it (first asking
 * for the permission to install apps); otherwise it checks for an update again.
 */
internal class FormListener(private val kind: Int, private val owner: Any, private val payload: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            2 -> {
                val fragment = owner as UpdateAppFragment
                val binding = payload as FrameButtonTextsBinding
                val viewModel = fragment.viewModel
                if (binding.button.text == fragment.getString(R.string.download_label)) {
                    val activity = fragment.activity ?: return
                    if (Build.VERSION.SDK_INT >= 26 && !activity.packageManager.canRequestPackageInstalls()) {
                        val intent = Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES")
                        intent.data = Uri.parse(String.format("package:%s", activity.packageName))
                        fragment.onInstallResultLauncher.launch(intent)
                        return
                    }
                    val url = v.tag?.toString() ?: return
                    binding.button.setText(R.string.update_downloading)
                    binding.button.isEnabled = false
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        downloadUrlCoroutine(url, { request -> installJob(fragment, request) }, viewModel)
                    }
                } else {
                    binding.button.isEnabled = false
                    viewModel.updateCheckCoroutine()
                }
            }
        }
    }
}
