/*
 * Adapts a list of MessageUi values to RecyclerView rows, using each item's type as its row type.
 * Type 0 and type 1 each inflate their own title and subtitle layout and wrap it in a binding and
 * holder. Every other type gets a placeholder frame. The payload-free bind method delegates to the
 * payload-taking one, which either fully binds a ChatItemHolder or applies incremental updates.
 */
package app.chat.ui

import U0.K_2
import U0.s0_2
import U0.t_2
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.PlaceholderViewHolder
import app.chat.holders.BizViewHolder
import app.chat.holders.ChatItemHolder
import app.chat.holders.MsgViewHolder
import app.binding.LinearTitlesBinding
import app.ui.model.MessageUi
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2
import app.metrics.V4_2

class ItemAdapter(diffCallback: t_2<MessageUi>) :
    K_2<MessageUi, s0_2>(diffCallback) {

    /**
     * Yields -1 when h returns null, so such positions fall through to the placeholder branch of
     * f.
     */
    override fun c(position: Int): Int = h(position)?.type ?: -1

    override fun f(parent: RecyclerView, viewType: Int): s0_2 {
        when (viewType) {
            0 -> {
                // Starts as the subtitle id so that, when the title is found but the subtitle is
                // not, the exception names the subtitle; it is switched to the title id if the
                // title lookup fails.
                var missingId = 2131296708
                val view = J0_2.c(parent, 2131493004, parent, false)
                val title = V4_2.l(view, 2131296481) as AppCompatTextView?
                if (title != null) {
                    val subtitle = V4_2.l(view, 2131296708) as AppCompatTextView?
                    if (subtitle != null) {
                        return MsgViewHolder(LinearTitlesBinding(view as LinearLayout, title, subtitle, 0))
                    }
                } else {
                    missingId = 2131296481
                }
                // When both views are absent only the title is reported, because the subtitle
                // lookup runs only after the title is found.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            // Same steps as type 0 but with its own layout and holder, and 1 instead of 0 as the
            // last binding argument.
            1 -> {
                var missingId = 2131296708
                val view = J0_2.c(parent, 2131493005, parent, false)
                val title = V4_2.l(view, 2131296481) as AppCompatTextView?
                if (title != null) {
                    val subtitle = V4_2.l(view, 2131296708) as AppCompatTextView?
                    if (subtitle != null) {
                        return BizViewHolder(LinearTitlesBinding(view as LinearLayout, title, subtitle, 1))
                    }
                } else {
                    missingId = 2131296481
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
        // Reached by every type other than 0 and 1, including -1; a null inflation result throws
        // here rather than at the cast.
        val view = J0_2.c(parent, 2131492959, parent, false)
            ?: throw NullPointerException("rootView")
        return PlaceholderViewHolder(view as FrameLayout)
    }

    override fun d(holder: s0_2, position: Int) {
        // An empty payload list forces the full-bind path.
        e(holder, position, ArrayList())
    }

    override fun e(
        holder: s0_2,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = h(position)
        // Positions without an item are left untouched.
        item ?: return
        if (payloads.isNotEmpty()) {
            for (p in payloads) {
                // Only this payload string triggers update, and other payloads are ignored; a
                // duplicated matching payload calls update once per occurrence.
                if (p == "MESSAGE_CHANE" && holder is ChatItemHolder) {
                    holder.update(item)
                }
            }
        } else if (holder is ChatItemHolder) {
            holder.bind(item)
        } else if (holder is PlaceholderViewHolder) {
            // placeholder rows carry no data to bind
            ItemAdapter::class
        }
    }
}
