/*
 * Fills a BottomAlertDialogBinding for an AuthViewModel, chosen by kind. Kind 0 is the setup, and
 * any other value draws the content. Setup installs a LayoutTransition on the button container and
 * then calls the dialog's bindView, which runs this class again with kind 1. Drawing reads the
 * DialogStructUi under "dialog-struct" and picks a colour attribute and icon from its type. It
 * resolves the colour with x2.w0_2.k, then sets the icon, title and message and rebuilds one
 * MaterialButton per button entry.
 */
package app.ui.forms

import android.animation.LayoutTransition
import android.text.Spannable
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.BottomAlertDialogBinding
import app.camera.ClickHandler
import app.dialog.model.DialogStructUi
import com.google.android.material.button.MaterialButton

class DialogBinder(
    private val dialog: AuthViewModel,
    private val kind: Int
) : (BottomAlertDialogBinding) -> Unit {
    override fun invoke(bind: BottomAlertDialogBinding) {
        when (kind) {
            0 -> {
                val transition = LayoutTransition()
                // Changes to the button container then animate without also animating its parent
                // views.
                transition.setAnimateParentHierarchy(false)
                bind.btnContainer.layoutTransition = transition
                dialog.bindView()
            }
            else -> {
                val data = dialog.arguments?.let {
                    w2.y_2.h(it, "dialog-struct", DialogStructUi::class.java) as DialogStructUi?
                } ?: throw NullPointerException("You must first specify the Dialog Data Or type [ Success, Error, Info, Warning]")
                // colour attribute and icon for the dialog type
                val (colorAttr, iconRes) = when (data.type) {
                    0 -> Pair(2130969684, 2131230980)
                    1 -> Pair(2130969685, 2131230981)
                    2 -> Pair(2130969683, 2131230979)
                    // Type 3 shares this pair with every other value that reaches the else branch,
                    // such as 5.
                    3 -> Pair(2130969681, 2131230978)
                    else -> Pair(2130969681, 2131230978)
                }
                val root = bind.rootView
                val color = x2.w0_2.k(root.context, colorAttr, -16777216)
                bind.errorIcon.setImageResource(iconRes)
                val titleView = bind.subtitleError
                titleView.setTextColor(color)
                titleView.setText(data.title)
                val message = data.message
                val messageView = bind.messageView
                // A message that is neither Spannable nor Int leaves the previous text in
                // messageView.
                if (message is Spannable) {
                    messageView.setText(message, TextView.BufferType.SPANNABLE)
                }
                if (message is Int) {
                    messageView.setText(message)
                }
                val container = bind.btnContainer
                // Cleared first because updateDialogData binds again on the same views; without
                // this the old buttons would stay next to the new ones.
                container.removeAllViews()
                // One params object, its height from x2.r4_2.c(50), is shared by every button.
                val params = LinearLayout.LayoutParams(-1, x2.r4_2.c(50))
                val buttons = data.buttons
                buttons.forEachIndexed { index, item ->
                    val button = MaterialButton(root.context, null)
                    button.id = index
                    button.text = dialog.getString(item.title)
                    button.layoutParams = params
                    val textColorAttr = item.fgColor
                    // When fgColor is -1 or there is no context, the text colour is the literal -1
                    // instead of a resolved attribute.
                    val context = if (textColorAttr != -1) dialog.context else null
                    button.setTextColor(
                        if (context != null) x2.w0_2.k(context, textColorAttr, -16777216) else -1
                    )
                    // a single button takes the colour of the dialog type
                    val background = if (buttons.size == 1) {
                        color
                    } else {
                        val backgroundAttr = item.bgColor
                        if (backgroundAttr != -1) {
                            val backgroundContext = dialog.context
                            if (backgroundContext != null) {
                                x2.w0_2.k(backgroundContext, backgroundAttr, -16777216)
                            } else {
                                -16777216
                            }
                        } else {
                            -16777216
                        }
                    }
                    button.setBackgroundColor(background)
                    button.setOnClickListener(ClickHandler(20, item, dialog))
                    container.addView(button)
                }
            }
        }
    }
}
