package com.solbeno.presentation.ui.customs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import app.binding.MultiLayoutBinding
import android.widget.ProgressBar
import extensions.hide
import extensions.show
import extensions.showOrHide

class CounterView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

  val binding: MultiLayoutBinding
  var countFormat: String = ""
    private set

  init {
    LayoutInflater.from(context).inflate(R.layout.cv_counter, this@CounterView)

    val countText = ViewBindings.findChildViewById<TextView>(this, R.id.countView)
      ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.countView))
    val firstIconView = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.firstIcon)
      ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.firstIcon))
    val secondIconView = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.secondIcon)
      ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.secondIcon))
    val progressBar = ViewBindings.findChildViewById<ProgressBar>(this, R.id.progressBar)
      ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.progressBar))

    binding = MultiLayoutBinding(
      this@CounterView as android.view.View,
      countText,
      firstIconView,
      secondIconView,
      progressBar,
      5
    )

    // Attribute indexes follow the CounterView styleable: 0 format, 1 first icon, 2 second icon, 3
    // initial count.
    attrs?.let {
      val typedArray = context.obtainStyledAttributes(it, R.styleable.CounterView, 0, 0)
      val format = typedArray.getString(0) ?: ""
      countFormat = format
      // The count attribute is parsed with toInt, so a non-numeric value throws during inflation.
      val counter = typedArray.getString(3) ?: "0"
      val firstIcon = typedArray.getResourceId(1, 0)
      val secondIcon = typedArray.getResourceId(2, 0)
      // With no format set, the count text is left as inflated, since formatting would give an
      // empty string.
      if (!format.isBlank()) {
        setCount(counter.toInt())
      }
      // Resource id 0 means the attribute is absent, so the icon is hidden instead of loaded.
      if (firstIcon > 0) {
        (binding.icon as AppCompatImageView).setImageResource(firstIcon)
      } else {
        binding.icon.hide()
      }
      if (secondIcon > 0) {
        binding.iconB.show()
        (binding.iconB as AppCompatImageView).setImageResource(secondIcon)
      } else {
        binding.iconB.hide()
      }
      typedArray.recycle()
    }
  }

  fun setLoading(value: Boolean){
    binding.countView.showOrHide(value)
  }

  fun setCount(count: Int) {
    (binding.frame as TextView).text = String.format(countFormat, count.toString())
  }

  fun getFirstIcon(): AppCompatImageView {
    return binding.icon as AppCompatImageView
  }

  fun getSecondIcon(): AppCompatImageView {
    return binding.iconB as AppCompatImageView
  }

  /** Clicks on the first and on the second icon. */
  fun addImageListener(first: android.view.View.OnClickListener, second: android.view.View.OnClickListener) {
    getFirstIcon().setOnClickListener(first)
    getSecondIcon().setOnClickListener(second)
  }

}
