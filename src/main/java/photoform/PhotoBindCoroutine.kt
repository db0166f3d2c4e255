package photoform

import android.net.Uri
import android.view.View.GONE
import android.view.View.VISIBLE
import app.binding.SubformPhotoBinding
import forms.ui.FormSummaryUi
import photo.PhotoPayload
import gd.l_2

/**
 * Does nothing unless photo is a PhotoPayload.
 */
internal suspend inline fun bindPhoto(
    it: SubformPhotoBinding,
    photo: FormSummaryUi?,
    owner: HistoryFragment
) {
    if (photo is PhotoPayload) {
        // Values already saved are kept. Only null fields take the payload's description and uri.
        if (owner.savedDescription == null) owner.savedDescription = photo.description
        if (owner.savedUri == null) owner.savedUri = photo.uri
        with(it) {
            root.requestFocus()
            with(txtPhotoDescription) {
                // The text is set only when l_2.w0 accepts the current text, so what the user
                // typed is not overwritten otherwise.
                if (l_2.w0(this.text.toString())) {
                    this.setText(photo.description)
                }
            }
            // The subform buttons are shown only while there is no photo, that is, while uri is
            // Uri.EMPTY.
            subformButtons.visibility = if (photo.uri == Uri.EMPTY) VISIBLE
            else GONE
            val photoView = this.photo
            photoView.maximumScale = 40F
            val request: D1.a = (com.bumptech.glide.b_2.b(owner.E0()).c(owner).h().B(photo.uri)
                .h(photoView.width, photoView.height) as com.bumptech.glide.l_2).a(owner.requestOptions)
            // a fresh signature forces the image to be reloaded
            val currentTimeMillis = System.currentTimeMillis()
            (request.m(G1.d_2(currentTimeMillis)) as com.bumptech.glide.l_2).D(w1.f_2.b(2000)).z(photoView)
            // Stores the payload on the root under this tag.
            root.setTag(2131296823, photo)
            owner.withBinding(owner::updateButtonState)
        }
    }
}
