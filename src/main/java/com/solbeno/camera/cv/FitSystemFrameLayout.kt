/*
 * Tracks the height of the top system bars and the bottom navigation bar from window insets and
 * publishes them as a pair on a flow. Each inset pass keeps the last non-zero value for each edge,
 * so a zero inset never wipes out a known height. The frame layout's own inset handling still runs
 * after the pair is emitted.
 */
package com.solbeno.camera.cv

import common.Pair2

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

import kotlinx.coroutines.flow.MutableSharedFlow

class FitSystemFrameLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    var topSpaceHeight: Int = 0
    var bottomSpaceHeight: Int = 0

    /**
     * With replay = 1, any new collector gets the latest pair at once.
     */
    val insets =
            MutableSharedFlow<Pair2>(replay = 1)

    override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets {
        // Check SDK Version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            insets?.getInsets(WindowInsets.Type.systemBars())
                ?.let { topSpaceHeight = if (it.top != 0) it.top else topSpaceHeight }
            insets?.getInsets(WindowInsets.Type.navigationBars())
                ?.let { bottomSpaceHeight = if (it.bottom != 0) it.bottom else bottomSpaceHeight }
        } else {
            insets?.systemWindowInsetTop?.let { topSpaceHeight = if (it == 0) topSpaceHeight else it }
            insets?.systemWindowInsetBottom?.let { bottom -> bottomSpaceHeight = if (bottom == 0) bottomSpaceHeight else bottom}
        }
        // The pair holds the top height first, then the bottom height.
        this.insets.tryEmit(Pair2(topSpaceHeight, bottomSpaceHeight))
        return super.onApplyWindowInsets(insets)
    }
}
