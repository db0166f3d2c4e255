/*
 * Pushes a speed-lock reading into the controller's quick-settings overlay. It takes the current
 * and allowed speed from a LockSpeedsConfig, shows or hides the two speed text views by one flag,
 * and fills both with formatted strings. When the controller has no overlay yet, nothing is
 * touched and null is returned.
 */
package app.connectivity;

import Gb.o_2;

import android.widget.TextView;

import app.R;

import app.analytics.ViewUtils;

import app.binding.QuickSettingsBinding;

import app.device2.LockSpeedsConfig;

import app.quicksettings.QuickSettingsView;

import kotlinx.coroutines.CoroutineScope;

import app.vision.telemetry.L0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BindStatsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final ConnectivityController owner;
    public final LockSpeedsConfig stats;

    public BindStatsTask(ConnectivityController connectivityController, boolean enabled, LockSpeedsConfig lockSpeedsConfig, Continuation continuation) {
        super(2, continuation);
        this.owner = connectivityController;
        this.enabled = enabled;
        this.stats = lockSpeedsConfig;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean enabled = this.enabled;
        LockSpeedsConfig lockSpeedsConfig = this.stats;
        // create copies the captured controller, flag and config into a fresh instance bound to
        // the given continuation, and invoke always goes through create, so each launch runs on
        // its own instance.
        return new BindStatsTask(this.owner, enabled, lockSpeedsConfig, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BindStatsTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        L0_2.g(obj);
        QuickSettingsView quickSettingsView = this.owner.overlay;
        // The overlay is read when the body runs, not when the task is built. A reading that
        // arrives before any overlay exists is dropped without touching a view.
        if (quickSettingsView != null) {
            LockSpeedsConfig lockSpeedsConfig = this.stats;
            double currentSpeed = lockSpeedsConfig.currentSpeed;
            long allowedSpeed = lockSpeedsConfig.allowedSpeed;
            QuickSettingsBinding quickSettingsBinding = quickSettingsView.binding;
            TextView textView = quickSettingsBinding.speedText;
            boolean enabled = this.enabled;
            // Both views follow the same flag. With enabled false both are hidden, but their text
            // is still rewritten below, so they hold the latest values if shown again.
            ViewUtils.showOrHide(textView, enabled);
            TextView textView2 = quickSettingsBinding.limitText;
            ViewUtils.showOrHide(textView2, enabled);
            quickSettingsBinding.speedText.setText(quickSettingsView.getContext().getString(R.string.car_restriction_speed_current, currentSpeed));
            // allowedSpeed is passed as a long and currentSpeed as a double, so the format
            // specifiers in these two strings must accept those types or getString throws at run
            // time.
            textView2.setText(quickSettingsView.getContext().getString(R.string.car_restriction_speed_limit, allowedSpeed));
            return o_2.a;
        }
        return null;
    }
}
