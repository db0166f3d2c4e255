package di

import android.app.Application

/** Creates the app's graph, as the generated component did; nothing is generated here. */
object DaggerAppComponent {
    fun factory(): Factory = Factory

    object Factory {
        fun create(application: Application): AppComponent = AppComponent(application)
    }
}
