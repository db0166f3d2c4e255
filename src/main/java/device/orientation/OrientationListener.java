/*
 * Turns Android orientation callbacks into a rotation index and passes it, boxed as an Integer, to
 * the stored callback.
 */
package device.orientation;

import kotlin.jvm.functions.Function1;

import app.camera2.CaptureCallback;

import android.content.Context;
import android.view.OrientationEventListener;

public final class OrientationListener extends OrientationEventListener {
    public final Function1 listener;
    public OrientationListener(Context context, CaptureCallback listener) {
        super(context);
        this.listener = listener;
    }
    // Maps the device angle in degrees to a quarter-turn rotation index (0..3).
    @Override public final void onOrientationChanged(int orientation) {
        Integer rotation;
        // For example, 90 gives 3, 180 gives 2 and 270 gives 1; 10, 330 and the -1 that Android
        // sends for an unknown orientation all fall through to 0.
        if (45 <= orientation && orientation < 135)
            rotation = 3;
        else if (135 <= orientation && orientation < 225)
            rotation = 2;
        else if (225 <= orientation && orientation < 315)
            rotation = 1;
        else
            rotation = 0;
        listener.invoke(rotation);
    }
}
