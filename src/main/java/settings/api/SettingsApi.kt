package settings.api

/**
 * Retrofit service of the settings endpoints. The app calls none of them: ApiClientFactory only
 * keeps a slot for it.
 */
interface SettingsApi
