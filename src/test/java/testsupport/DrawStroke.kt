package testsupport

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

/** Draws one stroke across [board] as a finger does: down at (20, 40), ten moves right, up at (220, 40). */
fun drawStroke(board: View) {
    val down = SystemClock.uptimeMillis()
    board.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 20f, 40f, 0))
    for (step in 1..10) {
        Thread.sleep(15)
        board.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 15, MotionEvent.ACTION_MOVE, 20f + step * 20, 40f, 0))
    }
    board.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, 220f, 40f, 0))
}
