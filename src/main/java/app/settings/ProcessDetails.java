/*
 * Immutable description of a process: its name, pid, importance and whether it is the default
 * process. Equality covers all four fields, and toString lists them in that order.
 */
package app.settings;

import app.util.Utils2;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessDetails {
    public final int importance;
    public final boolean isDefaultProcess;
    public final int pid;
    public final String processName;

    /**
     * The constructor takes pid and importance first, then the name and the flag. processName is
     * not null-checked here.
     */
    public ProcessDetails(int pid, int importance, String processName, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails processDetails = (ProcessDetails) obj;
        if (!Intrinsics.areEqual(this.processName, processDetails.processName) || this.pid != processDetails.pid || this.importance != processDetails.importance || this.isDefaultProcess != processDetails.isDefaultProcess) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes processName, then folds in pid and importance with multiplier 31, and adds 1 when
        // isDefaultProcess is true. The name is dereferenced directly, so hashing needs a non-null
        // name.
        int hash = Utils2.hashInt(this.importance, Utils2.hashInt(this.pid, this.processName.hashCode() * 31, 31), 31);
        return hash + (this.isDefaultProcess ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProcessDetails(processName=");
        sb.append(this.processName);
        sb.append(", pid=");
        sb.append(this.pid);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append(", isDefaultProcess=");
        sb.append(this.isDefaultProcess);
        sb.append(')');
        return sb.toString();
    }
}
