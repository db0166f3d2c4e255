package com.solbeno.presentation.ui.customs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import app.binding.MultiCardBinding
import com.bumptech.glide.Dimensions

class NotifyView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

  companion object {

    const val DEFAULT_TYPE = 0

    /**
     * Springs the card to 12dp, then after the given time (2000 ms by default) back to 160dp, off
     * screen.
     */
    fun NotifyView.showWithDuration(duration: Long = 2000) {
      translationY = 0f
      swipeHelper.spring.setFinalPosition(Dimensions.dpToPx(12))
      swipeHelper.start()
      postDelayed({
        swipeHelper.spring.setFinalPosition(Dimensions.dpToPx(160))
        swipeHelper.start()
      }, duration)
    }

  }

  val binding: MultiCardBinding
  val swipeHelper: SpringAnimation


  init {
    val view = LayoutInflater.from(context).inflate(R.layout.item_up_all_right, this, false)
    addView(view)
    val removeBtn = ViewBindings.findChildViewById<MaterialButton>(view, R.id.removeBtn)
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.removeBtn))
    val container = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.container)
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.container))
    val messageView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.messageView)
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.messageView))

    binding = MultiCardBinding(
      view as FrameLayout,
      // As a View, so the binding keeps the container as its image and the message as its label.
      removeBtn as android.view.View,
      container,
      messageView,
      2
    )
    // The spring moves only the inner container, leaving the outer view where it is.
    swipeHelper = SpringAnimation(container, DynamicAnimation.TRANSLATION_Y)

    swipeHelper.setSpring(SpringForce().apply {
      // Stiff with a 0.5 damping ratio, the card overshoots and bounces briefly before it settles.
      setStiffness(1500f)
      setDampingRatio(0.50f)
    })
    // The layout preview skips the animation, which starts the card hidden at 160dp.
    if (!isInEditMode) {
      swipeHelper.spring.setFinalPosition(Dimensions.dpToPx(160))
      swipeHelper.start()
    }
  }

  fun setType(type: Int) {
    // Types outside 0 to 4 leave the current background unchanged.
    when (type) {
      0 -> (binding.image as ConstraintLayout).setBackgroundResource(2131230879)
      1 -> (binding.image as ConstraintLayout).setBackgroundResource(2131230878)
      2 -> (binding.image as ConstraintLayout).setBackgroundResource(2131230880)
      3 -> (binding.image as ConstraintLayout).setBackgroundResource(2131230877)
      4 -> (binding.image as ConstraintLayout).setBackgroundResource(2131230868)
    }
  }

  /** The message the card shows. */
  fun setErrorText(message: String) {
    (binding.label as AppCompatTextView).text = message
  }

  fun setErrorText(stringId: Int) {
    (binding.label as AppCompatTextView).setText(stringId)
  }

}
