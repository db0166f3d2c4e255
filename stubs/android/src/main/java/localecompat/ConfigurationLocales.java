// Stands for library internals that the shrinker-merged app/vision/telemetry/LocaleUtils.java copies; only the members it calls. (androidx ConfigurationCompat's API 24 part.)
package localecompat;

import android.content.res.Configuration;
import android.os.LocaleList;

public final class ConfigurationLocales {
    public static LocaleList getLocales(Configuration configuration) { return configuration.getLocales(); }
}
