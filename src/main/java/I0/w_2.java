package I0;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the shrunk name of androidx.fragment.app.Fragment. The app's fragments extend it,
 * so they are the library's own fragments; the short member names the shrunk code calls hand on
 * to the real ones.
 *
 * Lifecycle callbacks: the real callback runs the library's work first and then the short-named
 * hook (U0 onAttach, V0 onCreate, W0 onCreateView, i1 onViewCreated, Y0 onDestroyView), so a
 * subclass may override either name. Its super.U0/super.Y0 calls reach no-op hooks here, and
 * "y0 = true" (the inlined body of super.onDestroyView()) only sets a field.
 *
 * It extends DialogFragment rather than Fragment because the dialog alias o_2 has to be a w_2 as
 * well (the code casts w_2 values to dialogs and calls w_2 members on them); fragments that are
 * not an o_2 switch dialog mode off in onCreate and behave as plain fragments.
 */
public class w_2 extends DialogFragment {
    /** Written where the shrunk code inlined super.onDestroyView(); read by nothing. */
    public boolean y0;

    public w_2() {
        super();
    }

    public w_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** Whether this fragment is shown as a dialog when added without a container. */
    boolean isDialogAlias() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        U0(context);
    }

    public void U0(Context context) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isDialogAlias()) {
            setShowsDialog(false);
        }
        V0(savedInstanceState);
    }

    public void V0(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return W0(inflater, container, savedInstanceState);
    }

    public View W0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        i1(view);
    }

    public void i1(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Y0();
    }

    public void Y0() {
        this.y0 = true;
    }

    /** getChildFragmentManager */
    public final N_2 D0() {
        return new N_2(getChildFragmentManager());
    }

    /** getContext */
    public final Context E0() {
        return getContext();
    }

    /** getParentFragmentManager */
    public final N_2 G0() {
        return new N_2(getParentFragmentManager());
    }

    /** getString */
    public final String I0(int resId) {
        return getString(resId);
    }

    /** getViewLifecycleOwner */
    public final LifecycleOwner K0() {
        return getViewLifecycleOwner();
    }

    /** isAdded */
    public final boolean N0() {
        return isAdded();
    }

    /** isRemoving */
    public final boolean Q0() {
        return isRemoving();
    }

    /** requireContext */
    public final Context n1() {
        return requireContext();
    }

    /** setArguments */
    public final void q1(Bundle args) {
        setArguments(args);
    }
}
