/*
 * Builds a BottomAlertDialogBinding from the bottom_alert_dialog layout and serves as the inflater
 * that AuthViewModel returns. The layout is inflated detached and added to the parent only when
 * the third argument is true. Five child views are looked up in a nested chain. Any null lookup
 * ends the chain with null, and the exception then names the id held in missingId.
 */
package app.ui.forms

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.BottomAlertDialogBinding

object BottomAlertDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> BottomAlertDialogBinding {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): BottomAlertDialogBinding {
        val res = p0.inflate(R.layout.bottom_alert_dialog, p1, false)
        if (p2) p1!!.addView(res)
        // Set just before each lookup, so it holds the id of the first view that was not found.
        // For example, with messageView absent it is R.id.messageView and the later lookups never
        // run.
        var missingId: Int
        return res.run {
            missingId = R.id.btn_container
            (app.metrics.V4_2.l(this, R.id.btn_container) as LinearLayout?)?.let { btnContainer ->
                missingId = R.id.errorIcon
                (app.metrics.V4_2.l(this, R.id.errorIcon) as AppCompatImageView?)?.let { errorIcon ->
                    missingId = R.id.messageView
                    (app.metrics.V4_2.l(this, R.id.messageView) as TextView?)?.let { messageView ->
                        missingId = R.id.subtitleError
                        (app.metrics.V4_2.l(this, R.id.subtitleError) as TextView?)?.let { subtitleError ->
                            missingId = R.id.viewContainer
                            (app.metrics.V4_2.l(this, R.id.viewContainer) as LinearLayout?)?.let {
                                BottomAlertDialogBinding(
                                    res as ConstraintLayout,
                                    btnContainer,
                                    errorIcon,
                                    messageView,
                                    subtitleError
                                )
                            }
                        }
                    }
                }
            }
        } ?: throw NullPointerException("Missing required view with ID: ".plus(res.resources.getResourceName(missingId)))
    }
}
