/*
 * An edit text that can take a maximum length from a styled attribute and asks the keyboard for a
 * Done action. When the input connection is set up, any action whose bits overlap IME_ACTION_DONE
 * is replaced by Done. The no-enter-action flag is also cleared, so Enter carries out that action.
 */
package com.solbeno.camera.cv

import app.camera.StyleableAttrs

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.appcompat.widget.AppCompatEditText

class TextArea: AppCompatEditText {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.attrsSecondary
        )
        // A missing attribute leaves the field without a length filter.
        if (a.hasValue(0)) setMaxLength(a.getInt(0, 0))
        a.recycle()
    }

    /** The typed text without spans (empty when there is none). */
    val plainText: String get() = text?.toString() ?: ""

    /**
     * Replaces every existing input filter with this one length filter.
     */
    fun setMaxLength(max: Int) {
        filters = arrayOf(InputFilter.LengthFilter(max))
    }
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        var ic = super.onCreateInputConnection(outAttrs)
        val imeActions = outAttrs.imeOptions and EditorInfo.IME_MASK_ACTION
        // The test is (actions and 6) != 0, so Next (5) gives 4 and becomes Done, while None (1)
        // gives 0 and is left alone.
        if (imeActions and EditorInfo.IME_ACTION_DONE != 0) {
            // clear the existing action
            outAttrs.imeOptions = outAttrs.imeOptions xor imeActions
            // set the DONE action
            outAttrs.imeOptions = outAttrs.imeOptions or EditorInfo.IME_ACTION_DONE
        }
        // With this flag cleared, the Enter key carries out the action instead of inserting a line
        // break.
        if (outAttrs.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION != 0) {
            outAttrs.imeOptions = outAttrs.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION.inv()
        }
        return ic
    }
}
