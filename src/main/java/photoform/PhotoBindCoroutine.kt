/*
 * Fills the photo subform from a PhotoPayload summary and does nothing for any other summary or
 * null. It seeds the owner's image name and URI, shows the description and picture, and sets the
 * tag. It then updates the button state through the owner's binding runner.
 */
package photoform

import android.net.Uri
import android.view.View.GONE
import android.view.View.VISIBLE
import app.binding.SubformPhotoBinding
import forms.ui.FormSummaryUi
import photo.PhotoPayload
import gd.l_2

internal suspend inline fun bindPhoto(
    it: SubformPhotoBinding,
    photo: FormSummaryUi?,
    owner: HistoryFragment
) {
    if (photo is PhotoPayload) {
        // Only unset fields are filled, so a name or URI the owner already holds survives a
        // rebind.
        if (owner.imageName == null) owner.imageName = photo.description
        if (owner.imageUri == null) owner.imageUri = photo.uri
        with(it) {
            root.requestFocus()
            with(txtPhotoDescription) {
                // The description is copied only when l_2.w0 accepts the field's current text.
                if (l_2.w0(this.text.toString())) {
                    this.setText(photo.description)
                }
            }
            // The extra buttons stay visible only while no photo has been taken.
            subformButtons.visibility = if (photo.uri == Uri.EMPTY) VISIBLE
            else GONE
            val photoView = this.photo
            photoView.maximumScale = 40F
            val request = com.bumptech.glide.Glide.with(owner).load(photo.uri)
                .override(photoView.width, photoView.height).apply(owner.requestOptions)
            // a fresh signature forces the image to be reloaded
            val currentTimeMillis = System.currentTimeMillis()
            request.signature(com.bumptech.glide.signature.ObjectKey(currentTimeMillis))
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(2000)).into(photoView)
            // Keeps the payload on the root view under a fixed tag key.
            root.setTag(2131296823, photo)
            owner.runWithBindingSuspend { owner.updateButtonState(it) }
        }
    }
}
