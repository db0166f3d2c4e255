/*
 * Static helpers around typed Android lookups and back-navigation calls, returning Object so the
 * caller casts the result. Each Bundle or Intent getter returns null when its key is absent or
 * holds another type.
 */
package app.ui.forms;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.back.BackCallback;
import com.solbeno.camera.model.CameraInfo;
import menu.data.MenuData;

public abstract class IntentExtras {

    public static PackageManager.PackageInfoFlags zeroPackageInfoFlags() {
        // A flags value of 0 asks for no extra package information.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static OnBackInvokedCallback asBackInvokedCallback(Object callback) {
        // Unchecked cast: an object that is not an OnBackInvokedCallback throws ClassCastException
        // here.
        return (OnBackInvokedCallback) callback;
    }

    public static Object getClientMessenger(Intent intent) {
        return intent.getParcelableExtra(
                "ClientCallbackMessenger", Messenger.class);
    }

    public static Object getDialogExtras(Bundle bundle) {
        return bundle.getParcelable(
                "dialog_extras", MenuData.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
        // Priority 1000000 is above the default priority 0, so this callback is offered the back
        // event before default-priority ones.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Object getCameraInfo(Bundle bundle) {
        return bundle.getParcelable(
                "cam_info", CameraInfo.class);
    }

    public static Object getImageUri(Bundle bundle) {
        return bundle.getParcelable(
                "image:key", Uri.class);
    }

    public static Object getPhotoUri(Bundle bundle) {
        return bundle.getParcelable(
                "photo_uri", Uri.class);
    }

    public static Object getDocumentUri(Bundle bundle) {
        return bundle.getParcelable("document:uri", Uri.class);
    }
}
