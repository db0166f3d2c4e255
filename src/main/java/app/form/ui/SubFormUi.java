/*
 * Immutable sub-form configuration holding ids, name, order, type, photo count, a mandatory flag,
 * aspect ratio, quality and a flag for requiring all photos. name and aspectRatio are the only
 * references, and both are checked at construction, so hashCode hashes them without null guards.
 * equals and hashCode cover all ten fields in the same order.
 */
package app.form.ui;

import app.lang.Checks;
import app.util.Utils2;

public final class SubFormUi {
    public final long id;
    public final long formId;
    public final String name;
    public final int order;
    public final int type;
    /**
     * Not range-checked, so zero or negative counts are stored as given.
     */
    public final int numberOfPhotos;
    public final boolean isMandatory;
    public final String aspectRatio;
    public final int quality;
    public final boolean requireAllPhotos;

    public SubFormUi(long id, long formId, String name, int order, int type, int numberOfPhotos, boolean isMandatory, String aspectRatio, int quality, boolean requireAllPhotos) {
        Checks.checkNotNullParameter(name, "name");
        Checks.checkNotNullParameter(aspectRatio, "aspectRatio");
        this.id = id;
        this.formId = formId;
        this.name = name;
        this.order = order;
        this.type = type;
        this.numberOfPhotos = numberOfPhotos;
        this.isMandatory = isMandatory;
        this.aspectRatio = aspectRatio;
        this.quality = quality;
        this.requireAllPhotos = requireAllPhotos;
    }

    @Override
    public final boolean equals(Object obj) {
        // Starts false and becomes true only when every earlier check has passed and
        // requireAllPhotos also matches.
        boolean result = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubFormUi)) {
            return false;
        }
        SubFormUi subFormUi = (SubFormUi) obj;
        if (this.id != subFormUi.id) {
            return false;
        }
        if (this.formId != subFormUi.formId) {
            return false;
        }
        if (!Checks.areEqual(this.name, subFormUi.name)) {
            return false;
        }
        if (this.order != subFormUi.order) {
            return false;
        }
        if (this.type != subFormUi.type) {
            return false;
        }
        if (this.numberOfPhotos != subFormUi.numberOfPhotos) {
            return false;
        }
        if (this.isMandatory != subFormUi.isMandatory) {
            return false;
        }
        if (!Checks.areEqual(this.aspectRatio, subFormUi.aspectRatio)) {
            return false;
        }
        if (this.quality != subFormUi.quality) {
            return false;
        }
        if (this.requireAllPhotos == subFormUi.requireAllPhotos) {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Folds id, formId, name, order, type and numberOfPhotos in turn, each step with
        // multiplier 31, before the booleans are reached.
        int hashInt = Utils2.hashInt(this.numberOfPhotos, Utils2.hashInt(this.type, Utils2.hashInt(this.order, Utils2.hashString(this.name, Utils2.hashLong(this.formId, Long.hashCode(this.id) * 31, 31), 31), 31), 31), 31);
        boolean mandatory = this.isMandatory;
        // requireAllPhotos adds 1 when true and 0 when false, unscaled. For example, two sub-forms
        // that differ only in this flag hash exactly 1 apart.
        int requireAllPhotosHash = 1;
        // isMandatory is added as 1 or 0 and scaled by 31 before aspectRatio and quality are
        // folded in.
        int hashInt2 = Utils2.hashInt(this.quality, Utils2.hashString(this.aspectRatio, (hashInt + (mandatory ? 1 : 0)) * 31, 31), 31);
        boolean requireAll = this.requireAllPhotos;
        if (!requireAll) {
            requireAllPhotosHash = 0;
        }
        return hashInt2 + requireAllPhotosHash;
    }

    @Override
    public final String toString() {
        return "SubFormUi(id=" + this.id + ", formId=" + this.formId + ", name=" + this.name + ", order=" + this.order + ", type=" + this.type + ", numberOfPhotos=" + this.numberOfPhotos + ", isMandatory=" + this.isMandatory + ", aspectRatio=" + this.aspectRatio + ", quality=" + this.quality + ", requireAllPhotos=" + this.requireAllPhotos + ")";
    }
}
