/*
 * Builds a LogEventDetailDialogBinding from the log_event_detail_dialog layout, inflated detached
 * and added to the parent only when the third argument is true. line_1 and line_1_guideline must
 * both be present, but only line_1 goes into the binding. missingId lets the exception name
 * whichever lookup failed.
 */
package app.ui.forms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import app.binding.LogEventDetailDialogBinding

object LogEventDetailInflater : (LayoutInflater, ViewGroup?, Boolean) -> LogEventDetailDialogBinding {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): LogEventDetailDialogBinding {
        val res = p0.inflate(R.layout.log_event_detail_dialog, p1, false)
        if (p2) p1!!.addView(res)
        var missingId: Int
        return res.run {
            missingId = R.id.line_1
            (app.metrics.V4_2.l(this, R.id.line_1) as AppCompatTextView?)?.let { line1 ->
                missingId = R.id.line_1_guideline
                (app.metrics.V4_2.l(this, R.id.line_1_guideline) as View?)?.let {
                    LogEventDetailDialogBinding(res as FrameLayout, line1)
                }
            }
        } ?: throw NullPointerException("Missing required view with ID: ".plus(res.resources.getResourceName(missingId)))
    }
}
