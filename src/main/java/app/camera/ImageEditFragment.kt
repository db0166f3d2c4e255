/*
 * A fragment that lets the user draw over an image with a finger-paint overlay. onAttach requires
 * the parent fragment to be a UriCallback. onCreateView looks up every required view, packs them
 * into a CameraScreenBinding and returns its root. The one-argument onViewCreated then wires the
 * colour bar to the pen colour and the buttons to this fragment's onClick, which sets pen widths,
 * clears the drawing, saves or goes back. Every handler reaches the views through the nullable
 * binding, so it does nothing until the binding exists.
 */
package app.camera

import host.HostFragment
import colors.ColorChangeListener
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.solbeno.camera.cv.FingerPaintOverlayView
import com.solbeno.camera.cv.picker.ColorSeekBar
import app.view.CameraScreenBinding
import app.dispatch.DispatchTask
import errors.ComponentException
import kotlinx.coroutines.launch
import util.reflect.CoroutineScopes
import androidx.viewbinding.ViewBindings as ViewLookup
import android.content.Context

class ImageEditFragment: HostFragment(), ColorChangeListener, View.OnClickListener {
    /**
     * Assigned only in onCreateView, and only once all ten lookups have succeeded; otherwise
     * onCreateView throws before assigning it.
     */
    var binding: CameraScreenBinding? = null
    /**
     * Holds the parent fragment from onAttach until onDetach.
     */
    var listener: UriCallback? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val hostFragment = parentFragment
        // Only a parent fragment counts; a host activity that implements UriCallback is not
        // checked.
        if (hostFragment is UriCallback) {
            listener = hostFragment
        } else {
            // A parent of the wrong type raises ComponentException with its class name and code 0.
            // Having no parent fragment at all raises a plain RuntimeException instead.
            if (hostFragment != null) {
                throw ComponentException(
                    "ImageEditView.Listener is not implemented in " + hostFragment::class.java.simpleName, 0
                )
            }
            throw RuntimeException("This component can only work inside a Fragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(
            R.layout.fragment_signature, container, false
        )
        // Before each lookup this is set to the id about to be searched, so on fall-through it
        // names the first view not found. For example, if captureImageView and saveButton are
        // found but controlLayout is not, the exception reports controlLayout.
        var missingViewId = R.id.captureImageView
        val signatureImageView: AppCompatImageView? = ViewLookup.findChildViewById(
            view,
            R.id.captureImageView
        )
        if (signatureImageView != null) {
            missingViewId = R.id.saveButton
            val saveButton: AppCompatImageView? = ViewLookup.findChildViewById(
                view,
                R.id.saveButton
            )
            if (saveButton != null) {
                missingViewId = R.id.controlLayout
                val controlLayout: ConstraintLayout? = ViewLookup.findChildViewById(
                    view,
                    R.id.controlLayout
                )
                if (controlLayout != null) {
                    missingViewId = R.id.eraseButton
                    val eraseButton: AppCompatImageView? = ViewLookup.findChildViewById(
                        view,
                        R.id.eraseButton
                    )
                    if (eraseButton != null) {
                        missingViewId = R.id.flashButton
                        val flashButton: MaterialButton? = ViewLookup.findChildViewById(
                            view,
                            R.id.flashButton
                        )
                        if (flashButton != null) {
                            missingViewId = R.id.freezeButton
                            val freezeButton: AppCompatImageView? = ViewLookup.findChildViewById(
                                view,
                                R.id.freezeButton
                            )
                            if (freezeButton != null) {
                                missingViewId = R.id.zoomBar
                                val zoomBar: ColorSeekBar? = ViewLookup.findChildViewById(
                                    view,
                                    R.id.zoomBar
                                )
                                if (zoomBar != null) {
                                    missingViewId = R.id.pencilButton
                                    val pencilButton: FingerPaintOverlayView? = ViewLookup.findChildViewById(
                                        view,
                                        R.id.pencilButton
                                    )
                                    if (pencilButton != null) {
                                        missingViewId = R.id.galleryButton
                                        val galleryButton: MaterialButton? = ViewLookup.findChildViewById(
                                            view,
                                            R.id.galleryButton
                                        )
                                        if (galleryButton != null) {
                                            // The layout root must be a FrameLayout or the cast
                                            // throws. The view found under captureImageView is
                                            // passed in the signatureImageView slot.
                                            binding = CameraScreenBinding(
                                                view as FrameLayout, signatureImageView, saveButton, controlLayout, eraseButton, flashButton, freezeButton, zoomBar, pencilButton, galleryButton
                                            )
                                            // Setting even an empty listener makes the root
                                            // clickable, so taps on empty areas are consumed here
                                            // rather than passing to views underneath.
                                            binding?.rootFrame?.setOnClickListener { }
                                            return binding?.rootFrame
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, which is clearer in the crash
        // message than the raw integer.
        val missingId = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The overlay is destroyed with the view; the listener, set in onAttach, stays until
        // onDetach so a recreated view still reports to the parent.
        binding?.pencilButton?.destroy()
    }

    override fun onDetach() {
        super.onDetach()
        // Released here rather than in onDestroyView, so a recreated view still has a parent to
        // report to.
        listener = null
    }
    override fun onViewCreated(view: View) {
        // Does nothing if onCreateView has not built the binding.
        binding?.let { binding ->
            binding.zoomBar.setOnColorChangeListener(this@ImageEditFragment)
            val task = DispatchTask(
                10, this@ImageEditFragment, binding
            )
            // View.post queues the task to run later on the main thread, after the root is
            // attached, rather than running it inline here.
            binding.rootFrame.post(task)
            binding.eraseButton.setOnClickListener(this)
            binding.signatureImageView.setOnClickListener(this)
            binding.freezeButton.setOnClickListener(this)
            binding.galleryButton.setOnClickListener(this)
            binding.flashButton.setOnClickListener(this)
            // pencilButton and zoomBar get no click listener; the bar reports through
            // onColorChangeListener instead.
            binding.saveButton.setOnClickListener(this)

        }

    }

    // The colour bar sets the pen colour.
    override fun onColorChangeListener(color: Int) {
        binding?.pencilButton?.setPencilColor(color)
    }

    override fun onClick(view: View?) {
        binding?.let { binding ->
            val i = binding.eraseButton
            val i2 = binding.saveButton
            val i3 = binding.signatureImageView
            // Every click except freezeButton clears the highlight on the three width buttons, so
            // clearing the drawing keeps the current tool highlighted. A gallery or flash click
            // leaves no tool highlighted.
            if (view?.id != R.id.freezeButton) {
                i3.setBackgroundColor(Color.TRANSPARENT)
                i2.setBackgroundColor(Color.TRANSPARENT)
                i.setBackgroundColor(Color.TRANSPARENT)
            }
            when (view?.id) {
                // Each width button sets its own pen width and re-highlights itself. For example,
                // tapping eraseButton first makes all three transparent, then sets the width to 12
                // and gives only eraseButton the bg_gallery background.
                R.id.captureImageView -> {
                    binding.pencilButton.setPencilSie(5F)
                    i3.setBackgroundResource(R.drawable.bg_gallery)
                }

                R.id.eraseButton -> {
                    binding.pencilButton.setPencilSie(12F)
                    i.setBackgroundResource(R.drawable.bg_gallery)
                }

                R.id.saveButton -> {
                    binding.pencilButton.setPencilSie(8F)
                    i2.setBackgroundResource(R.drawable.bg_gallery)
                }
                // Resets the stroke-tracking points, velocity and width so the next touch starts a
                // new stroke. The bitmap is rebuilt at the overlay's current bounds, and
                // postInvalidate redraws it, which also works off the main thread.
                R.id.freezeButton -> {
                    binding.pencilButton.apply {
                        midPoint = null
                        oldestPoint = null
                        latestPoint = null
                        velocity = 0f
                        strokeWidth = 0f
                        resetSignatureBitmap(layoutLeft, layoutTop, layoutRight, layoutBottom)
                        postInvalidate()

                    }
                }
                R.id.galleryButton -> {
                    // Saving runs in a coroutine from a scope obtained for viewLifecycleOwner, not
                    // on the click call itself.
                    this@ImageEditFragment.binding?.let { saveBinding ->
                        CoroutineScopes.forOwner(viewLifecycleOwner).launch {
                            saveCapturedBitmap(saveBinding)
                        }
                    }

                }


                R.id.flashButton -> {
                    // Goes through the activity's OnBackPressedDispatcher, so any registered back
                    // callbacks run before the default back behaviour.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }

    }

    fun getImageUri(): Uri {
        // Android 13 (TIRAMISU) and later use the typed getParcelable, and older versions the
        // untyped one. If there are no arguments or no "image:key" entry, both branches return
        // Uri.EMPTY, so callers never get null.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("image:key", Uri::class.java) ?: Uri.EMPTY
        } else {
            arguments?.getParcelable<Uri>("image:key") ?: Uri.EMPTY
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
