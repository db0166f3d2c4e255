package platform

import android.content.Context
import com.google.firebase.FirebaseApp

/** The default FirebaseApp under the name the analytics holder uses. */
class AppInstance private constructor(private val app: FirebaseApp) {

    @JvmField
    val context: Context = app.applicationContext

    /** Fails when the app was deleted (every FirebaseApp getter checks it). */
    fun ensureActive() {
        app.applicationContext
    }

    companion object {
        @JvmStatic
        fun getInstance(): AppInstance = AppInstance(FirebaseApp.getInstance())
    }
}
