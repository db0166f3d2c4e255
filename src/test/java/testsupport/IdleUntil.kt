package testsupport

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until [condition] holds or [timeoutMs] of real time pass, and returns the condition.
 * With a [step], each pass also moves the looper's clock on by it (for delayed posts); without, it runs what is due.
 */
fun idleUntil(timeoutMs: Long, step: Duration? = null, condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition() && System.currentTimeMillis() < end) {
        if (step != null) shadowOf(Looper.getMainLooper()).idleFor(step) else shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    return condition()
}
