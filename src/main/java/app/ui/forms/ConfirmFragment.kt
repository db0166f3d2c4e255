/*
 * Inflates a confirmation layout, fills two text views from title and message, and attaches click
 * listeners to the image with index 0 and to the frame with index 1. Both strings are read only
 * when the view is set up, so they must be assigned before that point.
 */
package app.ui.forms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.actions.ActionHandler
import app.ui.base.BaseFragment
import com.solbeno.presentation.R
import app.binding.ConfirmDialogBinding as MultiLayoutBinding

class ConfirmFragment : BaseFragment() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    var binding: MultiLayoutBinding? = null
    @JvmField
    var actionHandler: ActionHandler? = null
    var title: String? = ""
    var message: String? = ""


    override fun getTheme(): Int = R.style.Theme_Application_Light;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.multi_layout, container, false)
        // Kept so onViewCreated can reach the views, and nulled in onDestroyView.
        binding = MultiLayoutBinding.bind(view)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared together with the binding, so whoever shows the dialog must set it again after a
        // view teardown.
        actionHandler = null
        binding = null
    }


    override fun onViewCreated(view: View) {
        binding?.run {
            countView.text = title
            titleView.text = message
            image.setOnClickListener(
                PermissionClickListener(
                    this@ConfirmFragment,
                    INITIAL_INDEX
                )
            )
            frame.setOnClickListener(
                PermissionClickListener(
                    this@ConfirmFragment,
                    INITIAL_INDEX + 1
                )
            )
        }
    }

}
