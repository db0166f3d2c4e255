/*
 * Immutable record of a folio: its code, the form id and name, an optional sync time and optional
 * activity details. Equality, hashing and text form use all five fields, and the nested
 * ActivityInfoEntity takes part through its own equals and hashCode.
 */
package app.entity;

import app.util.Utils2;

import intrinsics.Intrinsics;

import java.time.LocalDateTime;

public final class FolioEntity {
    public final String folio;
    public final int idForm;
    public final String formName;
    public final LocalDateTime dateSync;
    public final ActivityInfoEntity serviceInfo;

    /**
     * Only folio and formName are checked; dateSync and serviceInfo are stored as given and may be
     * null.
     */
    public FolioEntity(String folio, int idForm, String formName, LocalDateTime dateSync, ActivityInfoEntity serviceInfo) {
        Intrinsics.checkNotNullParameter(folio, "folio");
        Intrinsics.checkNotNullParameter(formName, "formName");
        this.folio = folio;
        this.idForm = idForm;
        this.formName = formName;
        this.dateSync = dateSync;
        this.serviceInfo = serviceInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolioEntity)) {
            return false;
        }
        FolioEntity folioEntity = (FolioEntity) obj;
        // Fields are compared in declaration order, with idForm by == and the others through
        // Intrinsics.areEqual, so serviceInfo is matched by ActivityInfoEntity's equality on id,
        // title and externalId.
        return Intrinsics.areEqual(this.folio, folioEntity.folio) && this.idForm == folioEntity.idForm && Intrinsics.areEqual(this.formName, folioEntity.formName) && Intrinsics.areEqual(this.dateSync, folioEntity.dateSync) && Intrinsics.areEqual(this.serviceInfo, folioEntity.serviceInfo);
    }

    @Override
    public final int hashCode() {
        // dateSync may be null, as the constructor accepts it, and then contributes 0.
        int hashCode = ((this.dateSync == null ? 0 : this.dateSync.hashCode()) + Utils2.hashString(this.formName, Utils2.hashInt(this.idForm, this.folio.hashCode() * 31, 31), 31)) * 31;
        // serviceInfo may be null like dateSync, and then adds 0 to the running hash.
        ActivityInfoEntity activityInfoEntity = this.serviceInfo;
        return hashCode + (activityInfoEntity == null ? 0 : activityInfoEntity.hashCode());
    }

    @Override
    public final String toString() {
        // Java string concatenation prints a null dateSync or serviceInfo as the text null.
        return "FolioEntity(folio=" + this.folio + ", idForm=" + this.idForm + ", formName=" + this.formName + ", dateSync=" + this.dateSync + ", serviceInfo=" + this.serviceInfo + ")";
    }
}
