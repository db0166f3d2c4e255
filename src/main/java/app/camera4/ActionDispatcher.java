/*
 * Routes several unrelated callback interfaces to one behaviour picked by the kind number, with
 * target and argument as the two captured values. As a future resolver it starts camera, surface,
 * image-processing or still-capture work, hands the completer on and returns a label. As other
 * callbacks it deletes or records events, filters documents, fans out a deferred handler, ends an
 * animator, clears a pending request or opens a call, and applies an acknowledged write batch or
 * runs cache garbage collection. The caller must pair kind with the method that will be invoked,
 * because each branch casts target and argument to the types it expects and a mismatch throws
 * ClassCastException.
 */
package app.camera4;

import android.animation.Animator;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;
import android.view.Surface;

import androidx.camera.core.impl.A_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.android.gms.tasks.Task;
import com.google.protobuf.ByteString;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

import v4.DeferredHandler;
import v4.ValueProvider;

import app.batch.BatchResult;
import app.cache.RequestDeduplicator;
import app.calls.CallProvider;
import app.collection.KeyedMap;
import app.config.CollectionParams;
import app.consent.Checks;
import app.consent.Logger2;
import app.core.CameraRuntime;
import app.core.PendingSurface;
import app.database.DatabaseHolder;
import app.database.Source;
import app.firestore.proto.Preconditions;
import app.fragment.PendingOperation;
import app.futures.ChainedFuture;
import app.futures.FutureUtils;
import app.init.InitTask;
import app.local.BufferConsumer;
import app.local.CollectionDelegate;
import app.local.DocumentsView;
import app.local.RemoteDocStore;
import app.local.SequenceBuffer;
import app.model.DocKey;
import app.model.DocType;
import app.model.DocVersion;
import app.model.DocumentRecord;
import app.mutation.DocMutation;
import app.mutation.MutationBatch;
import app.mutation.MutationOutcome;
import app.persistence.EventStore;
import app.persistence.GcResults;
import app.persistence.GcRunner;
import app.persistence.GcScheduler;
import app.preview.CompletionForwarder;
import app.preview.TextureViewSurface;
import app.provider.CameraProviderHost;
import app.query.DocumentFilter;
import app.rpc.CallChannel;
import app.rpc.CallMethod;
import app.rpc.CallSettings;
import app.scheduling.Uploader;
import app.support.DebugLog;
import app.support.ValueFunction;
import app.support.ValueSupplier;
import app.task.ModeExecutor;
import app.tasks.TaskContinuation;
import app.transforms.InitTransform;
import app.ui.actions.ActionLambda;
import app.util.Utils2;

