package ui.holders

/** What the settings rows report their changes to: the settings screen (app.settings3.ListViewModel). */
interface ItemListener
