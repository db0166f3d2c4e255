package host

/** The activity that hosts the app's screens (the main activity's router). */
typealias HostActivity = app.navigation.RouterFragment
