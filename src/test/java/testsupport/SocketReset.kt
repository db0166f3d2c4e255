package testsupport

import com.solbeno.presentation.services.AppService

/**
 * AppService keeps one socket service for the process, and a test JVM outlives many apps: each test
 * of the socket starts from a new one, built for its own app and stand-in server.
 */
fun resetSocketService() {
    AppService::class.java.getDeclaredField("socket").apply { isAccessible = true }.set(null, null)
}
