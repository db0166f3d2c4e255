/*
 * Coroutine body that opens a preview of a document. When the fragment's listener is a
 * SubFormCaptureContainerFragment, it builds a ScanPreviewFragment with the uri in its arguments
 * and hands it to a transaction built on that container's D0 result. For any other listener, or
 * none, nothing happens. The body never suspends, and invoke returns Unit.
 */
package app.scan2;

import I0.N_2;

import android.net.Uri;
import android.os.Bundle;

import app.capture.SubFormCaptureContainerFragment;
import app.filter3.ScanPreviewFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class OpenDocumentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScanFragment $this_openDocument;
    public final Uri $uri;

    /**
     * The fragment and uri are kept so that create can copy them into a fresh instance for each
     * start.
     */
    public OpenDocumentCoroutine(ScanFragment captureFragment, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.$this_openDocument = captureFragment;
        this.$uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenDocumentCoroutine(this.$this_openDocument, this.$uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance bound to the given continuation and runs its body right away.
        // Whatever invokeSuspend returns is dropped, and Unit is returned.
        OpenDocumentCoroutine openDocumentCoroutine = (OpenDocumentCoroutine)create((CoroutineScope)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        openDocumentCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine is resumed with a failure, before any fragment work.
        ResultKt.throwOnFailure(obj);
        // With no listener, or one that is not a SubFormCaptureContainerFragment,
        // nothing opens.
        app.scan.ScanCallback listener = this.$this_openDocument.getListener();
        if (listener instanceof SubFormCaptureContainerFragment) {
            SubFormCaptureContainerFragment subFormCaptureContainerFragment = (SubFormCaptureContainerFragment)listener;
            Uri uri = this.$uri;
            // A null uri throws here instead of being stored in the argument bundle.
            Intrinsics.checkNotNullParameter(uri, "uri");
            ScanPreviewFragment scanPreviewFragment = new ScanPreviewFragment();
            Bundle bundle = new Bundle();
            // Stored under the key document:uri, so whatever reads the preview's arguments must
            // use the same key.
            bundle.putParcelable("document:uri", uri);
            scanPreviewFragment.setArguments(bundle);
            N_2 fragmentManager = subFormCaptureContainerFragment.D0();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
            I0.a fragmentTransaction = new I0.a(fragmentManager);
            fragmentTransaction.i(2131296932, scanPreviewFragment, ScanPreviewFragment.class.getName());
            fragmentTransaction.c(null);
            fragmentTransaction.e(false);
        }
        return Unit.INSTANCE;
    }
}
