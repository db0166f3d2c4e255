package settings

import app.settings2.SettingItem

/** The Settings table; SettingsDaoImpl implements it. */
interface SettingsDao {

    suspend fun insertAll(settings: List<SettingItem>)

    suspend fun getSetting(id: Int): SettingItem?

    /** Every setting, by id. */
    suspend fun getAll(): List<SettingItem>

    /** Stores the value and state of the setting of [type]. */
    suspend fun updateSetting(value: String, state: Int, type: Int)

    /** The state of the automatic form sync setting (type 4); 1 when it is on. */
    suspend fun getSyncState(): Int = getAll().firstOrNull { it.type == 4 }?.state ?: 0
}
