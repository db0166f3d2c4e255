/*
 * Hosts a signature pad sub-form. A SignaturePayload is kept as a tag on the root view, any saved
 * signature image is loaded into the pad through Glide, and on request the drawn bitmap is written
 * to a file and a payload copy pointing at it is returned. loadFormSummary must run first because
 * it places the tag; until then, buildSignaturePayload returns null, getStatus gives INCOMPLETE
 * and tagSignature does nothing. The width and height passed to the callbacks are copied into the
 * payload's latitude and longitude fields each time it is tagged or built.
 */
package app.signature.subform

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.session.continuation.BaseSubFormFragment
import app.signature.SignaturePayload
import app.signature.copy
import callbacks.SignatureFormCallbacks
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import com.solbeno.presentation.R
import com.solbeno.presentation.databinding.SignatureSubFormBinding
import forms.ui.FormSummaryUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.barcode2.saveSignatureImage

class SignatureSubFormFragment : BaseSubFormFragment<SignatureSubFormBinding>(
    SignatureSubFormBinding::inflate
),
    SignatureFormCallbacks,
    RequestListener<Bitmap> {

    /**
     * Set to true only by an icon click, reported through isSignatureChanged, and reset by clear
     * and onDestroyView.
     */
    var signatureChanged = false
    private var width: Double = 0.0
    private var height: Double = 0.0

    override fun setupViews() {
        runWithBinding {
            it.signatureView.setListener(this)

            it.icon.setOnClickListener {
                runWithBinding {
                    signatureChanged = true
                    // tagSignature runs on the IO dispatcher and re-stores the tagged payload with
                    // the current width and height.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        tagSignature()
                    }
                }
            }

            subFormState?.startCaptureSession()
        }
    }

    /**
     * A required sub-form is COMPLETE only when hasSignatureFile holds. An optional one is
     * COMPLETE when the built signature has a non-empty path, so an empty pad, stored as
     * Uri.EMPTY, yields OPTIONAL.
     */
    override suspend fun getStatus(): SubFormStatus {
        return (buildSignaturePayload() as? SignaturePayload)?.let {
            when {
                it.isRequired -> when {
                    hasSignatureFile() -> SubFormStatus.COMPLETE
                    else -> SubFormStatus.INCOMPLETE
                }

                else -> when {
                    !it.signature.path.isNullOrEmpty() -> SubFormStatus.COMPLETE
                    else -> SubFormStatus.OPTIONAL
                }
            }
        } ?: SubFormStatus.INCOMPLETE
    }

    override suspend fun hasDrawnSignature(): Boolean {
        val payload = buildSignaturePayload() as? SignaturePayload ?: return false
        // Both checks must hold. A null binding gives false because null == false is false.
        val hasPath = binding?.signatureView?.isEmpty() == false && payload.signature != Uri.EMPTY
        return hasPath
    }

    override suspend fun buildSignaturePayload(): Any? {
        val binding = binding ?: return null

        val payload = binding.root.getTag(R.id.tagSignature)
            as? SignaturePayload ?: return null

        val bitmap = binding.signatureView.getSignature() ?: return null
        // An empty pad writes no file and carries Uri.EMPTY instead of a saved image.
        val persistedFile = when {
            binding.signatureView.isEmpty() -> Uri.EMPTY
            else -> saveSignatureImage(
                requireContext(),
                bitmap,
                payload.captureId,
                payload.subFormId
            )
        }

        // A null path from the saved file's Uri aborts the build, so callers see the same result
        // as a missing tag.
        if (persistedFile.path == null) return null

        // Width and height are stored in the latitude and longitude fields as they stand.
        return payload.copy(
            signature = persistedFile,
            latitude = width,
            longitude = height
        )
    }

    override val subFormType: Int get() = 3

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        runWithBinding {
            // Draws the loaded image into the pad, then re-tags the payload so it carries the
            // current dimensions.
            viewLifecycleOwner.lifecycleScope.launch {
                it.signatureView.setSignature(resource)
                tagSignature()
            }
        }
        // Returning false leaves Glide to notify its target as usual.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        // The live data value is null once the view is gone, so nothing is launched then.
        // Otherwise a failed load still refreshes the tag.
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
            tagSignature()
        }
        return false
    }

    override suspend fun loadFormSummary(summary: FormSummaryUi) {
        runWithBindingSuspend {
            withContext(Dispatchers.Main) {
                // The tag must be in place before the Glide request starts, because both listener
                // callbacks refresh it through tagSignature and do nothing if it is missing.
                // The sub-form's signature payload (the one saved before, or an empty one).
                val stored = summary as? SignaturePayload ?: return@withContext Unit
                it.root.setTag(
                    R.id.tagSignature,
                    stored.copy(
                        latitude = width,
                        longitude = height
                    )
                )

                // An empty Uri string becomes a null model, and Glide treats a null model as a
                // failed load, which routes through onLoadFailed.
                val bitmap = stored.signature.toString().ifEmpty { null }

                Glide.with(this@SignatureSubFormFragment)
                    .asBitmap()
                    .load(bitmap)
                    .listener(this@SignatureSubFormFragment)
                    .submit()

                it.signatureView.setListener(this@SignatureSubFormFragment)
            }
        }
    }

    override fun onDestroyView() {
        // The sub-form state is reset before the base class tears the view down.
        subFormState?.resetSubFormsView()
        super.onDestroyView()
        binding?.let { binding ->
            // The pad recycles its bitmap and drops its canvas, so the drawing does not outlive the view.
            binding.signatureView.destroy()
        }
        signatureChanged = false
    }

    override fun isSignatureChanged(): Boolean = signatureChanged

    override fun clear() { signatureChanged = false }

    /**
     * Builds a fresh payload, which saves the pad image again. The result is always false for
     * sub-forms that are not required.
     */
    suspend fun hasSignatureFile(): Boolean {
        return (buildSignaturePayload() as? SignaturePayload)?.let {
            it.isRequired && it.signature != Uri.EMPTY
        } ?: false
    }

    // Stores the current payload, updated with the latest width and height, as the root view's tag.
    suspend fun tagSignature() {
        runWithBindingSuspend {
            val payload = (binding?.root?.getTag(R.id.tagSignature) as? SignaturePayload)
                ?.copy(latitude = width, longitude = height)
                ?: return@runWithBindingSuspend Unit

            val updated = payload.copy(
                latitude = width,
                longitude = height
            )
            it.root.setTag(R.id.tagSignature, updated)

            // The same payload is set again on the main dispatcher after the first write on the
            // calling dispatcher.
            withContext(Dispatchers.Main) {
                it.root.setTag(R.id.tagSignature, updated)
            }
        }
    }

    /**
     * Stored here and only applied when the payload is next tagged or built.
     */
    override fun setWidth(width: Double) {
        this.width = width
    }

    override fun setHeight(height: Double) {
        this.height = height
    }
}
