package app.capture3;

import com.solbeno.domain.models.forms.FormStatus;
import com.solbeno.domain.models.forms.subforms.SubFormStatus;

import java.time.LocalDateTime;

/**
 * Mutable holder with no checks; every object field must be non-null before it is passed to
 * SubFormDraft.
 */
public final class CaptureRecord {

    public long rowId;
    public String captureId;
    public LocalDateTime captureStartDate;
    public long sequence;
    public FormStatus formStatus;
    public long revision;
    public String repeaterGroupId;
    public String repeaterSubGroupId;
    public double latitude;
    public double longitude;
    public LocalDateTime updateDated;
    public SubFormStatus subFormStatus;
}
