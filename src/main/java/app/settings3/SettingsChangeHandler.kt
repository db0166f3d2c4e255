/*
 * Applies one changed setting row on the settings screen. Each invoke first stores constructor,
 * requestCode and idx through updateSetting, then acts on two types: 2 sends the shake-state
 * action to AppService, and 3 reads requestCode as an index into SupportedLanguages.codes, saves
 * that language and restarts MainActivity in a fresh task. A non-numeric requestCode picks index
 * 0. Other types are only stored, and the binding argument is not read.
 */
package app.settings3

import android.content.Intent
import android.os.Build
import androidx.lifecycle.lifecycleScope
import app.extensions.logError
import app.media.SupportedLanguages
import app.util.applyLocale
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.databinding.SettingsViewBinding
import com.solbeno.presentation.services.AppService
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingsChangeHandler(private val fragment: AlertDialogWrapper, private val constructor: Int, private val requestCode: String, private val idx: Int) : (SettingsViewBinding) -> Unit {

    override operator fun invoke(binding: SettingsViewBinding) {
        // Runs before the type switch, so types 2 and 3 are stored even if their follow-up fails.
        fragment.viewModel.updateSetting(constructor, requestCode, idx)
        when(constructor) {
            // Tells the running service that the shake setting changed.
            2 -> try { fragment.context?.apply { if (!fragment.isStateSaved) { val mIntent = Intent(this, AppService::class.java); mIntent.action = "com.solbeno.Evidence-change-shake-state"; if (Build.VERSION.SDK_INT >= 26) startForegroundService(mIntent) else startService(mIntent) } } } catch (e: Exception) { fragment.logError(e) }
            // Saves the chosen language and restarts the main screen.
            3 -> { SupportedLanguages.codes[requestCode.toIntOrNull() ?: 0].let { language -> fragment.context?.applyLocale(); fragment.viewModel.saveLocale(language) }
               // The restart waits 300 ms on the view's lifecycle scope, so it is cancelled if the
               // view is destroyed first.
               fragment.viewLifecycleOwner.lifecycleScope.launch { delay(300L); val mIntent = Intent(fragment.context, MainActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }; fragment.context?.apply { startActivity(mIntent) } }

            }

        }

    }

}
