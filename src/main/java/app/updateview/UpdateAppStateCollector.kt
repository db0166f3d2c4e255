package app.updateview

import app.binding.FrameButtonTextsBinding
import app.photosync.DownloadProgress
import com.solbeno.presentation.R
import kotlinx.coroutines.flow.FlowCollector

/** The APK download's progress, on the button. */
internal class UpdateAppStateCollector(
    private val binding: FrameButtonTextsBinding,
    private val fragment: UpdateAppFragment
) : FlowCollector<DownloadProgress?> {

    override suspend fun emit(value: DownloadProgress?) {
        if (value == null || fragment.binding !== binding) return
        val label = fragment.getString(R.string.update_downloading)
        binding.button.text = if (value.percent >= 0) "$label ${value.percent}%" else label
    }
}
