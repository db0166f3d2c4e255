/*
 * Deferred action that opens the capture screen inside a SubFormsFragment's child container. On
 * execute it reads the host's current FormArguments and rebuilds them with the timestamp stored at
 * construction. It then commits a replace to a new SubFormCaptureContainerFragment and adds the
 * change to the back stack. Nothing happens if the host has no arguments or is not attached.
 */
package app.presentation;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import internal.Intrinsics;

import app.capture.SubFormCaptureContainerFragment;
import app.vision.telemetry.DeferredAction;
import com.solbeno.R;
import forms.ui.FormArguments;

import android.os.Bundle;

public final class CaptureFragmentTransaction extends DeferredAction {
    public final SubFormsFragment fragment;
    public final long timestamp;

    public CaptureFragmentTransaction(SubFormsFragment subFormsFragment, long j) {
        this.fragment = subFormsFragment;
        this.timestamp = j;
    }

    @Override // app.vision.telemetry.DeferredAction
    public final void execute() {
        FragmentManager childFragmentManager;
        int i = SubFormsFragment.NO_FLAGS;
        SubFormsFragment subFormsFragment = this.fragment;
        FormArguments formArguments = subFormsFragment.getFormArguments();
        if (formArguments != null) {
            long j = formArguments.activityId;
            String str = formArguments.captureId;
            long j2 = formArguments.formId;
            // Form id, activity id and capture id come from the host's current arguments, but the
            // timestamp is the one captured when this action was created.
            FormArguments arguments = new FormArguments(j2, this.timestamp, j, str, 48);
            // getChildFragmentManager throws on a fragment that is not attached, so the whole
            // transaction is skipped unless the host has an activity, is added, and is not being
            // removed.
            if (subFormsFragment.getActivity() != null && subFormsFragment.isAdded() && !subFormsFragment.isRemoving()) {
                childFragmentManager = subFormsFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
                SubFormCaptureContainerFragment subFormCaptureContainerFragment = new SubFormCaptureContainerFragment();
                Bundle bundle = new Bundle();
                // The capture container reads its input from the "arguments" key of this Bundle.
                bundle.putParcelable("arguments", arguments);
                subFormCaptureContainerFragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.fragment_container, subFormCaptureContainerFragment, null);
                // Adding to the back stack lets Back pop the capture container and restore the
                // previous child fragment.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        }
    }
}
