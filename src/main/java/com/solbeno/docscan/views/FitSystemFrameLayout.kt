/*
 * Records the heights of the system bars from window insets and publishes them as a (top, bottom)
 * pair on a shared flow, so observers can lay out content around those bars. On each inset pass,
 * topSpaceHeight and bottomSpaceHeight are updated, and a height keeps its previous value when the
 * new inset is zero or missing. The pair is then emitted, and the superclass handles the insets as
 * usual.
 */
package com.solbeno.docscan.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

import kotlinx.coroutines.flow.MutableSharedFlow

class FitSystemFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * With a replay of one, a collector that subscribes after the last inset pass still receives
     * the latest pair.
     */
    val insets = MutableSharedFlow<Pair<Int, Int>>(replay = 1)

    var topSpaceHeight = 0

    var bottomSpaceHeight = 0

    override fun onApplyWindowInsets(windowInsets: WindowInsets?): WindowInsets {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            topSpaceHeight = windowInsets?.getInsets(WindowInsets.Type.systemBars())
                ?.let {

                    // A zero top inset keeps the last known height, so a pass that reports zero
                    // cannot erase it.
                    if (it.top != 0) {
                        it.top
                    } else {
                        topSpaceHeight
                    }
                } ?: topSpaceHeight

            // The bottom height is read from the navigation bars only, while the top height is
            // read from all system bars.
            bottomSpaceHeight = windowInsets
                ?.getInsets(WindowInsets.Type.navigationBars())
                ?.let {

                    if (it.bottom != 0) {
                        it.bottom
                    } else {
                        bottomSpaceHeight
                    }
                } ?: bottomSpaceHeight
        } else {

            // Before API 30, the older systemWindowInset values are read with the same rule that a
            // zero keeps the previous value.
            topSpaceHeight = windowInsets?.systemWindowInsetTop?.let {
                if (it != 0) it else topSpaceHeight
            } ?: topSpaceHeight

            bottomSpaceHeight = windowInsets?.systemWindowInsetBottom?.let {
                if (it != 0) it else bottomSpaceHeight
            } ?: bottomSpaceHeight
        }

        // tryEmit is used because this callback cannot suspend, and its result is ignored.
        insets.tryEmit(topSpaceHeight to bottomSpaceHeight)

        // The superclass still decides how the insets are applied; this override only records and
        // publishes the heights.
        return super.onApplyWindowInsets(windowInsets)
    }
}