public final class ActionDispatcher
implements CallbackToFutureAdapter.Resolver,
CancellationSignal.OnCancelListener,
SynchronizationGuard.CriticalSection,
DeferredHandler,
ValueSupplier,
ValueFunction,
TaskContinuation {
    /**
     * Selects the branch inside whichever interface method is called; a kind without an explicit
     * case in that method takes its default branch.
     */
    public final int kind;
    /**
     * The first captured value; its type depends on kind and is fixed only by the cast in each
     * branch.
     */
    public final Object target;
    /**
     * The second captured value, typed per branch in the same way as target.
     */
    public final Object argument;

    public ActionDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The returned object is the label CallbackToFutureAdapter uses to describe the future; each
     * branch hands the completer to the work it starts so that work can set the result later.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer resultCallback) {
        int n3 = this.kind;
        switch (n3) {
            default: {
                // Any kind without its own case, other than 0, treats target as a coroutine
                // Deferred and registers a completion handler built from the completer and the
                // deferred; the argument itself becomes the label.
                Job deferred = (Deferred)this.target;
                deferred.invokeOnCompletion(new ActionLambda(0, resultCallback, deferred));
                return this.argument;
            }
            case 6: {
                TextureViewSurface textureViewSurface = (TextureViewSurface)this.target;
                Surface surface = (Surface)this.argument;
                Logger2.d("TextureViewImpl", "Surface set on Preview.");
                // The surface goes to the preview's surface request on the direct executor, and
                // the completer is wrapped in a forwarder that receives the request's completion.
                textureViewSurface.surfaceRequest.provideSurface(surface, Preconditions.directExecutor(), new CompletionForwarder(1, resultCallback));
                return "provideSurface[request=" + textureViewSurface.surfaceRequest + " surface=" + surface + "]";
            }
            case 5: {
                CameraProviderHost providerHost = (CameraProviderHost)this.target;
                CameraRuntime runtime = (CameraRuntime)this.argument;
                // Reads pendingFuture while holding the host lock, chains the runtime's
                // initialisation transform after it, and attaches a callback that gets the host,
                // completer and runtime; every stage runs on the direct executor.
                synchronized (providerHost.lock) {
                    ChainedFuture chain = ChainedFuture.from(providerHost.pendingFuture);
                    InitTransform transform = new InitTransform(2, runtime);
                    ModeExecutor executor = Preconditions.directExecutor();
                    FutureUtils.addCallback(FutureUtils.transformAsync(chain, transform, executor), new Source(providerHost, resultCallback, runtime, 11), Preconditions.directExecutor());
                    return "ProcessCameraProvider-initializeCameraX";
                }
            }
            case 4: {
                Source source = (Source)this.target;
                DatabaseHolder holder = (DatabaseHolder)this.argument;
                ((Executor)source.first).execute(new AlertControllerState(source, holder, resultCallback, 5));
                return "InternalImageProcessor#process " + holder.hashCode();
            }
            case 3: {
                PendingSurface pendingSurface = (PendingSurface)this.target;
                AtomicReference reference = (AtomicReference)this.argument;
                // No work starts here: the completer is parked in the shared reference so whoever
                // reads it can complete the surface-recreation future later.
                reference.set(resultCallback);
                return "SurfaceRequest-surface-recreation(" + pendingSurface.hashCode() + ")";
            }
            case 2: {
                CameraRuntime runtime = (CameraRuntime)this.target;
                Context context = (Context)this.argument;
                Executor executor = runtime.executor;
                // The start timestamp is taken before posting and passed to the init task together
                // with the executor and completer.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new InitTask(runtime, context, executor, resultCallback, elapsedRealtime, 1));
                return "CameraX initInternal";
            }
            // Kind 0 has no body of its own and leaves the switch, reaching the still-capture
            // submission below.
            case 0: 
        }
        StillCaptureSession session = (StillCaptureSession)this.target;
        A_2 request = (A_2)this.argument;
        // The request receives a callback built from the session and the completer, which is what
        // later completes the future.
        request.b(new BarCodeFragment(session, resultCallback));
        return "submitStillCapture";
    }

    /**
     * Runs as a critical section under a synchronization guard; kind 9 deletes events by id, every
     * other kind records dropped-event counts, and both return null.
     */
    @Override
    public final Object execute() {
        int n3 = this.kind;
        Object object = this.argument;
        Uploader uploader = (Uploader)this.target;
        switch (n3) {
            case 9: {
                Iterable iterable = (Iterable)object;
                EventStore eventStore = (EventStore)uploader.eventStore;
                // An empty id collection is skipped so no DELETE with an empty IN list is compiled
                // or run.
                if (iterable.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + EventStore.toIdList(iterable);
                    eventStore.getDatabase().compileStatement(sql).execute();
                }
                return null;
            }
            default: {
                Map map = (Map)object;
                for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
                    // Each map value is an Integer count widened to long; the key string is passed
                    // along with it.
                    long count = ((Integer)entry.getValue()).intValue();
                    // Every entry uses the same INVALID_PAYLOD reason and opens its own
                    // transaction on the health store, so a map of three entries opens three
                    // transactions.
                    LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
                    String key = (String)entry.getKey();
                    EventStore healthStore = (EventStore)uploader.healthStore;
                    healthStore.inTransaction(new DroppedEventUpdate(count, key, reason));
                }
                return null;
            }
        }
    }

    /**
     * Keeps a document when it matches the filter or its key is in the given set, so explicitly
     * listed documents pass even if the filter rejects them.
     */
    @Override
    public final Object apply(Object object) {
        DocumentFilter filter = (DocumentFilter)this.target;
        Set keys = (Set)this.argument;
        DocumentRecord document = (DocumentRecord)object;
        return filter.matches(document) || keys.contains(document.key);
    }

    /**
     * Forwards the same provider to both captured handlers, target first, then argument.
     */
    @Override
    public final void forwardBoth(ValueProvider provider) {
        ((DeferredHandler)this.target).forwardBoth(provider);
        ((DeferredHandler)this.argument).forwardBoth(provider);
    }

    @Override
    public final void onCancel() {
        Animator animator = (Animator)this.target;
        PendingOperation operation = (PendingOperation)this.argument;
        // end() moves the animator straight to its final state instead of leaving it part-way.
        animator.end();
        // Priority 2 is Log.VERBOSE, so the message is written only when verbose logging is
        // enabled for the FragmentManager tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    /**
     * Continuation on a finished task: the default kind drops a pending request entry, kind 15
     * opens a call on the channel the task produced.
     */
    @Override
    public final Object applyResult(Task task) {
        int n3 = this.kind;
        switch (n3) {
            default: {
                RequestDeduplicator deduplicator = (RequestDeduplicator)this.target;
                String string = (String)this.argument;
                // Removes the key while holding the deduplicator's monitor, then returns the same
                // task, so this step only clears the pending entry and passes the outcome through
                // unchanged.
                synchronized (deduplicator) {
                    deduplicator.pending.remove(string);
                    return task;
                }
            }
            // Kind 15 leaves the switch to open a call on the task's channel.
            case 15: 
        }
        CallProvider callProvider = (CallProvider)this.target;
        CallMethod method = (CallMethod)this.argument;
        // getResult() throws when the task did not succeed, so a failed channel lookup surfaces
        // here; otherwise the new call is wrapped in an already-completed task.
        return Preconditions.forResult(((CallChannel)task.getResult()).openCall(method, (CallSettings)callProvider.callSettings));
    }

    /**
     * Target is the GC runner in both branches: kind 12 runs LRU garbage collection, any other
     * kind applies an acknowledged write batch and returns the affected documents.
     */
    @Override
    public final Object get() {
        int n3 = this.kind;
        Object object = this.argument;
        GcRunner store = (GcRunner)this.target;
        switch (n3) {
            default: {
                BatchResult batchResult = (BatchResult)object;
                MutationBatch batch = (MutationBatch)batchResult.batch;
                // The batch is acknowledged with its stream token before any remote document is
                // changed.
                store.mutationQueue.acknowledgeBatch(batch, (ByteString)batchResult.streamToken);
                MutationBatch mutationBatch = (MutationBatch)batchResult.batch;
                for (DocKey docKey : (HashSet<DocKey>)mutationBatch.getKeys()) {
                    RemoteDocStore remoteDocuments = store.remoteDocuments;
                    DocumentRecord document = remoteDocuments.get(docKey);
                    DocVersion docVersion = (DocVersion)((KeyedMap)batchResult.docVersions).get(docKey);
                    // Every key written by the batch must have an acknowledged version; a missing
                    // one fails the check.
                    Checks.check(docVersion != null, "docVersions should contain every doc in the write.");
                    // Write results are applied only when the stored document is older than the
                    // acknowledged version: stored 5 with acknowledged 7 is updated, stored 7 or 9
                    // is left as it is.
                    if (document.version.compareTo(docVersion) < 0) {
                        List mutations = mutationBatch.mutations;
                        int size = mutations.size();
                        List results = (List)batchResult.results;
                        // Mutations and results are paired by index, so both lists must have the
                        // same length.
                        Checks.checkFormat(results.size() == size, "Mismatch between mutations length (%d) and results length (%d)", size, results.size());
                        for (int n6 = 0; n6 < size; n6++) {
                            DocMutation mutation = (DocMutation)mutations.get(n6);
                            // Only mutations for this document's key are applied, each with the
                            // result at the same position.
                            if (mutation.key.equals(document.key)) {
                                mutation.applyWriteResult(document, (MutationOutcome)results.get(n6));
                            }
                        }
                        // A document that ends up INVALID is not written back; any other is saved
                        // with the batch's commit version.
                        if (!document.type.equals(DocType.INVALID)) {
                            remoteDocuments.add(document, (DocVersion)batchResult.commitVersion);
                        }
                    }
                }
                // After the documents are updated, the batch leaves the queue, the queue is
                // checked for consistency and the batch's overlays are dropped.
                store.mutationQueue.removeBatch(mutationBatch);
                store.mutationQueue.checkConsistency();
                store.overlayCache.removeOverlaysForBatch(((MutationBatch)batchResult.batch).batchId);
                DocumentsView localDocuments = store.localDocuments;
                HashSet changedKeys = new HashSet<>();
                // Collects keys whose write result carries transform results, since only those
                // have overlays recalculated from the document cache; results and mutations are
                // again paired by index.
                for (int n6 = 0; n6 < ((List)batchResult.results).size(); n6++) {
                    if (!((MutationOutcome)((List)batchResult.results).get(n6)).transformResults.isEmpty()) {
                        changedKeys.add(((DocMutation)((MutationBatch)batchResult.batch).mutations.get(n6)).key);
                    }
                }
                localDocuments.recalculateOverlays(localDocuments.documentCache.getAll(changedKeys));
                // Returns the local view of every key in the batch, not only the recalculated
                // ones.
                return store.localDocuments.getDocuments(batch.getKeys());
            }
            case 12: {
                GcScheduler collector = (GcScheduler)object;
                SparseArray targets = store.targets;
                CollectionParams params = collector.params;
                long threshold = params.minBytesThreshold;
                long upperBound = -1L;
                GcResults result;
                // A threshold of -1 turns collection off completely.
                if (threshold == -1L) {
                    DebugLog.debug("LruGarbageCollector", "Garbage collection skipped; disabled");
                    result = new GcResults();
                } else {
                    CollectionDelegate delegate = collector.delegate;
                    long byteSize = delegate.getByteSize();
                    long minBytes = params.minBytesThreshold;
                    // Collection is also skipped while the cache is smaller than the threshold.
                    if (byteSize < minBytes) {
                        DebugLog.debug("LruGarbageCollector",
                                "Garbage collection skipped; Cache size " + byteSize + " is lower than threshold " + minBytes);
                        result = new GcResults();
                    } else {
                        long startTime = System.currentTimeMillis();
                        // Collect ten percent of the known sequence numbers, at most 1000
                        int count = (int) (10 / 100.0F * delegate.getSequenceNumberCount());
                        if (count > 1000) {
                            DebugLog.debug("LruGarbageCollector",
                                    J0_2.g("Capping sequence numbers to collect down to the maximum of 1000 from ", count));
                            count = 1000;
                        }
                        long countedTime = System.currentTimeMillis();
                        // With nothing to collect, upperBound stays -1 and is still passed to both
                        // removal calls.
                        if (count != 0) {
                            // The buffer is sized to count and fed sequence numbers from targets
                            // and orphaned documents; the head of its queue becomes the bound used
                            // for removal.
                            SequenceBuffer buffer = new SequenceBuffer(count);
                            delegate.forEachTarget(new BufferConsumer(buffer, 0));
                            delegate.forEachOrphanedDocument(new BufferConsumer(buffer, 1));
                            upperBound = (Long) buffer.queue.peek();
                        }
                        long bufferedTime = System.currentTimeMillis();
                        // Targets are removed before orphaned documents, both with the same bound.
                        int removedTargets = delegate.removeTargets(upperBound, targets);
                        long targetsTime = System.currentTimeMillis();
                        int removedDocuments = delegate.removeOrphanedDocuments(upperBound);
                        long documentsTime = System.currentTimeMillis();
                        // The timing breakdown is built only when debug logging is on; each phase
                        // is the difference between consecutive timestamps.
                        if (DebugLog.isDebugEnabled()) {
                            StringBuilder builder = J0_2.o(Utils2.appendLongString(new StringBuilder("LRU Garbage Collection:\n\tCounted targets in "),
                                    countedTime - startTime, "ms\n"));
                            Locale locale = Locale.ROOT;
                            DebugLog.debug("LruGarbageCollector",
                                    J0_2.o(J0_2.o(J0_2.o(builder.append("\tDetermined least recently used "
                                    + count + " sequence numbers in " + (bufferedTime - countedTime)
                                    + "ms\n").toString())
                                    .append("\tRemoved " + removedTargets + " targets in "
                                    + (targetsTime - bufferedTime) + "ms\n").toString())
                                    .append("\tRemoved " + removedDocuments + " documents in "
                                    + (documentsTime - targetsTime) + "ms\n").toString())
                                    .append("Total Duration: " + (documentsTime - startTime) + "ms")
                                    .toString());
                        }
                        result = new GcResults();
                    }
                }
                return result;
            }
        }
    }
}
