/*
 * Handles a button click on its CropFragment in one of four ways, chosen by the actionId fixed at
 * construction. Ids 0 to 2 go back or start background work in the fragment's view lifecycle
 * scope, so that work is cancelled when the view is destroyed. Any other id resets the crop view's
 * corners directly on the click thread.
 */
package app.filter3

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.solbeno.docscan.views.ImageCropView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.geometry.CornerSet

import org.opencv.core.Point

class ButtonClickListener(
    private val owner: CropFragment,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = this.owner
        when (this.actionId) {
            0 -> {
                fragment.parentFragmentManager.popBackStack()
            }

            1 -> {
                // refreshPreview and cropPreview run in sequence in one coroutine on
                // Dispatchers.Default, so the crop starts only after the refresh call returns and
                // the 600 ms delay has elapsed.
                owner.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                    owner.refreshPreview(true)
                    delay(600)
                    owner.cropPreview()
                }
            }

            2 -> {
                owner.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                    owner.loadImageAndDetect(owner.documentUri)
                }
            }

            else -> {
                // A null binding means the view is gone, and the click is then ignored.
                val binding = owner.binding ?: return
                val imageCropView = binding.viewG as ImageCropView
                val bitmapWidth = imageCropView.drawable.intrinsicWidth
                val bitmapHeight = imageCropView.drawable.intrinsicHeight
                val inset = owner.cornerInset

                // Corners inset from the image edges
                val rawCorners = arrayOf(
                    Point(0.0 + inset, 0.0 + inset),
                    Point(bitmapWidth.toDouble() - inset, 0.0 + inset),
                    Point(0.0 + inset, bitmapHeight.toDouble() - inset),
                    Point(bitmapWidth.toDouble() - inset, bitmapHeight.toDouble() - inset)
                )

                val orderedCorners = rawCorners.asList()

                // The array holds TL, TR, BL, BR, so indices 3 and 2 are swapped for bottomRight
                // and bottomLeft. For example, a 1000x800 drawable with inset 20 gives corners at
                // (20,20), (980,20), (980,780) and (20,780).
                val cropperSet = CornerSet(
                    topLeft = orderedCorners[0],
                    topRight = orderedCorners[1],
                    bottomRight = orderedCorners[3],
                    bottomLeft = orderedCorners[2]
                )

                imageCropView.setCropper(cropperSet)
                imageCropView.invalidate()
            }
        }
    }
}
