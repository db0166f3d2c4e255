/*
 * Immutable snapshot of one control's download: a fractional progress value, an integer state, the
 * control id and an optional EvidenceError. Equality and hashing cover all four fields, so two
 * snapshots are equal only when every part matches.
 */
package catalog.sync;

import app.util.Utils2;

import runtime.Checks;

import com.solbeno.domain.models.error.EvidenceError;

public final class DownloadProgress {
    public final double progress;
    public final int state;
    public final String controlId;
    public final EvidenceError error;

    /**
     * The parameter order differs from the field order: progress, controlId, state, then error.
     * controlId goes through Checks.checkNotNull, and error may be null.
     */
    public DownloadProgress(double progress, String controlId, int state, EvidenceError error) {
        Checks.checkNotNull(controlId, "controlId");
        this.progress = progress;
        this.controlId = controlId;
        this.state = state;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadProgress)) {
            return false;
        }
        DownloadProgress downloadProgress = (DownloadProgress) obj;
        // Double.compare is used instead of ==, so a NaN progress equals NaN and 0.0 differs from
        // -0.0, matching how Double.hashCode treats those values.
        if (Double.compare(this.progress, downloadProgress.progress) != 0 || !Checks.areEqual(this.controlId, downloadProgress.controlId) || this.state != downloadProgress.state || !Checks.areEqual(this.error, downloadProgress.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Utils2.hashInt(this.state, Utils2.hashString(this.controlId, Double.hashCode(this.progress) * 31, 31), 31);
        EvidenceError evidenceError = this.error;
        // A null error adds 0, so snapshots without an error still hash consistently with equals.
        return hash + (evidenceError == null ? 0 : evidenceError.hashCode());
    }

    @Override
    public final String toString() {
        return "DownloadProgress(progress=" + this.progress + ", controlId=" + this.controlId + ", state=" + this.state + ", error=" + this.error + ")";
    }
}
