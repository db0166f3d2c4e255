package I0;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Stand-in for the shrunk name of androidx.fragment.app.DialogFragment (a w_2 in dialog mode).
 * c1 and X0 are the shrunk code's direct reads and writes of the dialog and the cancelable flag:
 * c1 follows getDialog(), and X0 is applied before the dialog is created.
 */
public class o_2 extends w_2 {
    /** The dialog while it exists (getDialog()). */
    public Dialog c1;
    /** Whether the dialog is cancelable (isCancelable()). */
    public boolean X0 = true;

    public o_2() {
        super();
    }

    public o_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    boolean isDialogAlias() {
        return true;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        this.X0 = cancelable;
        super.setCancelable(cancelable);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        if (isCancelable() != X0) {
            super.setCancelable(X0);
        }
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        this.c1 = getDialog();
        return inflater;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.c1 = getDialog();
    }

    /** dismiss */
    public final void r1() {
        dismiss();
    }

    /** show */
    public final void w1(N_2 manager, String tag) {
        show(manager.a, tag);
    }
}
