package com.solbeno.presentation.ui.components.basics.adapter.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PreloadLinearLayoutManager(layoutDirection: Int): LinearLayoutManager(null, layoutDirection, false) {

  /** Extra space laid out on both ends; reset whenever the scroll state changes */
  var extraLayoutSpace = 0

  override fun onScrollStateChanged(state: Int) {
    // Any scroll state change clears the preload margin, so a caller has to set it again before
    // each layout that should preload.
    extraLayoutSpace = 0
  }

  override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
    super.calculateExtraLayoutSpace(state, extraLayoutSpace)

    // Apply the configured space to both ends, or none when it is not set
    if (this.extraLayoutSpace > 0) {
      extraLayoutSpace[0] = this.extraLayoutSpace
      extraLayoutSpace[1] = this.extraLayoutSpace
    } else {
      extraLayoutSpace[0] = 0
      extraLayoutSpace[1] = 0
    }
  }
}
