/*
 * Writes a bitmap as a full-quality JPEG to the file behind the edit fragment's image uri and
 * returns that uri. It is a coroutine body with no suspension point, so it returns its result
 * directly. Any exception, a missing context or a null bitmap all give Uri.EMPTY, so callers
 * cannot tell those cases apart from the return value alone.
 */
package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.io.CloseableKt;
import kotlin.ResultKt;

import java.io.File;
import java.io.FileOutputStream;

import kotlinx.coroutines.CoroutineScope;

import app.util.CursorUtil;

public final class SaveBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageEditFragment fragment;
    public final Bitmap bitmap;

    public SaveBitmapCoroutine(ImageEditFragment fragment, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new SaveBitmapCoroutine(this.fragment, this.bitmap, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unlike a Unit-returning body, this returns the body's result, either the image uri or
        // Uri.EMPTY, to the caller.
        return ((SaveBitmapCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        Context context = this.fragment.getContext();
        Uri uri = this.fragment.getImageUri();
        // A null context means the fragment is detached; that case and a null bitmap both fall
        // through to Uri.EMPTY without touching any file.
        if (context != null && this.bitmap != null) {
            try {

                // The returned File is the write target; any exception it throws is caught below
                // and turned into Uri.EMPTY.
                File file = CursorUtil.validateUri(uri);
                FileOutputStream fileOutputStream = new FileOutputStream(file);

                try {
                    // Quality 100 is the highest JPEG quality, and a plain FileOutputStream
                    // truncates the file first, so the old content is fully replaced.
                    this.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);

                    fileOutputStream.flush();
                    fileOutputStream.close();
                    CloseableKt.closeFinally(fileOutputStream, (Throwable) null);
                    return uri;

                } catch (Throwable th) {
                    try {

                        throw th;
                    } catch (Throwable th2) {
                        // On failure the stream is closed with the original error attached, then
                        // the error is rethrown to the outer handler.
                        CloseableKt.closeFinally(fileOutputStream, th);
                        throw th2;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Uri uri3 = Uri.EMPTY;
                Intrinsics.checkNotNullExpressionValue(uri3, "{\n        e.printStackTr\u2026)\n        Uri.EMPTY\n    }");
                return uri3;
            }

        }
        Uri uri2 = Uri.EMPTY;
        Intrinsics.checkNotNullExpressionValue(uri2, "EMPTY");
        return uri2;
    }
}
