package app.scanner

/** The scanner screen's mode toggle group listener. */
typealias ToggleListener = ScannerModeListener
