// Stands for library internals that the shrinker-merged app/vision/telemetry/LocaleUtils.java copies; only the members it calls. (androidx LocaleListPlatformWrapper.)
package localecompat;

import android.os.LocaleList;

public final class PlatformLocaleList {
    final LocaleList list;

    public PlatformLocaleList(LocaleList list) { this.list = list; }
}
