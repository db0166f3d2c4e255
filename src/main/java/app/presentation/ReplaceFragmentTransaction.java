/*
 * Deferred action that replaces the host SubFormsFragment's child container with a
 * ReviewCapturedSubFormsFragment. The new fragment is built from the FormArguments given at
 * construction, used as passed, and the change is added to the back stack.
 */
package app.presentation;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import internal.Intrinsics;

import app.capture.ReviewCapturedSubFormsFragment;
import app.vision.telemetry.DeferredAction;
import com.solbeno.R;
import forms.ui.FormArguments;

import android.os.Bundle;

public final class ReplaceFragmentTransaction extends DeferredAction {
    public final FormArguments arguments;
    public final SubFormsFragment fragment;

    public ReplaceFragmentTransaction(SubFormsFragment subFormsFragment, FormArguments formArguments) {
        this.fragment = subFormsFragment;
        this.arguments = formArguments;
    }

    @Override // app.vision.telemetry.DeferredAction
    public final void execute() {
        FragmentTransaction fragmentTransaction;
        Fragment hostFragment = this.fragment;
        // The guard skips the transaction when the host has no activity or is being removed.
        // Unlike the capture action, it does not also check isAdded.
        if (hostFragment.getActivity() != null && !hostFragment.isRemoving()) {
            FragmentManager childFragmentManager = hostFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            FragmentTransaction fragmentTransaction2 = childFragmentManager.beginTransaction();
            int i = ReviewCapturedSubFormsFragment.ARG_INDEX;
            FormArguments formArguments = this.arguments;
            // Null arguments fail this check with an exception before any fragment is created or
            // added.
            Intrinsics.checkNotNullParameter(formArguments, "arguments");
            ReviewCapturedSubFormsFragment reviewCapturedSubFormsFragment = new ReviewCapturedSubFormsFragment();
            fragmentTransaction = fragmentTransaction2;
            Bundle bundle = new Bundle();
            // The review fragment reads its input from the "arguments" key of this Bundle.
            bundle.putParcelable("arguments", formArguments);
            reviewCapturedSubFormsFragment.setArguments(bundle);
            fragmentTransaction.replace(R.id.fragment_container, reviewCapturedSubFormsFragment, null);
            // Back pops the review fragment and restores the previous child of the container.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }
}
