package fragments

/** A root screen of the login flow, as AuthActivity holds it. */
typealias HostFragment = app.actions.BaseRootFragment<*>
