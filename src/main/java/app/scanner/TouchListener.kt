package app.scanner

/** The scanner screen's tap-to-focus listener (kind 0). */
typealias TouchListener = TouchHandler
