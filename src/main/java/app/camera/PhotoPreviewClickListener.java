/*
 * Handles the two buttons on the photo preview, selected by kind. One notifies the fragment's
 * callbacks that the preview should close. The other opens an image edit fragment for the photo
 * inside the preview's edit frame, passing the photo uri as an argument. Opening the editor does
 * nothing while the preview has no photo uri.
 */
package app.camera;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import host.HostFragment;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

public final class PhotoPreviewClickListener implements View.OnClickListener {
    public final int kind;
    public final PhotoCaptionFragment fragment;

    // kind 0 closes the preview, any other kind opens the photo in the image editor
    public PhotoPreviewClickListener(PhotoCaptionFragment fragment, int x) {
        int xx = x;
        this.kind = xx;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int z = this.kind;
        PhotoCaptionFragment previewPhotoFragment = this.fragment;
        switch (z)
        {

        case 0 :
            // close

            int i = PhotoCaptionFragment.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(previewPhotoFragment, "this$0");
            CaptureCallbacks captureCallbacks = previewPhotoFragment.listener;
            if (captureCallbacks != null) {
                // Closing is left to whoever implements the callbacks; with no listener set, the
                // tap does nothing.
                captureCallbacks.onClose();
            }

            return;

        default :

            int y = PhotoCaptionFragment.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(previewPhotoFragment, "this$0");
            Uri uri = previewPhotoFragment.photoUri;
            if (uri != null) {
                // The child fragment manager is used, so the editor lives inside this preview
                // fragment rather than replacing it.
                FragmentManager fragmentHost = previewPhotoFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentHost, "childFragmentManager");
                FragmentTransaction transaction = fragmentHost.beginTransaction();
                HostFragment editFragment = new ImageEditFragment();
                Bundle bundle = new Bundle();
                // The uri is stored under the key "image:key"; any reader must use that same key.
                bundle.putParcelable("image:key", uri);
                editFragment.setArguments(bundle);
                // Replacing in edit_frame swaps out any fragment already in that container, and
                // the class name is used as the tag.
                transaction.replace(R.id.edit_frame, editFragment, ImageEditFragment.class.getName());
                // Adding the transaction to the back stack lets Back remove the editor and restore
                // what edit_frame showed before.
                transaction.addToBackStack(null);
                transaction.commit();
            }
        }

    }
}
