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

/**
 * The scan preview's filter menu: one button a filter. A tap hands the preview's action id (4 to
 * 11, in FilterType's order) back as the "filters" fragment result.
 */
class MenuFragment : BottomSheetDialogFragment() {

    fun showDialog(manager: FragmentManager, tag: String) = show(manager, tag)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, saved: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            FilterType.entries.forEachIndexed { index, type ->
                addView(MaterialButton(context).apply {
                    text = type.name
                    setOnClickListener {
                        parentFragmentManager.setFragmentResult("filters", Bundle().apply { putInt("action", 4 + index) })
                    }
                })
            }
        }
}
