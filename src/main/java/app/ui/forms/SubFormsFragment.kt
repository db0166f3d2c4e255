/*
 * Filter dialog for choosing a sub-form status. Its view comes from SubFormBindingInflater, and
 * loadData passes the binding to a ChatDetailAction. A click maps the view id to a status, hands
 * it to the parent fragment's binding through a ProxyConfigBlock and closes the dialog.
 */
package app.ui.forms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.events.ProxyConfigBlock
import app.events2.ChatDetailAction
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import com.solbeno.presentation.R
import com.solbeno.presentation.databinding.SubFormsFilterDialogBinding
import app.presentation.SubFormsFragment as SubFormsView

class SubFormsFragment : ViewBindingFragment<SubFormsFilterDialogBinding>(), View.OnClickListener {

    override fun setupViews() {
    }


    override suspend fun loadData() {
        // Returns without doing anything if the view is already gone when loading runs.
        ChatDetailAction(15, this).invoke(binding ?: return)
    }

    override fun getTheme(): Int = R.style.Theme_Application_Light;

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> SubFormsFilterDialogBinding =
        SubFormBindingInflater

    override fun onClick(view: View?) {
        val host = parentFragment
        // Under any other parent, a click does nothing and the dialog stays open.
        if (host is SubFormsView) {
            // Any other id, including a null view, falls back to NOT_STARTED.
            val status = when (view?.id) {
                R.id.complete -> SubFormStatus.COMPLETE
                R.id.optional -> SubFormStatus.OPTIONAL
                R.id.incomplete -> SubFormStatus.INCOMPLETE
                R.id.not_started -> SubFormStatus.NOT_STARTED
                R.id.unknown -> SubFormStatus.UNKNOWN
                else -> SubFormStatus.NOT_STARTED
            }
            host.withBinding(ProxyConfigBlock(7, host, status))
            dismiss()
        }
    }
}
