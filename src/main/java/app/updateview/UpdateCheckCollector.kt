package app.updateview

import android.text.Html
import app.analytics.ViewUtils
import com.solbeno.presentation.R
import com.solbeno.presentation.ui.views.update.UpdateFM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The answer of the update check: a newer version shows its name and features and turns the
 * button into the download of its APK (the URL is the button's tag); none or a failure leaves the
 * button to check again.
 */
internal class UpdateCheckCollector(
    private val scope: CoroutineScope,
    private val fragment: UpdateAppFragment
) : FlowCollector<UpdateFM?> {

    override suspend fun emit(value: UpdateFM?) {
        val binding = fragment.binding ?: return
        binding.button.isEnabled = true
        if (value == null) {
            UpdateBindAction(fragment, 0).invoke(binding)
            return
        }
        val newer = (value.version_number ?: 0) > UpdateAppFragment.getVersionCode(fragment)
        if (newer && value.source_url != null) {
            binding.secondLabel.text = value.version_name
            binding.firstLabel.text = Html.fromHtml(value.features ?: "", Html.FROM_HTML_MODE_COMPACT)
            ViewUtils.setVisible(binding.secondTitle, true)
            binding.button.setText(R.string.download_label)
            binding.button.tag = value.source_url
        } else {
            ViewUtils.hide(binding.secondTitle)
            binding.secondLabel.setText(R.string.update_up_to_date)
            binding.button.setText(R.string.check_updates)
        }
    }
}
