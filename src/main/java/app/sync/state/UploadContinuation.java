/*
 * Carries PhotoUploader.finishUpload's resume state: a flags word, the resume value, and saved
 * locals including the owner. invokeSuspend re-enters finishUpload.
 */
package app.sync.state;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import evidence.photo.CalneVex;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

/**
 * Suspension state for PhotoUploader.finishUpload; transferUtility, source and index survive each suspension.
 */
public final class UploadContinuation extends ContinuationImpl {
    public int flags;
    public final PhotoUploader this$0;
    public TransferUtility transferUtility;
    public CalneVex source;
    public int index;
    public PhotoUploader owner;
    public Object value;

    public UploadContinuation(PhotoUploader uploader, Continuation completion) {
        super(completion);
        this.this$0 = uploader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Here the state word is named flags. Its sign bit is set to flag a resumption while the
        // low bits stay intact, then finishUpload is re-entered with 0 as its int argument and
        // this object as the continuation.
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.finishUpload(0, this);
    }
}
