package home

/** The main view's fragment, under the name the options menu uses. */
typealias MainFragment = ui.main.FormViewModel
