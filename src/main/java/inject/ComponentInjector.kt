package inject

import di.AppComponent

/** Hands out the app's graph; kind 0 is the application-wide injector. */
class ComponentInjector(val component: AppComponent, val kind: Int)
