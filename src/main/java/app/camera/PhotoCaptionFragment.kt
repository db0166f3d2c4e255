/*
 * Shows a captured photo with an optional observation text and wires buttons that hand the result
 * back to a parent fragment. onAttach requires the parent fragment to implement CaptureCallbacks.
 * onCreate reads the observation and URI from the arguments. onCreateView builds
 * ResultScreenBinding from the inflated layout and colors the system bars, and onViewCreated fills
 * the text, schedules the image load and sets the click handlers. The binding exists only between
 * onCreateView and onDestroyView, and loadPhoto returns without work once it is cleared.
 */
package app.camera

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.util2.AppUtils
import app.view.ResultScreenBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.github.chrisbanes.photoview.PhotoView
import com.solbeno.camera.cv.TextArea

class PhotoCaptionFragment : Fragment(), UriCallback {

    /**
     * Stays null when arguments are missing or hold no "photo_uri"; loadPhoto is then called with
     * null.
     */
    @JvmField var photoUri: Uri? = null
    /**
     * Shown in detailLabel only when neither null nor blank, so a value of "  " leaves the label
     * as the layout sets it.
     */
    var photoObservation: String? = null
    /**
     * Non-null only between onCreateView and onDestroyView, so every later use reads it through a
     * null check.
     */
    var binding: ResultScreenBinding? = null
    @JvmField var listener: CaptureCallbacks? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        if (parent is CaptureCallbacks) {
            listener = parent
        } else {
            // With no parent fragment the chain yields null and the RuntimeException is thrown; a
            // parent of the wrong type throws NotImplementedError naming its class.
            parent?.javaClass?.simpleName?.let { name ->
                throw NotImplementedError("PhotoCaptionPreview.Listener is not implemented in $name")
            } ?: throw RuntimeException("This component can only work inside a Fragment")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            photoObservation = it.getString("photo_observation")
            // API 33 and up uses the typed getParcelable; older levels fall back to the untyped
            // call.
            photoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("photo_uri", Uri::class.java)
            } else it.getParcelable("photo_uri")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_card_layout, group, false)

        // missingId always holds the ID of the view being looked up, so when a lookup fails the
        // exception below names that first missing view.
        var missingId = R.id.tvInformation
        val tvInformation = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.tvInformation)
        if (tvInformation != null) {
            missingId = 2131296522
            val sideImage = ViewBindings.findChildViewById<AppCompatImageView>(rootView, 2131296522)
            if (sideImage != null) {
                missingId = 2131296523
                val photoFrame = ViewBindings.findChildViewById<FrameLayout>(rootView, 2131296523)
                if (photoFrame != null) {
                    missingId = R.id.btCancel
                    val btCancel = ViewBindings.findChildViewById<TextArea>(rootView, R.id.btCancel)
                    if (btCancel != null) {
                        missingId = 2131296830
                        val photoView = ViewBindings.findChildViewById<PhotoView>(rootView, 2131296830)
                        if (photoView != null) {
                            // The root itself is the FrameLayout, passed into the binding twice,
                            // as its root and as a second field.
                            val rootGroup = rootView as FrameLayout
                            missingId = R.id.btNext
                            val btNext = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.btNext)
                            if (btNext != null) {
                                missingId = R.id.btImages
                                val btImages = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.btImages)
                                if (btImages != null) {
                                    binding = ResultScreenBinding(
                                        rootGroup,
                                        tvInformation,
                                        sideImage,
                                        photoFrame,
                                        btCancel,
                                        photoView,
                                        rootGroup,
                                        btNext,
                                        btImages
                                    )
                                    // The root is made non-clickable so it does not consume taps
                                    // that reach it.
                                    rootGroup.isClickable = false
                                    context?.let {
                                        // The bar color is resolved from a theme attribute against
                                        // the current context; without a context the bars stay
                                        // unchanged.
                                        val color = AppUtils.getThemeColor(it, 2130969251)
                                        AppUtils.setSystemBarColors(color, this)
                                    }
                                    return binding?.rootGroup
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the recorded ID into a
        // readable name for the message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        listener = null
        // Dropping the binding makes a still-pending posted loadPhoto return early instead of
        // touching the destroyed view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is dropped with each destroyed view, so it is taken again from the parent.
        listener = parentFragment as? CaptureCallbacks
        // Without a binding from onCreateView nothing is filled or wired.
        val b = binding ?: return
        if (!photoObservation.isNullOrBlank()) {
            b.detailLabel.setText(photoObservation)
        }
        // Posted to the view's queue, so loading starts after onViewCreated returns; loadPhoto
        // reads the binding again at that time.
        b.photoView.post {
            loadPhoto(photoUri)
        }
        // Send hands the photo on with the typed caption (ClickHandler 0); close and edit are
        // PhotoPreviewClickListener 0 and 1.
        b.valueView.setOnClickListener(ClickHandler(0, b, this))
        b.photoView.setOnClickListener(PhotoPreviewClickListener(this, 0))
        b.imageView.setOnClickListener(PhotoPreviewClickListener(this, 1))
    }

    override fun onUri(uri: Uri) {
    }

    fun loadPhoto(uri: Uri?) {
        val b = binding ?: return
        // Corners are rounded with a 26 px radius.
        val options = RequestOptions.bitmapTransform(RoundedCorners(26))
        // A time-based signature gives each load its own cache key, so the same URI is loaded
        // again instead of served from Glide's cache; the bitmap fades in over 1000 ms.
        Glide.with(this)
            .asBitmap()
            .load(uri)
            .apply(options)
            .signature(ObjectKey(System.currentTimeMillis()))
            .transition(BitmapTransitionOptions.withCrossFade(1000))
            .into(b.noteView as PhotoView)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
