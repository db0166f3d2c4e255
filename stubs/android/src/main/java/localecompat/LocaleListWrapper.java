// Stands for library internals that the shrinker-merged app/vision/telemetry/LocaleUtils.java copies; only the members it calls. (androidx LocaleListCompat over a platform list; hands on to it.)
package localecompat;

import androidx.core.os.LocaleListCompat;
import java.util.Locale;

public final class LocaleListWrapper {
    private final PlatformLocaleList locales;

    public LocaleListWrapper(PlatformLocaleList locales) { this.locales = locales; }

    public Locale get(int index) { return LocaleListCompat.wrap(locales.list).get(index); }
}
