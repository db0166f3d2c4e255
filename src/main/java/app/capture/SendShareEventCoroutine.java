/*
 * Attaches a shared file to the current sub form capture. It builds an Attached record from the
 * shared URI and file name, the fragment's capture arguments, the UI state's mandatory flag and
 * the current coordinates, and hands it to the fragment's captureController repository. Missing
 * capture arguments are logged, but a missing UI value or repository skips the attachment
 * silently. create stores its first argument as the coroutine scope, which invokeSuspend reads
 * back.
 */
package app.capture;

import android.net.Uri;

import app.capture.data.CaptureRepository;
import app.consent.Logger2;
import app.form.ui.SubFormUi;
import app.vision.telemetry.ResultChecks;
import attachments.Attached;
import forms.ui.FormArguments;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SendShareEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final String fileName;
        public final Uri uri;
        public Object scope;
        public final SubFormCaptureContainerFragment fragment;

        /**
         * The URI and file name are fixed when the lambda is built. Every run through create
         * reuses the same pair.
         */
        public SendShareEventCoroutine(Uri uri, SubFormCaptureContainerFragment fragment, String fileName, Continuation completion) {
            super(2, completion);
            this.fragment = fragment;
            this.uri = uri;
            this.fileName = fileName;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            SendShareEventCoroutine coroutine = new SendShareEventCoroutine(this.uri, this.fragment, this.fileName, completion);
            // Only this lambda keeps the value given to create. invoke passes the CoroutineScope
            // there, so the field holds that scope.
            coroutine.scope = value;
            return coroutine;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultChecks.throwOnFailure(result);
            CoroutineScope coroutineScope = (CoroutineScope)this.scope;
            int initialState = SubFormCaptureContainerFragment.INITIAL_STATE;
            FormArguments formArguments = this.fragment.getCaptureArgs();
            // handled stays null only when formArguments is null. Any non-null arguments mark it
            // handled even when the attachment was not added.
            Unit handled = null;
            if(formArguments != null) {
                // Reads the current value of the view model's UI holder. The cast expects a
                // SubFormUi or null, and null ends the attempt with no log.
                SubFormUi subFormUi = (SubFormUi)this.fragment.getFormViewModel().getUi().getValue();
                if(subFormUi != null) {
                    // The repository is read from the fragment field at run time, so an attachment
                    // sent before the controller is set is dropped.
                    CaptureRepository captureRepository = this.fragment.captureController;
                    if(captureRepository != null) {
                        // Coordinates are taken now, as the attachment is built, not when the
                        // share event was created.
                        double latitude = this.fragment.getCurrentLatitude();
                        double longitude = this.fragment.getCurrentLongitude();
                        String repeaterSubGroupId = formArguments.repeaterSubGroupId;
                        boolean isMandatory = subFormUi.isMandatory;
                        long subFormId = formArguments.subFormId;
                        // Arguments go to Attached in this order: URI, file name, sub form id,
                        // capture id, repeater group id, repeater sub group id, mandatory flag,
                        // latitude, longitude.
                        captureRepository.addAttachment(new Attached(this.uri, this.fileName, subFormId, formArguments.captureId, formArguments.repeaterGroupId, repeaterSubGroupId, isMandatory, latitude, longitude));
                    }
                }
                handled = Unit.INSTANCE;
            }
            // The log is written only when the capture arguments were absent.
            if(handled == null) {
                Logger2.log(this.fragment, "Arguments not found ");
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            SendShareEventCoroutine coroutine = (SendShareEventCoroutine) create((CoroutineScope) scope, (Continuation) completion);
            coroutine.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
    }
