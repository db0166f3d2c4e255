/*
 * Callback that receives a uri.
 */
package app.camera;

import android.net.Uri;

public interface UriCallback {
    void onUri(Uri uri);
}
