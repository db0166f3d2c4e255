package utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import locale.Languages
import java.util.Locale

/**
 * The preferred locale ("preferred_locale" in the "ev-sp" preferences; "sys_def" follows the system
 * language when it is supported, else Spanish) and a configuration that carries it.
 */
object LocaleUtils {
    fun getLocale(context: Context): Locale {
        val stored = context.getSharedPreferences("ev-sp", Context.MODE_PRIVATE)
            .getString("preferred_locale", "sys_def") ?: "sys_def"
        if (stored != "sys_def") return Locale(stored)
        val system = Resources.getSystem().configuration.locales.get(0)?.language ?: "es"
        return Locale(if (Languages.codes.contains(system)) system else "es")
    }

    fun configurationFor(locale: Locale): Configuration {
        val configuration = Configuration()
        configuration.setLayoutDirection(locale)
        configuration.setLocale(locale)
        val localeList = LocaleList(locale)
        LocaleList.setDefault(localeList)
        configuration.setLocales(localeList)
        return configuration
    }
}
