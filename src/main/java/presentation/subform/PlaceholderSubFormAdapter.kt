/*
 * Supplies a sub-form fragment that cannot be selected and is built on the unknown_sub_form layout
 * through SubFormInflater; view setup passes the binding to SubFormBindingAction.
 */
package presentation.subform

import app.session.continuation.BaseSubFormFragment
import com.solbeno.presentation.databinding.UnknownSubFormBinding
import forms.ui.FormSummaryUi

class PlaceholderSubFormAdapter : BaseSubFormFragment<UnknownSubFormBinding>(SubFormInflater) {
    override fun getItemCount(): Int {
        TODO("Not yet implemented")
    }

    /**
     * Returns false, so this sub-form is never offered for selection.
     */
    override fun isSelectable(): Boolean = false
    override suspend fun loadItems(pagingData: FormSummaryUi): Any {
        TODO("Not yet implemented")
    }

    override suspend fun getHeader(): Any {
        TODO("Not yet implemented")
    }

    override suspend fun getPlaceholder(): Any {
        TODO("Not yet implemented")
    }

    override suspend fun getFooter(): Any {
        TODO("Not yet implemented")
    }

    /**
     * The action leaves every view as it was inflated.
     */
    override fun setupViews() {
        runWithBinding(SubFormBindingAction)
    }

    override fun onZoom(value: Double) {

    }
    override fun onScaleChanged(value: Double) {
    }
    /**
     * Adds nothing to the base detach handling.
     */
    override fun onDetached() {
        super.onDetached()
    }

}
