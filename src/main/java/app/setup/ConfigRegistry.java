/*
 * Collects plugin setup blocks and factories in insertion-ordered maps keyed by each plugin's key,
 * alongside mode and several boolean settings. debugEnabled is read from PlatformUtils when the
 * registry is constructed.
 */
package app.setup;

import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.util.PlatformUtils;
import app.events.ProxyConfigBlock;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.main.MultiCallback;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfigRegistry {

    public final LinkedHashMap factories = new LinkedHashMap();
    public final LinkedHashMap configurers = new LinkedHashMap();
    public final LinkedHashMap instances = new LinkedHashMap();
    public final Function1 mode = ModuleInstaller.NOOP_TARGET;
    public boolean cacheEnabled = true;
    public boolean logEnabled = true;
    public final boolean debugEnabled = PlatformUtils.INSTANCE.getIS_DEVELOPMENT_MODE();
    public boolean initialized = false;

    public final void registerConfigurer(HttpClientPlugin key, Function1 configure) {
        Intrinsics.checkNotNullParameter(configure, "configure");
        LinkedHashMap linkedHashMap = this.configurers;
        // A repeat registration for the same key replaces the entry with a ProxyConfigBlock built
        // from the earlier block and the new one; on the first registration the earlier block is
        // null.
        Function1 function12 = (Function1) ((Map) linkedHashMap).get(key.getKey());
        ((Map) linkedHashMap).put(key.getKey(), new ProxyConfigBlock(17, function12, configure));
        Map map = this.factories;
        // Only the first registration of a key adds a factory; later registrations leave it in
        // place.
        if (map.containsKey(key.getKey())) {
            return;
        }
        map.put(key.getKey(), new MultiCallback(5, key));
    }
}
