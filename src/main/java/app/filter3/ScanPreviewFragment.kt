/*
 * Shows a captured document photo for review, binding its layout by hand and wiring its buttons
 * once the view exists. Image work such as corner detection, cropping and grayscale conversion
 * runs in coroutines, while setProgressVisible and updatePreview switch to Dispatchers.Main to
 * change views, so the progress indicator replaces the photo while work is pending. previewBitmap
 * is the shared state: background methods write it, updatePreview shows it and onDestroyView
 * recycles it. Because binding is cleared with the view, coroutines that outlive the view find it
 * null and stop.
 */
package app.filter3

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import com.github.chrisbanes.photoview.PhotoView
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.opencv.android.Utils
import org.opencv.core.Size
import org.opencv.imgcodecs.Imgcodecs
import org.opencv.imgproc.Imgproc

import app.camera.CaptureCallbacks
import app.camera.ClickHandler
import app.dispatch2.TaskRunnable as PostedAction
import app.filter.FilterType
import app.geometry.CornerSet
import app.menu.MenuFragment
import app.scan4.ScannerHelper
import app.ui.binding.PhotoCropBinding

class ScanPreviewFragment : Fragment() {
    /**
     * Non-null only from a successful onCreateView until onDestroyView, and methods check it
     * before touching views.
     */
    @JvmField var binding: PhotoCropBinding? = null

    /**
     * Resolved in onAttach, with the parent fragment preferred over the host context.
     */
    var listener: CaptureCallbacks? = null

    /**
     * Latest processed image, written by rotateBitmap and detectCorners, shown by updatePreview
     * and recycled in onDestroyView.
     */
    @JvmField var previewBitmap: Bitmap? = null

