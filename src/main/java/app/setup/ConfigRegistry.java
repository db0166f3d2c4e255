package app.setup;

import Ka.u_2;
import app.events.ProxyConfigBlock;
import cb.r_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.main.MultiCallback;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfigRegistry {

    public final LinkedHashMap factories = new LinkedHashMap();
    public final LinkedHashMap configurers = new LinkedHashMap();
    public final LinkedHashMap instances = new LinkedHashMap();
    public final ModuleInstaller mode = ModuleInstaller.NOOP_TARGET;
    public boolean cacheEnabled = true;
    public boolean logEnabled = true;
    public final boolean debugEnabled = r_2.c;
    public boolean initialized = false;

    /**
     * key must not be null, since getKey is called on it.
     */
    public final void registerConfigurer(u_2 key, Function1 configure) {
        Intrinsics.checkNotNullParameter(configure, "configure");
        LinkedHashMap linkedHashMap = this.configurers;
        // The earlier configurer for this key, or null, is wrapped together with the new one.
        // Repeat registrations are kept, not replaced.
        Function1 function12 = (Function1) ((Map) linkedHashMap).get(key.getKey());
        ((Map) linkedHashMap).put(key.getKey(), new ProxyConfigBlock(17, function12, configure));
        Map map = this.factories;
        // A factory is added only the first time a key is seen. Later calls keep the first one.
        if (map.containsKey(key.getKey())) {
            return;
        }
        map.put(key.getKey(), new MultiCallback(5, key));
    }
}
