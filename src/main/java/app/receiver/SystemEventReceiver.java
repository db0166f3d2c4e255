/*
 * One receiver class covers four system broadcasts, chosen by kind: 0 airplane mode, 1 battery, 2
 * location providers, and any other value package add or remove. register subscribes through the
 * stored context with a filter for that kind. onReceive2 checks the action and emits the result
 * through the inherited events object's tryEmit. Results are a Boolean for airplane mode and GPS,
 * a BatteryStatus for the battery and a PackageChange for packages. Nothing is emitted until
 * register has run.
 */
package app.receiver;

import kotlin.jvm.internal.Intrinsics;

import systemstate.BatteryStatus;
import systemstate.PackageChange;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;

public final class SystemEventReceiver extends ReceiverBase {

    public final int kind;
    /**
     * The context used by register. onReceive2 uses the context passed with each broadcast.
     */
    public final Context context;

    public SystemEventReceiver(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void register() {
        switch (kind) {
            case 0:
                context.registerReceiver(this, new IntentFilter("android.intent.action.AIRPLANE_MODE"));
                return;
            case 1:
                context.registerReceiver(this, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                return;
            case 2:
                context.registerReceiver(this, new IntentFilter("android.location.PROVIDERS_CHANGED"));
                return;
            default: {
                final IntentFilter filter = new IntentFilter();

                filter.addAction(Intent.ACTION_PACKAGE_ADDED);
                filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
                filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
                // Priority 999 places this receiver early among ordered-broadcast receivers. The
                // "package" scheme is needed because package broadcasts carry a package: URI, and
                // a filter without that scheme does not match them.
                filter.setPriority(999);
                filter.addDataScheme("package");

                context.registerReceiver(this, filter);
            }
        }
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.AIRPLANE_MODE")) {
                    // Reads the global setting at delivery time. A nonzero value means on, and a
                    // missing setting defaults to 0, which is off.
                    events.tryEmit(Settings.Global.getInt(context.getContentResolver(), "airplane_mode_on", 0) != 0);
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.BATTERY_CHANGED")) {
                    int status = intent.getIntExtra("status", -1);
                    // 2 = charging, 5 = full
                    boolean charging = status == 2 || status == 5;
                    // Example: level 45 and scale 50 give 4500f / 50 = 90. The cast truncates any
                    // fraction.
                    int level = (int) ((float) (intent.getIntExtra("level", -1) * 100) / intent.getIntExtra("scale", -1));
                    events.tryEmit(new BatteryStatus(level, charging));
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                if (Intrinsics.areEqual(intent.getAction(), "android.location.PROVIDERS_CHANGED")) {
                    Object systemService = context.getSystemService("location");
                    LocationManager manager = systemService instanceof LocationManager
                            ? (LocationManager) systemService : null;
                    // If the location service is missing or of another type, manager is null and
                    // false is emitted.
                    events.tryEmit(manager != null ? manager.isProviderEnabled("gps") : false);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                if (intent.getAction() == null) return;

                String action = intent.getAction();
                // PACKAGE_CHANGED passes the filter but stops here, so only add and remove events
                // are emitted.
                if (!Intent.ACTION_PACKAGE_ADDED.equals(action) && !Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
                    return;
                }

                Uri data = intent.getData();
                // For data "package:a.b" the scheme-specific part is "a.b". Missing data gives an
                // empty name.
                String specificPart = (data != null) ? data.getEncodedSchemeSpecificPart() : null;
                String packageName = specificPart == null ? "" : specificPart;
                final boolean added = Intrinsics.areEqual(Intent.ACTION_PACKAGE_ADDED, intent.getAction());
                events.tryEmit(new PackageChange(added, packageName));
            }
        }
    }
}
