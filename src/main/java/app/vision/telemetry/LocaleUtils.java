/*
 * Picks the app's display locale and applies it to a Context. getPreferredLocale reads a stored
 * choice from the "ev-sp" preferences and, for the "sys_def" marker, uses the system's first
 * language when it is in SupportedLanguages.codes, else Spanish. applyPreferredLocale makes that
 * locale the JVM default and rebuilds the resources' configuration through createConfiguration
 * only when it differs from the current one. Both branch on API level 26 between the locale-list
 * calls and the older single-locale field.
 */
package app.vision.telemetry;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import app.analytics.IntentHelper;
import app.media.SupportedLanguages;
import checks.NullChecks;
import localecompat.ConfigurationLocales;
import localecompat.LocaleListWrapper;
import localecompat.PlatformLocaleList;
import text.StringUtils;
import kotlin.jvm.internal.PropertyReference;

import java.util.Locale;

public abstract class LocaleUtils {
    public static void applyPreferredLocale(Context baseContext) {
        NullChecks.requireParameter(baseContext, "baseContext");
        // Resolved first because both the default locale and the comparison below depend on it.
        Locale preferredLocale = getPreferredLocale(baseContext);
        Configuration configuration = baseContext.getResources().getConfiguration();
        NullChecks.requireValue(configuration, "getConfiguration(...)");
        Locale currentLocale;
        // API 26 and later keep a locale list, so its first entry stands for the current locale;
        // older releases expose only the single locale field.
        if (Build.VERSION.SDK_INT >= 26) {
            currentLocale = configuration.getLocales().get(0);
            NullChecks.requireNotNull(currentLocale);
        } else {
            currentLocale = configuration.locale;
            NullChecks.requireNotNull(currentLocale);
        }
        // The default is set on every call, even when the configuration is left unchanged below.
        Locale.setDefault(preferredLocale);
        // Compares the toString forms: "es" against "es" skips the update, while "en_US" against
        // "es" replaces the configuration with a fresh one.
        if (!StringUtils.equalsIgnoreCase(currentLocale.toString(), preferredLocale.toString(), true)) {
            Configuration createConfiguration = createConfiguration(preferredLocale);
            baseContext.getResources().updateConfiguration(createConfiguration, baseContext.getResources().getDisplayMetrics());
        }
    }

    public static Locale getPreferredLocale(Context context) {
        NullChecks.requireParameter(context, "context");
        PropertyReference[] properties = IntentHelper.dataStoreProperties;
        SharedPreferences sharedPreferences = context.getSharedPreferences("ev-sp", 0);
        NullChecks.requireValue(sharedPreferences, "getSharedPreferences(...)");
        // An absent key yields the "sys_def" marker, and the null check below falls back to it
        // too.
        String string = sharedPreferences.getString("preferred_locale", "sys_def");
        if (string == null) {
            string = "sys_def";
        }
        String str = string;
        if (NullChecks.areEqual(str, "sys_def")) {
            // Fall back to the system's first language, or Spanish if it is not supported
            LocaleList systemLocales = ConfigurationLocales.getLocales(Resources.getSystem().getConfiguration());
            Locale firstLocale = new LocaleListWrapper(new PlatformLocaleList(systemLocales)).get(0);
            // A missing first locale leaves languageCode null, which then becomes "es".
            String languageCode = firstLocale != null ? firstLocale.getLanguage() : null;
            if (languageCode == null) {
                languageCode = "es";
            }
            // Example: a system language of "fr" not in SupportedLanguages.codes resolves to "es";
            // a listed code is kept as is.
            String str2 = SupportedLanguages.codes.contains(languageCode) ? languageCode : "es";
            str = str2;
        }
        // A stored preference is used unchanged as the language argument with no
        // SupportedLanguages check; only the "sys_def" path is filtered.
        return new Locale(str);
    }

    /**
     * Builds a fresh Configuration holding only the given locale and its layout direction, which
     * applyPreferredLocale passes to updateConfiguration.
     */
    public static Configuration createConfiguration(Locale locale) {
        Configuration configuration = new Configuration();
        configuration.setLayoutDirection(locale);
        if (Build.VERSION.SDK_INT >= 26) {
            configuration.setLocale(locale);
            LocaleList localeList = new LocaleList(locale);
            // On API 26 and later this also replaces the process-wide default LocaleList, a side
            // effect beyond the returned object.
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
        } else {
            configuration.setLocale(locale);
        }
        return configuration;
    }
}
