package config

import android.content.Context

/** Build flavor and application context, published once by the Application. */
class AppConfig {
    var flavor: String = ""
    var context: Context? = null

    companion object {
        @Volatile
        var instance: AppConfig? = null
    }
}
