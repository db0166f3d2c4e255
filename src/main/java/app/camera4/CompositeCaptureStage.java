/*
 * Presents all stages of a still-capture session as one stage by passing each call to every stage
 * in the session's list. Processing sends the same capture result to each stage and merges their
 * pending results into one, then transforms it, all on the direct executor. The list is read from
 * the session on every call, so stages added after construction are included.
 */
package app.camera4;

import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.Iterator;

import app.firestore.proto.Preconditions;
import app.futures.CombinedFuture;
import app.futures.FunctionAdapter;
import app.futures.FutureUtils;
import app.futures.PendingResult;
import app.task.ModeExecutor;

public final class CompositeCaptureStage
implements CaptureStage {
    public final StillCaptureSession session;

    public CompositeCaptureStage(StillCaptureSession stillCaptureSession) {
        this.session = stillCaptureSession;
    }

    /**
     * Ready as soon as any one stage is ready; an empty stage list gives false.
     */
    @Override
    public final boolean isReady() {
        Iterator iterator = this.session.stages.iterator();
        while (iterator.hasNext()) {
            if (!((CaptureStage)iterator.next()).isReady()) continue;
            return true;
        }
        return false;
    }

    @Override
    public final PendingResult process(TotalCaptureResult totalCaptureResult) {
        ArrayList arrayList = new ArrayList();
        Iterator iterator = this.session.stages.iterator();
        while (iterator.hasNext()) {
            arrayList.add(((CaptureStage)iterator.next()).process(totalCaptureResult));
        }
        // The per-stage results are combined in list order and then passed through the result
        // function.
        CombinedFuture combined = new CombinedFuture(new ArrayList<Object>(arrayList), true, Preconditions.directExecutor());
        CaptureResultFunction function = new CaptureResultFunction(2);
        ModeExecutor executor = Preconditions.directExecutor();
        return FutureUtils.transformAsync(combined, new FunctionAdapter(function), executor);
    }

    @Override
    public final void reset() {
        Iterator iterator = this.session.stages.iterator();
        while (true) {
            if (iterator.hasNext()) {
                ((CaptureStage)iterator.next()).reset();
                continue;
            }
            break;
        }
    }
}
