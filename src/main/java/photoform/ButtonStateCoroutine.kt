/*
 * Sets the photo subform's title button text and background from the summary the fragment loads,
 * then refreshes the buttons; nothing happens unless the summary is a PhotoPayload.
 */
package photoform

import android.net.Uri
import app.binding.SubformPhotoBinding
import com.solbeno.presentation.R
import photo.PhotoPayload

suspend fun HistoryFragment.updateButtonState(binding: SubformPhotoBinding) {
    (loadSummary() as? PhotoPayload)?.let { photo ->
        with(binding.titleView) {
            // An optional photo gets the gray style whatever its URI; a required one is styled by
            // whether a photo exists, with Uri.EMPTY meaning none yet.
            if (!photo.isRequired) {
                setText(R.string.optional)
                setBackgroundResource(R.drawable.bg_photo_button_gray)
            }
            else when (photo.uri) {
                Uri.EMPTY -> {
                    setText(R.string.take_a_photo)
                    setBackgroundResource(R.drawable.bg_photo_button)
                }
                else -> {
                    setText(R.string.change_photo)
                    setBackgroundResource(R.drawable.bg_photo_button2)
                }
            }
        }
        refreshButtons()
    }
}
