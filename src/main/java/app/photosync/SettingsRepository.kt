package app.photosync

/** The settings repository under the name the settings view model uses. */
typealias SettingsRepository = app.settings.SettingsRepository

/** One setting as the settings list shows it. */
typealias SettingEvent = settings.ui.FormItem
