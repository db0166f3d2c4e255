/*
 * Suspension state for ScannerHelper.getInstallationId. It stores the value it is resumed with and
 * re-enters that method with itself as the continuation.
 */
package app.settings;

import app.scan4.ScannerHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InstallationIdContinuation extends ContinuationImpl {
    public int label;
    public final ScannerHelper owner;
    public Object result;
    public Object L$0;

    public InstallationIdContinuation(ScannerHelper scannerHelper, Continuation continuation) {
        super(continuation);
        this.owner = scannerHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets the re-entered getInstallationId tell a resumption
        // apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getInstallationId(null, this);
    }
}
