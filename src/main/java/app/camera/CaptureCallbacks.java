/*
 * Callbacks for closing the capture flow and for a finished file with a string.
 */
package app.camera;

import android.net.Uri;

public interface CaptureCallbacks {
    void onClose();
    void onFileReady(Uri uri, String str);
}
