/*
 * Click listeners that each receive their collaborators at construction and act on them in
 * onClick. ActionClickListener reports a subform item's name when its title is ellipsized.
 * PreviousItemClickListener steps a shared index back and loads the matching search option.
 * SendMessageClickListener sends chat input with the host's coordinates, and
 * RejectedUrlClickListener chooses between an upload retry and a message dialog.
 */
package subform

import android.view.View
import android.widget.TextView
import app.analytics.ViewUtils
import app.binding.ChatDetailBinding
import app.binding.ConstraintListButtonBinding
import app.camera4.TaskRunnable
import chat.ChatDetailFragment
import app.consent.Logger2
import app.catalog2.CatalogHolder
import app.dialog.SearchFragment
import app.text.TextChecks
import app.form.ui.CapturedSubFormUi
import app.forms.upload.UploadFragment
import app.ui.holder.BaseViewHolder
import com.solbeno.presentation.MainActivity
import kotlin.jvm.internal.Ref

class ActionClickListener(
    private val holder: BaseViewHolder,
    private val adapter: SubformItemAdapter,
    private val item: CapturedSubFormUi
) : View.OnClickListener {
    override fun onClick(view: View) {
        val textView = holder.baseBinding.titleView as TextView
        val layout = textView.getLayout()
        // only reacts when the shown text differs from the full text (ellipsized)
        if (layout.getText() != textView.getText()) {
            // listener is nullable, so no callback runs when none is set.
            adapter.listener?.onOptionSelected(item.name)
        }
    }
}

/**
 * index is a shared Ref.IntRef, so each decrement persists across clicks and is seen by every
 * other holder of the same reference.
 */
class PreviousItemClickListener(
    private val index: Ref.IntRef,
    private val fragment: SearchFragment,
    private val controlId: String
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The view stays enabled only while the decremented index is above 0. Example: index 2
        // becomes 1, the view stays enabled and options[2] is loaded. Index 0 becomes -1, the view
        // is disabled, the index is clamped to 0 and options[1] is loaded.
        ViewUtils.setEnabled(view, --index.element > 0)
        if (index.element < 0) {
            index.element = 0
        }
        val option = fragment.options[index.element + 1]
        if (option != null && fragment.control is CatalogHolder) {
            // The pending request is cancelled before the new task is posted to the list, so a new
            // request for the chosen option is started.
            fragment.pendingRequest?.cancel(null)
            fragment.binding?.list?.post(TaskRunnable(fragment, option, controlId, 18))
        }
    }
}

class SendMessageClickListener(
    private val fragment: ChatDetailFragment,
    private val binding: ChatDetailBinding,
    private val mainActivity: MainActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Nothing happens when the fragment has no chat_id argument.
        val chatId = fragment.arguments?.getString("chat_id")
        if (chatId != null) {
            val input = binding.editText
            val text = input.text
            if (!text.isNullOrBlank()) {
                val viewModel = fragment.viewModel
                // user_id must also be present, because the !! throws otherwise.
                val userId = fragment.arguments?.getString("user_id")!!
                val message = text.toString()
                val latitude = mainActivity.latitude
                val longitude = mainActivity.longitude
                viewModel.sendMessage(message, userId, latitude, longitude, chatId)
                // The input is cleared only after the text is handed to the view model.
                input.setText("")
                input.clearFocus()
            } else {
                // Null or blank text shows a toast instead of sending.
                Logger2.showToast(fragment, "Debes escribir algo...")
            }
        }
    }
}

class RejectedUrlClickListener(
    private val bind: ConstraintListButtonBinding,
    private val rejectedURL: String,
    private val fragment: UploadFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val value = bind.textArea.text.toString()
        // Any URL that isRemoteUrl rejects is treated as a local path.
        val isLocalPath = !TextChecks.isRemoteUrl(rejectedURL)
        val messageRes: Int? = 2131886391
        val attachments = fragment.attachments
        // Local paths retry only with exactly one attachment and remote URLs only with exactly
        // two; any other count shows the same message dialog.
        if (isLocalPath) {
            if (attachments.size == 1) {
                fragment.retryUpload(rejectedURL, value)
            } else {
                fragment.showMessageDialog(3, 2131886273, messageRes)
            }
        } else if (attachments.size == 2) {
            fragment.retryUpload(rejectedURL, value)
        } else {
            fragment.showMessageDialog(3, 2131886273, messageRes)
        }
    }
}
