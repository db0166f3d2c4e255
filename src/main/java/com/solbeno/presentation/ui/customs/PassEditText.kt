package com.solbeno.presentation.ui.customs

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

class PassEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

  var passwordVisible: Boolean = false

  init {
    transformationMethod = PasswordTransformationMethod()
  }


  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent?): Boolean {
    // A null event is reported as consumed and passed on to nothing.
    if (event == null) return true
    // Index 2 of compoundDrawables is the right-hand drawable; without one the field behaves as a
    // plain EditText.
    val drawable = compoundDrawables.getOrNull(2) ?: return super.onTouchEvent(event)
    // Touches to the left of this x land on the text, touches at or past it land on the eye icon.
    val width = width - (drawable.bounds.width() + paddingEnd)
    if (event.action == MotionEvent.ACTION_UP) {
      if (event.x < width) {
        requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(this, 1)
      } else {
        if (passwordVisible) {
          // The icon is set for the new state before the flag below is toggled.
          setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.id_sen, 0, R.drawable.up_all_close, 0)
          transformationMethod = PasswordTransformationMethod()
        } else {
          setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.id_sen, 0, R.drawable.up_all_open, 0)
          transformationMethod = HideReturnsTransformationMethod()
        }
        // Changing the transformation method resets the cursor, so it is moved back to the end of
        // the text.
        setSelection(text?.length ?: 0)
        passwordVisible = !passwordVisible
      }
      return true
    }
    return super.onTouchEvent(event)
  }

}
