package testsupport

import android.os.Looper
import app.photosync.loginWithPin
import app.result.Loading
import com.solbeno.comunicacionubiqo.App
import com.solbeno.presentation.services.AppService
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import stubs.StubServer

/**
 * AppService keeps one socket service for the process, and a test JVM outlives many apps: each test
 * of the socket starts from a new one, built for its own app and stand-in server.
 */
fun resetSocketService() {
    AppService::class.java.getDeclaredField("socket").apply { isAccessible = true }.set(null, null)
}

/** Logs ana in with her PIN through the app's login view model, as the login screen does, and waits for the answer. */
fun loginAsAna(app: App) {
    val viewModel = app.mainComponent.createLoginViewModel()
    viewModel.loginWithPin("ana", "campo", "1234")
    val deadline = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < deadline && (viewModel.loginState.value == null || viewModel.loginState.value is Loading)) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** The socket service lives as long as the process: ends the service, whose end closes the socket, and waits for that. */
fun stopSocket(app: App, service: ServiceController<AppService>?) {
    service?.destroy()
    val socket = AppService.socketService(app)
    val deadline = System.currentTimeMillis() + 5_000
    while (System.currentTimeMillis() < deadline && socket.getSocketConnectionStatus() != "OFFLINE") Thread.sleep(20)
}

/** The command [name] the stand-in gets after its first [from] commands, the main looper idled meanwhile; null after 15 s. */
fun awaitSent(server: StubServer, name: String, from: Int = 0): StubServer.Command? {
    val deadline = System.currentTimeMillis() + 15_000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        server.state().awaitCommand(name, from, 50)?.let { return it }
    }
    return null
}

/**
 * The sign-in activity with every permission and the overlay granted.
 */
fun startSignIn(app: App): com.solbeno.presentation.ui.auth.AuthActivity {
    shadowOf(app).grantPermissions(
        "android.permission.CAMERA", "android.permission.READ_PHONE_STATE", "android.permission.READ_CALL_LOG",
        "android.permission.PROCESS_OUTGOING_CALLS", "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION",
        "android.permission.ACTIVITY_RECOGNITION", "android.permission.BLUETOOTH_SCAN",
        "android.permission.POST_NOTIFICATIONS", "android.permission.READ_MEDIA_IMAGES",
    )
    org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true)
    return org.robolectric.Robolectric.buildActivity(com.solbeno.presentation.ui.auth.AuthActivity::class.java)
        .create().start().postCreate(null).resume().visible().get()
}
