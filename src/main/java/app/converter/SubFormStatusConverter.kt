package app.converter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.catalog2.BaseControl
import app.parse.BasicControl

/** Holders of the catalog controls list for rows with nothing to show (type 2 and unknown types). */
object SubFormStatusConverter {
    @JvmStatic
    fun createEmpty(parent: ViewGroup): BaseControl = object : BaseControl(ViewBinding { View(parent.context) }) {
        override fun bind(basicControl: BasicControl) {}
        override fun unbind() {}
    }
}
