/*
 * Runnable that performs one of two deferred operations on a SubFormsFragment, with the branch
 * chosen by the kind given at construction.
 */
package app.presentation;

import internal.Intrinsics;

public final class DeferredFragmentAction implements Runnable {
    public final int kind;
    public final SubFormsFragment fragment;

    /**
     * kind has no range check, so every value other than 0 falls into the reload branch in run.
     */
    public DeferredFragmentAction(SubFormsFragment subFormsFragment, int i) {
        this.kind = i;
        this.fragment = subFormsFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        SubFormsFragment subFormsFragment = this.fragment;
        // 0 shows the progress indicator, any other kind reloads the sub form
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(subFormsFragment, "this$0");
                SubFormsFragment.setProgressVisible(subFormsFragment, true);
                return;
            default:
                Intrinsics.checkNotNullParameter(subFormsFragment, "this$0");
                int i2 = SubFormsFragment.NO_FLAGS;
                subFormsFragment.fetchSubForm();
                return;
        }
    }
}
