package app.updateview

import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.R

/** What the update screen asks of the main activity. */
internal enum class MainActivityAction : (Any) -> Unit {
    /** The update could not be checked or downloaded. */
    FIRST_ACTION,

    /** Back with nothing under the update screen: the main view. */
    THIRD_ACTION,

    /** The install was cancelled. */
    FIFTH_ACTION;

    override fun invoke(p1: Any) {
        val activity = p1 as MainActivity
        when (this) {
            FIRST_ACTION -> activity.showError(activity.getString(R.string.update_failed))
            THIRD_ACTION -> activity.openMainView()
            FIFTH_ACTION -> activity.showError(activity.getString(R.string.update_install_cancelled))
        }
    }
}

/** Runs [action] with the main activity while the screen is in it. */
internal fun UpdateAppFragment.runAction(action: (MainActivity) -> Unit) {
    withActivity<MainActivity> { action(it) }
}

/** Shown while the system installs the downloaded APK. */
internal fun openChatAction(fragment: UpdateAppFragment) {
    fragment.withBinding {
        it.button.setText(R.string.install_label)
        it.button.isEnabled = false
    }
}

/** The downloaded APK has been handed to the installer: its stream is closed. */
internal fun chatRepository(installRequest: Pair<Long, java.io.InputStream>) {
    installRequest.second.close()
}

/** The download failed: the button checks again and the error is shown. */
internal fun installFallback(fragment: UpdateAppFragment) {
    fragment.withBinding {
        it.button.isEnabled = true
        UpdateBindAction(fragment, 0).invoke(it)
    }
}
