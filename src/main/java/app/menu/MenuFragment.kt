package app.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import app.filter.FilterType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.solbeno.presentation.R

/**
 * The scan preview's filter menu: one button a filter. A tap hands the preview's action id (4 to
 * 11, in FilterType's order) back as the "filters" fragment result.
 */
class MenuFragment : BottomSheetDialogFragment() {

    /** Each filter's name, in FilterType's order. */
    private val names = intArrayOf(
        R.string.scan_filter_original, R.string.scan_filter_adjusted_bc, R.string.scan_filter_adjusted_exposure,
        R.string.scan_filter_light_gray_scale, R.string.scan_filter_gray_scale, R.string.scan_filter_black_and_white,
        R.string.scan_filter_binarized, R.string.scan_filter_light_binarized
    )

    fun showDialog(manager: FragmentManager, tag: String) = show(manager, tag)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, saved: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            FilterType.entries.forEachIndexed { index, type ->
                addView(MaterialButton(context).apply {
                    setText(names[type.ordinal])
                    setOnClickListener {
                        parentFragmentManager.setFragmentResult("filters", Bundle().apply { putInt("action", 4 + index) })
                    }
                })
            }
        }
}
