package app.fenvalix

import android.net.Uri
import app.binding.PageBinding
import app.payload.CodePayload
import com.solbeno.codescanner.models.Code

/** Shows a read code on the page and tags the page root with its payload, which the upload button reads. */
fun sendCodePreview(binding: PageBinding, code: Code, fragment: FenvaLixFragment, evidenceImage: Uri, payload: CodePayload) {
    if (!fragment.isAdded) return
    binding.bg.text = code.code
    binding.backgroundBg.text = payload.format
    binding.rootView.setTag(2131296823, payload)
}
