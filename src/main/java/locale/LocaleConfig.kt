package locale

import android.content.Context
import android.content.res.Configuration
import utils.LocaleUtils
import java.util.Locale

/** The saved locale of a context and the override configuration built from it. */
object LocaleConfig {
    fun fromContext(context: Context): Locale = LocaleUtils.getLocale(context)

    fun toConfiguration(locale: Locale): Configuration = LocaleUtils.configurationFor(locale)
}
