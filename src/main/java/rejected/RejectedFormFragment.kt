package rejected

import androidx.recyclerview.widget.ListAdapter
import app.form.ui.RejectedSubFormUi
import app.form.ui.SubFormUi
import databinding.RejectedFormBinding
import models.FormListItem

/** The rejected form screen: the rejected sub-form shown, its binding and the rows of its list. */
interface RejectedFormFragment {
    var rejected: RejectedSubFormUi?
    val binding: RejectedFormBinding?
    val items: MutableList<FormListItem>
    val adapter: ListAdapter<FormListItem, *>?

    fun currentForm(): SubFormUi
}
