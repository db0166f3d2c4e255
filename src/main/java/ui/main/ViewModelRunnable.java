/*
 * Runnable whose kind picks one of two actions on target and argument. Kind 0 treats them as a
 * FormViewModel and a Location and applies a LocationUpdater built with 1 to the view model's
 * binding. Any other kind forwards a LocationResult to the LocationProvider owner's callbacks.
 */
package ui.main;

import android.location.Location;

import app.binding.MainViewBinding;
import com.google.android.gms.location.LocationResult;

import common.LocationProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelRunnable implements Runnable {
    public final Object argument;
    public final int kind;
    public final Object target;

    public ViewModelRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                FormViewModel formViewModel = (FormViewModel) this.target;
                Location location = (Location) this.argument;
                // Both null checks throw before any work, so a null view model or location never
                // reaches the updater.
                Intrinsics.checkNotNullParameter(formViewModel, "this$0");
                Intrinsics.checkNotNullParameter(location, "$location");
                LocationUpdater alertDialogWrapper = new LocationUpdater(formViewModel, location, 1);
                MainViewBinding binding = formViewModel.binding;
                // The updater is built even without a binding, but it is only invoked when one is
                // present.
                if (binding != null) {
                    alertDialogWrapper.invoke(binding);
                }
                break;
            // Any nonzero kind lands here and passes the result on unchanged.
            default:
                LocationProvider locationProvider = (LocationProvider) this.target;
                LocationResult locationResult = (LocationResult) this.argument;
                locationProvider.owner.callbacks.onResult(locationResult);
                break;
        }
    }
}
