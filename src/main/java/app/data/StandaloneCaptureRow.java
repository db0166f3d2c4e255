package app.data;

import com.solbeno.domain.models.forms.FormStatus;

import java.time.LocalDateTime;

/**
 * One standalone capture (no activity) with its form's description and the profile preloaded for
 * the form, 0 when none is.
 */
public final class StandaloneCaptureRow {
    public final long id;
    public final String name;
    public final String description;
    public final FormStatus status;
    public final String captureId;
    public final int quantityCaptured;
    public final int total;
    public final LocalDateTime captureStartDate;
    public final long profileId;

    public StandaloneCaptureRow(long id, String name, String description, FormStatus status, String captureId, int quantityCaptured, int total, LocalDateTime captureStartDate, long profileId) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.status = status;
        this.captureId = captureId;
        this.quantityCaptured = quantityCaptured;
        this.total = total;
        this.captureStartDate = captureStartDate;
        this.profileId = profileId;
    }
}
