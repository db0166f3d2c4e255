package app.pair

/** Stands for the Crashlytics lambda app.task.DispatchCallable kind 5 runs: the controller and the settings task it captured. */
class PointPair(@JvmField val first: Any?, @JvmField val second: Any?)
