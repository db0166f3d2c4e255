package app.notification

/** The app's notifier as the container hands it out; NotificationHelper is the implementation. */
interface LocationStore
