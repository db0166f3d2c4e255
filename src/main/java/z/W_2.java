package z;

import android.net.Uri;

/**
 * Stand-in for the shrunk name of CameraX's ImageCapture.OutputFileResults; a is getSavedUri.
 */
public final class W_2 {
    public final Uri a;

    public W_2(Uri savedUri) {
        this.a = savedUri;
    }
}
