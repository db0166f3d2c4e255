package app.capture3;

import checks.NullChecks;

import com.solbeno.domain.models.forms.FormStatus;
import com.solbeno.domain.models.forms.subforms.SubFormStatus;

import java.time.LocalDateTime;

/**
 * Immutable snapshot of a CaptureRecord, checked once when it is built.
 */
public final class SubFormDraft {

    public final long rowId;
    public final String captureId;
    public final LocalDateTime captureStartDate;
    public final long sequence;
    public final FormStatus formStatus;
    public final long revision;
    public final String repeaterGroupId;
    public final String repeaterSubGroupId;
    public final double latitude;
    public final double longitude;
    public final LocalDateTime updateDated;
    public final SubFormStatus subFormStatus;
    public final String notes;

    public SubFormDraft(CaptureRecord record) {
        // Check every object field before copying any of them, so a draft never holds a null
        // reference. Primitive fields such as rowId and the coordinates are copied unchecked, so
        // unset ones stay zero.
        NullChecks.checkNotNull(record.captureId, "captureId");
        NullChecks.checkNotNull(record.captureStartDate, "captureStartDate");
        NullChecks.checkNotNull(record.formStatus, "formStatus");
        NullChecks.checkNotNull(record.repeaterGroupId, "repeaterGroupId");
        NullChecks.checkNotNull(record.repeaterSubGroupId, "repeaterSubGroupId");
        NullChecks.checkNotNull(record.updateDated, "updateDated");
        NullChecks.checkNotNull(record.subFormStatus, "subFormStatus");

        this.rowId = record.rowId;
        this.captureId = record.captureId;
        this.captureStartDate = record.captureStartDate;
        this.sequence = record.sequence;
        this.formStatus = record.formStatus;
        this.revision = record.revision;
        this.repeaterGroupId = record.repeaterGroupId;
        this.repeaterSubGroupId = record.repeaterSubGroupId;
        this.latitude = record.latitude;
        this.longitude = record.longitude;
        this.updateDated = record.updateDated;
        this.subFormStatus = record.subFormStatus;
        // CaptureRecord has no notes field, so every draft starts with an empty note.
        this.notes = "";
    }
}
