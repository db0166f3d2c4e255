package app.sync.state;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import evidence.photo.CalneVex;

import java.util.Iterator;

/**
 * Suspension state for PhotoUploader.onSync; the live iterator and current evidence are saved so iteration
 * continues where it stopped.
 */
public final class IteratorContinuation extends ContinuationImpl {
    public int label;

    public Object value;
    public final PhotoUploader this$0;
    public PhotoUploader owner;
    public Iterator list$iterator;
    public CalneVex source;

    public IteratorContinuation(PhotoUploader uploader, Continuation completion) {
        super(completion);
        this.this$0 = uploader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Sign bit signals resumption, so iterateStep continues with the saved iterator rather
        // than restarting.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onSync(this);
    }
}
