package app.rx

/** The body of the response being downloaded, as the session view model holds it. */
typealias Subscription = app.network.Subscription
