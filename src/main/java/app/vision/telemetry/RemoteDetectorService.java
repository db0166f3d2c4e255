/*
 * Binder interface type that adds no methods of its own to IInterface.
 */
package app.vision.telemetry;

import android.os.IInterface;

public interface RemoteDetectorService extends IInterface {}
