package com.solbeno.presentation.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** View binding of layout sub_forms_filter_dialog: the list of status choices in its root. */
class SubFormsFilterDialogBinding(private val rootView: LinearLayout) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(root: View): SubFormsFilterDialogBinding = SubFormsFilterDialogBinding(root as LinearLayout)
    }
}
