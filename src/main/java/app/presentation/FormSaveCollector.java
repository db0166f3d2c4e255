/*
 * Flow collector bound to a SubFormsFragment whose behaviour depends on the kind passed at
 * construction. Kind 0 receives FormStatus values and maps each one to a dialog code for
 * showActionDialog. Any other kind receives a Boolean save result. On success it starts the
 * service that sends the captured form data, reports the activity status when there is an
 * activity, and opens the root screen. On failure it shows a message. Every emission returns Unit.
 */
package app.presentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import internal.Intrinsics;

import app.analytics.FragmentRouter;
import app.consent.Logger2;
import app.notification.NotificationUtils;
import forms.ui.FormArguments;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.solbeno.domain.models.forms.FormStatus;
import com.solbeno.presentation.services.AppService;

import kotlinx.coroutines.flow.FlowCollector;

public final class FormSaveCollector implements FlowCollector {
    public final int kind;
    public final SubFormsFragment fragment;

    public FormSaveCollector(SubFormsFragment subFormsFragment, int i) {
        this.kind = i;
        this.fragment = subFormsFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        int i;
        Unit unit = Unit.INSTANCE;
        int i2 = this.kind;
        SubFormsFragment subFormsFragment = this.fragment;
        switch (i2) {
            case 0:
                FormStatus formStatus = (FormStatus) obj;
                FormStatus.Companion.getClass();
                Intrinsics.checkNotNullParameter(formStatus, "<this>");
                FormStatus formStatus2 = FormStatus.COMPLETE;
                // Mapping: COMPLETE or MANDATORY_COMPLETE gives 0, UnCapturedData gives 1, and any
                // other status gives 3. For example, an UnCapturedData emission shows dialog 1.
                if (formStatus != formStatus2 && formStatus != FormStatus.MANDATORY_COMPLETE) {
                    if (formStatus == FormStatus.UnCapturedData) {
                        i = 1;
                    } else {
                        i = 3;
                    }
                } else {
                    i = 0;
                }
                SubFormsFragment.showActionDialog(subFormsFragment, i);
                break;
            default:
                // For non-zero kinds the flow must emit Boolean values; any other type fails this
                // cast with ClassCastException.
                if (((Boolean) obj).booleanValue()) {
                    int i3 = SubFormsFragment.NO_FLAGS;
                    FormArguments formArguments = subFormsFragment.getFormArguments();
                    if (formArguments != null) {
                        String str = formArguments.captureId;
                        Intrinsics.checkNotNullParameter(str, "captureId");
                        try {
                            // The service is only started while the fragment has a context and is
                            // not being removed. Any exception while building or starting it is
                            // logged and does not stop the navigation below.
                            Context context = subFormsFragment.getContext();
                            if (context != null && !subFormsFragment.isRemoving()) {
                                Intent intent = new Intent(context, (Class<?>) AppService.class);
                                intent.setAction("com.solbeno.Evidence-sent-form-data-by-capture-id");
                                intent.putExtra("form_capture_id", str);
                                // From API 26 Android restricts starting services from the
                                // background, so a foreground service start is used there. Older
                                // versions use startService.
                                if (Build.VERSION.SDK_INT >= 26) {
                                    NotificationUtils.startForegroundService(context, intent);
                                } else {
                                    context.startService(intent);
                                }
                            }
                        } catch (Exception e) {
                            Logger2.logException(e);
                        }
                        // Activity status is reported only for a positive activity id and is
                        // skipped for zero or negative ids.
                        if (formArguments.activityId > 0) {
                            FragmentRouter.sendActivityStatusDefault(subFormsFragment);
                        }
                    }
                    // Every successful save navigates to the root screen, even when the fragment
                    // had no form arguments.
                    subFormsFragment.openRootScreen();
                    break;
                } else {
                    // A false result leaves the user on the current screen with this retry
                    // message, and openRootScreen is not called.
                    Logger2.showMessage(subFormsFragment, "No se pudo guardar, por favor intente de nuevo");
                    break;
                }
        }
        return unit;
    }
}
