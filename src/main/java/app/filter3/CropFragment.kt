/*
 * Shows a picked image in a crop view with document corners preselected, and hands the cropped
 * result to a parent ScanPreviewFragment. onCreateView builds the binding. onViewCreated reads the
 * document Uri, starts loadImageAndDetect on Dispatchers.Default and wires ButtonClickListener ids
 * 0 to 3. loadImageAndDetect decodes and shrinks the image, takes corners from ScannerHelper or an
 * inset rectangle, and sets up the crop view on the main thread. Both it and cropPreview end with
 * refreshPreview.
 */
package app.filter3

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
import androidx.core.graphics.drawable.toBitmap
import app.geometry.CornerSet
import app.geometry.PointF2
import app.geometry.SizeD
import app.scan4.ScannerHelper
import app.ui.binding.MultiLayoutBinding
import app.ui.forms.ArgumentReader
import app.ui.host.HostFragment
import androidx.viewbinding.ViewBindings as ViewLookup
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.solbeno.docscan.views.ImageCropView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.imgcodecs.Imgcodecs
import app.imaging.Imgproc
import app.imaging.*
import util.reflect.CoroutineScopes

class CropFragment : HostFragment() {

    @JvmField var binding: MultiLayoutBinding? = null
    /**
     * Used as both the horizontal and the vertical margin of the fallback corners in
     * detectCorners.
     */
    val cornerInset = 100.0
    @JvmField var corners : CornerSet? = null
    /**
     * Assigned only in onViewCreated and only when the arguments hold a Uri; reading it before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var documentUri: Uri

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View) {
        val binding = binding ?: return
        val uri : Uri? = arguments?.let {
            // On API 33 and above the Uri comes through ArgumentReader; older versions read the
            // parcelable stored under "document:uri".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ArgumentReader.readDocumentUri(it) as Uri?
            } else {
                it.getParcelable<Uri>("document:uri")
            }
        }
        // Without a Uri the method stops here, so no detection runs and none of the four click
        // listeners are attached.
        if (null == uri) return
        documentUri = uri

        CoroutineScopes.lifecycleScopeOf(getViewLifecycleOwner()).launch(Dispatchers.Default) {
            loadImageAndDetect(uri)
        }
        (binding.viewE as AppCompatImageView).setOnClickListener(ButtonClickListener(this, 0))
        (binding.viewF as AppCompatImageView).setOnClickListener(ButtonClickListener(this, 1))
        (binding.subtitleText as MaterialButton).setOnClickListener(ButtonClickListener(this, 2))
        (binding.titleText as MaterialButton).setOnClickListener(ButtonClickListener(this, 3))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, saved: Bundle?): View {
        val root=  inflater.inflate(R.layout.fragment_crop, container, false)
        // missingId always holds the ID of the lookup about to be tried, so when any
        // findChildViewById returns null the exception below names that first missing view.
        var missingId = 2131296370
        val button = ViewLookup.findChildViewById(root, 2131296370) as MaterialButton?
        if (button != null) {
            missingId = 2131296372
            val imageView = ViewLookup.findChildViewById(root, 2131296372) as AppCompatImageView?
            if (imageView != null) {
                missingId = 2131296467
                val cropView = ViewLookup.findChildViewById(root, 2131296467) as ImageCropView?
                if (cropView != null) {
                    missingId = 2131296576
                    val secondButton = ViewLookup.findChildViewById(root, 2131296576) as MaterialButton?
                    if (secondButton != null) {
                        missingId = 2131296845
                        val progressIndicator =
                            ViewLookup.findChildViewById(root, 2131296845) as CircularProgressIndicator?
                        if (progressIndicator != null) {
                            missingId = 2131296907
                            val secondImageView =
                                ViewLookup.findChildViewById(root, 2131296907) as AppCompatImageView?
                            if (secondImageView != null) {
                                val layout = root as FrameLayout
                                this.binding = MultiLayoutBinding(
                                    layout,
                                    button,
                                    imageView,
                                    cropView,
                                    secondButton,
                                    progressIndicator,
                                    secondImageView
                                )
                                return layout
                            }
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    suspend fun loadImageAndDetect(uri: Uri) {
        val origMat = Imgcodecs.imread(uri.path)
        Imgproc.h(origMat, origMat, Imgproc.COLOR_BGR2RGB)
        // downscale the image before detecting the document corners
        Imgproc.n(origMat, origMat, SizeD(origMat.s() / 1.5, origMat.j() / 1.5))
        val bitmap = Bitmap.createBitmap(origMat.s(), origMat.j(), Bitmap.Config.ARGB_8888)
        Utils.b(bitmap, origMat)

        // The binding is checked only after decoding, so a fragment whose binding is gone leaves
        // here before any corners are detected.
        val binding = this.binding ?: return
        try {
            val detectedCorners: List<PointF2> = detectCorners(origMat)
            // The points are passed in the order 0, 1, 3, 2. For the fallback with s() 2000, j()
            // 1000 and inset 100, that gives (100,100), (1900,100), (1900,900), (100,900), which
            // walks around the rectangle. A list of fewer than four points makes the indexing
            // throw, and the catch below logs that.
            this.corners = CornerSet(
                detectedCorners[0],
                detectedCorners[1],
                detectedCorners[3],
                detectedCorners[2]
            )
        } catch (ex: Exception) {
            Log.d("ScanX", "unable to get document corners: " + ex.message)
            // On failure the crop view is never set up and refreshPreview is not called.
            return
        }
        withContext(Dispatchers.Main) {
            // corners was assigned in the try block just above, which is the only path to this
            // line.
            CropViewSetup(binding, bitmap, corners!!, null).invoke(this, null)
        }
        refreshPreview(false)
    }

    fun detectCorners(mat: Mat): List<PointF2> {
        // A null result selects the inset fallback; a non-null list is returned as is, whatever
        // its length.
        val quads: List<PointF2>? = ScannerHelper.findSquares(mat, 0.0, 0.0)
        return if (quads != null) {
            quads
        } else {
            // fall back to corners inset from the image edges
            val marginX = cornerInset
            val marginY = cornerInset
            val corners = arrayOf(
                PointF2(marginX, marginY),
                PointF2(mat.s() - marginX, marginY),
                PointF2(marginX, mat.j() - marginY),
                PointF2(mat.s() - marginX, mat.j() - marginY)
            )
            listOf(*corners)
        }
    }

    suspend fun cropPreview() {
        val binding = binding ?: return

        val cropView = binding.viewG as ImageCropView
        val corners = cropView.corners ?: return

        val captured = Mat()
        Utils.a(cropView.drawable.toBitmap(), captured)

        val cropped: Bitmap = ScannerHelper.cropToQuad(captured, corners)
        val parent = this.parentFragment as? ScanPreviewFragment
        // The cropped bitmap is applied and the preview refreshed only when this fragment is a
        // child of ScanPreviewFragment; otherwise the result is discarded.
        if (null != parent) {
            withContext(Dispatchers.Main) {
                BitmapApplyTask(parent, cropped, null).invoke(this, null)
            }
            refreshPreview(false)
        }
    }

    suspend fun refreshPreview(refresh:Boolean) {
        // ProgressVisibilityUpdate runs on the main thread with the refresh flag; both callers in
        // this class pass false.
        withContext(Dispatchers.Main) {
            ProgressVisibilityUpdate(this@CropFragment, null, refresh).invoke(this, null)
        }
    }

}
