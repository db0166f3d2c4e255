package app.monitor

import settings.SettingsDao

/** The state of the shake setting (type 2 of the Settings table): 1 on, 0 off or never set. */
suspend fun SettingsDao.getShakeState(): Int = getAll().firstOrNull { it.type == SHAKE_SETTING }?.state ?: 0

/** Setting 7: the pending uploads start when a network comes back; 1 on. */
suspend fun SettingsDao.getRampSmasSettingsCooldown(): Int = getAll().firstOrNull { it.type == 7 }?.state ?: 0

private const val SHAKE_SETTING = 2
