/*
 * Holds one sub-form definition as an immutable value: its own id, the owning form id, a name, a
 * position, a type code, a photo count, a mandatory flag, aspect ratio text, a quality value, and
 * whether all photos are required. Only the two String parameters pass through h_2.i before the
 * public final fields are assigned. equals, hashCode and toString each cover all ten fields in
 * declaration order.
 */
package form.entity;

import app.util.Utils2;

import Lb.h_2;

public final class SubFormEntity {
    public final long id;

    public final long formId;
    public final String name;
    public final int order;
    public final int type;

    public final int numberOfPhotos;
    public final boolean isMandatory;

    public final String aspectRatio;
    public final int quality;

    public final boolean requireAllPhotos;

    /**
     * name and aspectRatio are the only parameters passed to h_2.i; numeric values such as order,
     * numberOfPhotos and quality are stored with no range applied.
     */
    public SubFormEntity(long id, long formId, String name, int order, int type, int numberOfPhotos, boolean isMandatory, String aspectRatio, int quality, boolean requireAllPhotos) {
        h_2.i(name, "name");
        h_2.i(aspectRatio, "aspectRatio");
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
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SubFormEntity)) {
            return false;
        } else {
            SubFormEntity other = (SubFormEntity) o;
            // Fields are compared in declaration order, and the first mismatch returns false; only
            // name and aspectRatio go through h_2.d, and the rest use !=.
            if (this.id != other.id) {
                return false;
            } else if (this.formId != other.formId) {
                return false;
            } else if (!h_2.d(this.name, other.name)) {
                return false;
            } else if (this.order != other.order) {
                return false;
            } else if (this.type != other.type) {
                return false;
            } else if (this.numberOfPhotos != other.numberOfPhotos) {
                return false;
            } else if (this.isMandatory != other.isMandatory) {
                return false;
            } else if (!h_2.d(this.aspectRatio, other.aspectRatio)) {
                return false;
            } else if (this.quality != other.quality) {
                return false;
            } else {
                return this.requireAllPhotos == other.requireAllPhotos;
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash starts from Long.hashCode(id) times 31 and then folds the later fields, in the
        // order equals uses, through Utils2 helpers with the multiplier 31.
        int result = Long.hashCode(this.id) * 31;
        result = Utils2.hashLong(this.formId, result, 31);
        result = Utils2.hashString(this.name, result, 31);
        result = Utils2.hashInt(this.order, result, 31);
        result = Utils2.hashInt(this.type, result, 31);
        result = Utils2.hashInt(this.numberOfPhotos, result, 31);
        // isMandatory counts as 1 or 0 and is added before the multiplication. With a running
        // result of 10 and isMandatory true, this gives (10 + 1) * 31 = 341.
        result = (result + (this.isMandatory ? 1 : 0)) * 31;
        result = Utils2.hashString(this.aspectRatio, result, 31);
        result = Utils2.hashInt(this.quality, result, 31);
        // requireAllPhotos is the last field, so its 1 or 0 is added with no final multiplication;
        // for example, a running result of 400 becomes 401 when the flag is true.
        result = result + (this.requireAllPhotos ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SubFormEntity(id=" + this.id + ", formId=" + this.formId + ", name=" + this.name + ", order=" + this.order + ", type=" + this.type + ", numberOfPhotos=" + this.numberOfPhotos + ", isMandatory=" + this.isMandatory + ", aspectRatio=" + this.aspectRatio + ", quality=" + this.quality + ", requireAllPhotos=" + this.requireAllPhotos + ")";
    }
}
