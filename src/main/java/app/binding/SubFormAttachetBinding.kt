package app.binding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * sub_form_attachet (built by AttachmentBindingInflater): the attachments sub-form's title, its
 * capture icon, the add button, the attached files and the line under the title, which says when
 * the list is empty.
 */
class SubFormAttachetBinding(
    private val rootLayout: LinearLayout,
    val actionButton: TextView,
    val captureIcon: AppCompatImageView,
    val titleText: TextView,
    val recyclerView: RecyclerView,
    val updatedAtText: TextView,
) : i1.a {
    override fun b(): View = rootLayout

    /* The same views under the names the attachments screen gives them. */
    val title: TextView get() = titleText
    val emptyView: TextView get() = updatedAtText
    val container: TextView get() = updatedAtText
}

/** The attachments sub-form's binding under the name its list helpers give it. */
typealias ItemBinding = SubFormAttachetBinding
