/*
 * Value object pairing the collection state for performance monitoring and for Crashlytics with a
 * session sampling rate. Both states must be non-null. The rate is a plain double with no range
 * check here.
 */
package app.settings;

import com.google.firebase.sessions.DataCollectionState;
import kotlin.jvm.internal.Intrinsics;

public final class DataCollectionStatus {
    public final DataCollectionState performance;
    public final DataCollectionState crashlytics;
    public final double sessionSamplingRate;

    public DataCollectionStatus(DataCollectionState performance, DataCollectionState crashlytics, double sessionSamplingRate) {
        Intrinsics.checkNotNullParameter(performance, "performance");
        Intrinsics.checkNotNullParameter(crashlytics, "crashlytics");
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataCollectionStatus)) {
            return false;
        }
        DataCollectionStatus dataCollectionStatus = (DataCollectionStatus) obj;
        // The states compare by reference. The rate is boxed and compared with Double.equals, so
        // NaN equals NaN, but 0.0 and -0.0 do not.
        if (this.performance != dataCollectionStatus.performance || this.crashlytics != dataCollectionStatus.crashlytics || !Intrinsics.areEqual((Object) this.sessionSamplingRate, (Object) dataCollectionStatus.sessionSamplingRate)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes (performance * 31 + crashlytics) * 31 + Double.hashCode(rate). This agrees with
        // equals because Double.hashCode matches Double.equals.
        return Double.hashCode(this.sessionSamplingRate) + ((this.crashlytics.hashCode() + (this.performance.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DataCollectionStatus(performance=");
        sb.append(this.performance);
        sb.append(", crashlytics=");
        sb.append(this.crashlytics);
        sb.append(", sessionSamplingRate=");
        sb.append(this.sessionSamplingRate);
        sb.append(')');
        return sb.toString();
    }
}
