package settings

import app.settings2.SettingItem

/** The Settings table; SettingsDaoImpl implements it. */
interface SettingsDao {

    suspend fun insertAll(settings: List<SettingItem>)

    suspend fun getSetting(id: Int): SettingItem?
}
