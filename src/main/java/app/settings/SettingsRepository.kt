package app.settings

import settings.SettingsDao
import settings.ui.FormItem

/** The app's settings (the Settings table) for the settings screen and the services that read them. */
class SettingsRepository(val dao: SettingsDao) {

    /** Every setting as the settings list shows it. */
    suspend fun loadSettings(): List<FormItem> =
        dao.getAll().map { FormItem(it.state, it.type, it.id, it.value) }
}
