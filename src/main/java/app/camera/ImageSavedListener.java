/*
 * Callback that receives the uri of a saved image.
 */
package app.camera;

import android.net.Uri;

public interface ImageSavedListener {
    void onImageSaved(Uri uri);
}
