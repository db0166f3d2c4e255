package app.ui.main

/** The main view's fragment, under the name the map-type dialog checks its parent against. */
typealias MainView = ui.main.FormViewModel
