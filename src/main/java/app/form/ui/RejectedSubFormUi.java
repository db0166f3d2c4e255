/*
 * Immutable record of ten fields, eight strings and two ints, describing a rejected sub-form.
 * Every string except date is checked at construction. equals compares all ten fields in
 * declaration order, hashCode folds the same ten in that order, and toString prints them. Any new
 * field must be added to all three methods to keep equal instances hashing alike.
 */
package app.form.ui;

import app.lang.Checks;
import app.util.Utils2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.StringBuilderUtil;

public final class RejectedSubFormUi {
    public final String reasonForRejection;
    public final String rejectedPhotoURL;
    public final String folio;
    public final String formName;
    public final String subFormName;
    public final String docType;
    public final int subFormType;
    /**
     * The only string field not passed to Checks at construction, so it may hold null.
     */
    public final String date;
    public final int status;
    public final String photoId;

    public RejectedSubFormUi(String reasonForRejection, String rejectedPhotoURL, String folio, String formName, String subFormName, String docType, int subFormType, String date, int status, String photoId) {
        Checks.checkNotNullParameter(reasonForRejection, "reasonForRejection");
        Checks.checkNotNullParameter(rejectedPhotoURL, "rejectedPhotoURL");
        Checks.checkNotNullParameter(folio, "folio");
        Checks.checkNotNullParameter(formName, "formName");
        Checks.checkNotNullParameter(subFormName, "subFormName");
        Checks.checkNotNullParameter(docType, "docType");
        Checks.checkNotNullParameter(photoId, "photoId");
        this.reasonForRejection = reasonForRejection;
        this.rejectedPhotoURL = rejectedPhotoURL;
        this.folio = folio;
        this.formName = formName;
        this.subFormName = subFormName;
        this.docType = docType;
        this.subFormType = subFormType;
        this.date = date;
        this.status = status;
        this.photoId = photoId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectedSubFormUi)) {
            return false;
        }
        RejectedSubFormUi rejectedSubFormUi = (RejectedSubFormUi) obj;
        if (!Checks.areEqual(this.reasonForRejection, rejectedSubFormUi.reasonForRejection)) {
            return false;
        }
        if (!Checks.areEqual(this.rejectedPhotoURL, rejectedSubFormUi.rejectedPhotoURL)) {
            return false;
        }
        if (!Checks.areEqual(this.folio, rejectedSubFormUi.folio)) {
            return false;
        }
        if (!Checks.areEqual(this.formName, rejectedSubFormUi.formName)) {
            return false;
        }
        if (!Checks.areEqual(this.subFormName, rejectedSubFormUi.subFormName)) {
            return false;
        }
        if (!Checks.areEqual(this.docType, rejectedSubFormUi.docType)) {
            return false;
        }
        // subFormType and status are ints compared by value, while the strings go through
        // Checks.areEqual.
        if (this.subFormType != rejectedSubFormUi.subFormType) {
            return false;
        }
        if (!Checks.areEqual(this.date, rejectedSubFormUi.date)) {
            return false;
        }
        if (this.status != rejectedSubFormUi.status) {
            return false;
        }
        return Checks.areEqual(this.photoId, rejectedSubFormUi.photoId);
    }

    @Override
    public final int hashCode() {
        // reasonForRejection seeds the chain scaled by 31. Each later field down to status is
        // folded in with multiplier 31, and photoId is added last without scaling.
        return this.photoId.hashCode() + Utils2.hashInt(this.status, Utils2.hashString(this.date, Utils2.hashInt(this.subFormType, Utils2.hashString(this.docType, Utils2.hashString(this.subFormName, Utils2.hashString(this.formName, Utils2.hashString(this.folio, Utils2.hashString(this.rejectedPhotoURL, this.reasonForRejection.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // After status and the photoId label have been appended, photoId and the closing
        // parenthesis go to StringBuilderUtil.buildWithString to finish the string.
        return StringBuilderUtil.buildWithString(new StringBuilder("RejectedSubFormUi(reasonForRejection=").append(this.reasonForRejection).append(", rejectedPhotoURL=")
                .append(this.rejectedPhotoURL).append(", folio=").append(this.folio).append(", formName=").append(this.formName).append(", subFormName=")
                .append(this.subFormName).append(", docType=").append(this.docType).append(", subFormType=").append(this.subFormType).append(", date=").append(this.date)
                .append(", status=").append(this.status).append(", photoId="), this.photoId, ")");
    }
}