    /**
     * Converts the displayed drawable to grayscale with ScannerHelper.toGrayscale and stores it in
     * previewBitmap. After a 400 ms pause, it shows the result on the main thread. An exception is
     * only logged.
     */
    suspend fun rotateBitmap() {
        binding?.let { s ->
            setProgressVisible(true)
            val drawable = s.photoView.drawable
            val bitmap1 = drawable.toBitmap()
            try {
                val bitmap = ScannerHelper.toGrayscale(bitmap1)
                previewBitmap = bitmap
                delay(400)

                withContext(Dispatchers.Main) {
                    setProgressVisible(false)
                    s.photoView.setImageBitmap(bitmap)
                }
            } catch (e: Exception) {
                Log.e("ScanX", "rotate: ", e)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent is checked before the context, so a nested fragment reports to its parent
        // even if the activity also implements CaptureCallbacks. When neither qualifies, the
        // exception type shows whether a parent fragment exists.
        val parent = getParentFragment()
        if (parent is CaptureCallbacks) {
            listener = parent as CaptureCallbacks?
        } else if (context is CaptureCallbacks) {
            listener = context as CaptureCallbacks?
        } else if (parent != null) {
            throw NotImplementedError("ScanCameraPreview.Listener is not implemented in " + parent.javaClass.getSimpleName())
        } else {
            throw RuntimeException("This component can only work inside a Fragment")
        }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val view = layoutInflater.inflate(2131492958, viewGroup, false)
        // Id of the child looked up last; reported when that child is missing
        var missingId = 2131296372
        // Each lookup first records its id in missingId, so leaving run early through return@run
        // reports exactly the first absent view.
        run {
            val findViewById = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = 2131296393
            // The ConstraintLayout is only checked for presence and is not passed to the binding.
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = 2131296467
            val findViewById2 = ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@run
            missingId = 2131296468
            val findViewById3 = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
            missingId = 2131296552
            val findViewById4 = ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@run
            missingId = 2131296614
            val findViewById5 = ViewBindings.findChildViewById<PhotoView>(view, missingId) ?: return@run
            missingId = 2131296845
            val findViewById6 = ViewBindings.findChildViewById<CircularProgressIndicator>(view, missingId) ?: return@run
            val root = view as FrameLayout
            missingId = 2131296873
            val findViewById7 = ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@run
            missingId = 2131296907
            val findViewById8 = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            binding = PhotoCropBinding(
                root,
                findViewById,
                findViewById2,
                findViewById3,
                findViewById4,
                findViewById5,
                findViewById6,
                findViewById7,
                findViewById8
            )
            // Reached only when every lookup succeeded. Any failure falls through to the throw
            // below.
            return root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val map: Bitmap? = previewBitmap
        // Recycling frees the pixel memory at once, and the isRecycled check keeps a bitmap from
        // being recycled twice.
        if (map != null && !map.isRecycled) {
            (previewBitmap as? Bitmap)?.recycle()
        }
        // With binding cleared, pending coroutines skip their view updates when they next check
        // it.
        binding = null
        previewBitmap = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        binding?.let { a ->
            val findViewById = a.imageButton
            val findViewById2 = a.saveButton
            val findViewById3 = a.retakeButton
            val findViewById4 = a.closeButton
            val findViewById5 = a.rotateButton
            findViewById.setOnClickListener(ActionClickListener(this, 0))
            findViewById5.setOnClickListener(ActionClickListener(this, 1))
            findViewById3.setOnClickListener(ActionClickListener(this, 2))
            findViewById4.setOnClickListener(ClickHandler(2, this, a))
            findViewById2.setOnClickListener(ActionClickListener(this, 3))
            // The filter menu's choice comes back as the action id of its filter.
            parentFragmentManager.setFragmentResultListener("filters", viewLifecycleOwner) { _, result ->
                ActionClickListener(this, result.getInt("action")).onClick(view)
            }
            // Queued on the root's message queue, so PostedAction runs after onViewCreated returns
            // rather than during it.
            a.root.post(PostedAction(18, this))
        }
    }

    /**
     * Does nothing once the fragment has no host. Otherwise it closes an open MenuFragment tagged
     * filters and runs applyFilter on Dispatchers.Default in the view lifecycle scope.
     */
    fun applyFilterType(type: FilterType) {
        if (getHost() == null) {
            return
        }
        val nextDocumentTag: Fragment? = getParentFragmentManager().findFragmentByTag("filters")
        var menuFragment: MenuFragment? = if (nextDocumentTag is MenuFragment) nextDocumentTag else null
        menuFragment?.dismiss()
        getViewLifecycleOwner().lifecycleScope.launch(Dispatchers.Default) { applyFilter(type) }
    }

    fun getDocumentUri(): Uri? {
        var bundle = getArguments()
        return if (bundle != null) {
            // API 33 added the class-typed getParcelable, and older releases use the untyped form.
            // The result is null when there are no arguments or no document:uri entry.
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("document:uri", Uri::class.java)
            } else {
                bundle.getParcelable<Uri>("document:uri")
            }
        } else {
            null as Uri?
        }
    }

    /**
     * Reads the image at the uri's file path and looks for a document quadrilateral. It shows the
     * cropped result, or the whole downscaled image when no quad is found or detection throws.
     */
    suspend fun detectCorners(s: Uri) {
        val a = binding ?: return
        val photoView = a.photoView
        if (photoView.getWidth() < 0 || photoView.height < 0) {
            return
        }
        setProgressVisible(true)

        // Dimensions are divided by 1.5 next, so a 3000x4500 photo is processed at 2000x3000.
        val mat = Imgcodecs.imread(s.path)
        // Downscale for processing speed
        Imgproc.resize(mat, mat, Size(mat.width() / 1.5, mat.height() / 1.5))
        // OpenCV reads BGR, and converting to RGB gives matToBitmap the channel order that a
        // Bitmap uses.
        Imgproc.cvtColor(mat, mat, Imgproc.COLOR_BGR2RGB)

        val cornerSet = try {
            // findSquares gets a clone, so the original mat stays intact for the fallback bitmap
            // and for cropToQuad.
            val quadPoints = ScannerHelper.findSquares(mat.clone(), 0.0, 0.0)
            if (quadPoints == null || quadPoints.isEmpty()) {
                val bitmap2 = Bitmap.createBitmap(
                    mat.width(),
                    mat.height(),
                    Bitmap.Config.ARGB_8888
                )
                Utils.matToBitmap(mat, bitmap2)

                previewBitmap = bitmap2

                updatePreview()
                Log.d("ScanX", "unable to get document corners: " + quadPoints)
                return
            }
            // Points are read in the order top-left, top-right, bottom-left, bottom-right.
            val topLeft = quadPoints[0]
            val topRight = quadPoints[1]
            val bottomLeft = quadPoints[2]
            val bottomRight = quadPoints[3]

            CornerSet(
                topLeft,
                topRight,
                bottomRight,
                bottomLeft
            )
        } catch (e: java.lang.Exception) {
            // Fall back to showing the whole image
            val bitmap2 = Bitmap.createBitmap(
                mat.width(),
                mat.height(),
                Bitmap.Config.ARGB_8888
            )
            Utils.matToBitmap(mat, bitmap2)

            previewBitmap = bitmap2

            updatePreview()
            Log.d("ScanX", "unable to get document corners: " + e.message)
            return
        }
        // The crop uses the downscaled RGB mat, so the corner coordinates and the crop share one
        // scale.
        previewBitmap = ScannerHelper.cropToQuad(mat, cornerSet)
        mat.release()

        updatePreview()
    }

    /**
     * binding is captured before the switch to the main thread. The photo view then shows
     * previewBitmap, which may be null, and the progress indicator is hidden.
     */
    suspend fun updatePreview() {
        binding?.let {
            withContext(Dispatchers.Main) {
                it.photoView.setImageBitmap(previewBitmap)
                setProgressVisible(false)
            }
        }
    }

    /**
     * Shows either the progress indicator or the photo view, never both. binding is read on the
     * main thread, so after onDestroyView the call does nothing.
     */
    suspend fun setProgressVisible(visible: Boolean) {
        withContext(Dispatchers.Main) {
            val a1 = binding
            if (visible) {
                if (a1 != null) {
                    a1.progressIndicator.visibility = View.VISIBLE
                    a1.photoView.visibility = View.GONE
                }
            } else {
                if (a1 != null) {
                    a1.progressIndicator.visibility = View.GONE
                    a1.photoView.visibility = View.VISIBLE
                }
            }
        }
    }

    companion object {
        /** The filter list's first position (read by its continuation before it resumes). */
        const val initialIndex = 0
    }
}
