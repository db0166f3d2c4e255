package ui.main

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Build
import android.view.View
import app.analytics.ViewUtils
import app.binding.FrameButtonTextsBinding
import app.binding.MainViewBinding
import app.binding.RefreshListBinding
import app.photosync.DownloadUrlCoroutine
import app.photosync.UpdateCheckCoroutine
import app.task.ViewModelScopes
import app.updateview.InstallJob
import app.updateview.UpdateAppFragment
import evidence.PhotoEvidenceFragment
import evidence.PhotoEvidenceListener
import kotlinx.coroutines.launch

// Mode 0: location toggle, mode 1: photo evidence, other modes: update download and install.
internal class ActionClickListener(private val mode: Int, private val owner: Any, private val payload: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val fragment = owner as FormViewModel
                val view = payload as MainViewBinding
                // Flips tracking first, so the icon below reflects the new state.
                fragment.started = !fragment.started
                val icon = if (fragment.started) R.drawable.ic_location_active_pink_52dp else R.drawable.ic_location_inactive_pink_52dp
                view.locationIcon.setImageResource(icon)
                // When tracking turns off, the map recenters on the saved coordinates via
                // LocationUpdater mode 1, only if mapFragment is set.
                if (!fragment.started) {
                    val savedLocation = Location("").apply { latitude = fragment.latitude; longitude = fragment.longitude }
                    fragment.mapFragment?.let { LocationUpdater(fragment, savedLocation, 1).invoke(it) }
                }
            }
            1 -> {
                val binding = owner as RefreshListBinding
                val fragment = payload as PhotoEvidenceFragment
                binding.photoView.attach(PhotoEvidenceListener(fragment), true)
            }
            else -> {
                val fragment = owner as UpdateAppFragment
                val binding = payload as FrameButtonTextsBinding
                val downloadLabel = fragment.getString(2131886280)
                val actionText = binding.actionText
                // The current label picks the step: the download label starts the install flow,
                // any other text re-runs the update check.
                val showsDownloadLabel = actionText.text == downloadLabel
                if (showsDownloadLabel) {
                    actionText.text = fragment.getString(2131886227)
                    val activity = fragment.activity
                    // Without an activity, install counts as not allowed; below API 26 no per-app
                    // install permission is checked.
                    val canInstall = if (activity != null) {
                        if (Build.VERSION.SDK_INT >= 26) activity.packageManager.canRequestPackageInstalls() else true
                    } else {
                        false
                    }
                    if (canInstall) {
                        // The download URL is read from the clicked view's tag; without a tag
                        // nothing is downloaded.
                        val url = v.tag?.toString()
                        if (url != null) {
                            val viewModel = fragment.viewModel
                            val onDownloaded = InstallJob(fragment)
                            ViewModelScopes.scopeOf(viewModel).launch(viewModel.dispatchers.io, block = DownloadUrlCoroutine(url, onDownloaded, viewModel))
                        }
                    } else if (Build.VERSION.SDK_INT >= 26) {
                        val intent = Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES")
                        intent.data = Uri.parse(String.format("package:%s", fragment.context?.packageName))
                        fragment.installLauncher?.launch(intent)
                    }
                } else {
                    // Hides the button and details and shows progress while the update check runs
                    // on IO.
                    ViewUtils.hide(v)
                    ViewUtils.hide(binding.detailView)
                    ViewUtils.setVisible(binding.progressView, true)
                    val viewModel = fragment.viewModel
                    ViewModelScopes.scopeOf(viewModel).launch(viewModel.dispatchers.io, block = UpdateCheckCoroutine(viewModel))
                }
            }
        }
    }
}
