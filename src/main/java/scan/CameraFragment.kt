package scan

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.solbeno.docscan.views.FitSystemFrameLayout

/** The camera screen of StateCollector's branch 1; bind holds its views while they exist. */
class CameraFragment : I0.w_2() {
    var bind: CameraTripBinding? = null
}

/** The camera screen's views: insets root, top buttons, preview frame, actions column, placeholder. */
class CameraTripBinding(
    val root: FitSystemFrameLayout,
    val topButtons: View,
    val previewFrame: PreviewFrame,
    val actionsColumn: View,
    val placeholder: View,
)

/** Frame of the camera preview whose height follows its width times the aspect ratio. */
class PreviewFrame(context: Context) : FrameLayout(context) {
    private var aspectRatio = 0f

    fun setAspectRatio(ratio: Float) {
        aspectRatio = ratio
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (aspectRatio <= 0f) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((width * aspectRatio).toInt(), MeasureSpec.EXACTLY))
    }
}
