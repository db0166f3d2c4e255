package com.solbeno.presentation.ui.customs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.MultiCardBinding
import extensions.hide
import extensions.show

class ProgressButton(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

  val binding: MultiCardBinding

  init {
    // Inflated straight into this layout, so lookups below search the button's own children.
    LayoutInflater.from(context).inflate(R.layout.item_down_all_right, this@ProgressButton)

    val buttonImage = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.buttonImage)
      ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.buttonImage))
    val buttonProgress = ViewBindings.findChildViewById<ProgressBar>(this, R.id.buttonProgress)
      ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.buttonProgress))
    val buttonMessage = ViewBindings.findChildViewById<TextView>(this, R.id.buttonMessage)
      ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.buttonMessage))

    binding = MultiCardBinding(
      this@ProgressButton as View,
      buttonImage,
      buttonProgress,
      buttonMessage,
      5
    )

    attrs?.let {
      // Index 0 of RoundedProgressButton is the label; a missing or blank value keeps the layout's
      // text.
      val typedArray = context.obtainStyledAttributes(it, R.styleable.RoundedProgressButton, 0, 0)
      val message = typedArray.getString(0)
      if (message != null && !message.isBlank()) {
        setMessage(message)
      }
      typedArray.recycle()
    }
  }

  fun setLoading(value: Boolean) = binding.run {
    // The status image is hidden both when loading starts and when it stops; only setStatus shows
    // it again.
    image.hide()
    if (value) {
      progress.show()
    } else {
      progress.hide()
    }
  }

  fun setMessage(msg: String) {
    (binding.label as TextView).text = msg
  }

  fun setStatus(status: Int) {
    setLoading(false)
    binding.image.show()
    // Status 0 shows one drawable and any other value shows the second.
    if (status == 0) {
      (binding.image as AppCompatImageView).setImageResource(R.drawable.or_no_open)
    } else {
      (binding.image as AppCompatImageView).setImageResource(R.drawable.id_mon)
    }
  }

}
