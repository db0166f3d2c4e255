package app.util

import android.content.Context
import java.util.Locale
import utils.LocaleUtils

/** Makes the stored preferred locale the default locale of this process. */
fun Context.applyLocale() {
    Locale.setDefault(LocaleUtils.getLocale(this))
}
