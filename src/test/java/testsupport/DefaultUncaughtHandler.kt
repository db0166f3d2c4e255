package testsupport

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Android's runtime always has a default uncaught-exception handler; a plain JVM has none, and then
 * Crashlytics' handler ends the whole test JVM with System.exit(1) on any background exception
 * (for example Firebase Sessions finding a second DataStore for its file when a later test starts
 * the app again). This listener gives the test JVM such a handler, which prints the exception.
 */
class DefaultUncaughtHandler : RunListener() {
    override fun testRunStarted(description: Description?) {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                System.err.println("Uncaught in ${thread.name}: $error")
            }
        }
    }
}
