package com.solbeno.presentation

import app.intent.AppComponent

/**
 * The application under the name the presentation code casts it to; its graph is [appComponent].
 */
abstract class MainApp : AppComponent() {
    abstract val appComponent: di.AppComponent
}
