/*
 * Describes a catalog: its identifiers, the list of CatalogDataSource entries it offers, an
 * optional message and a Status2 result. mainId, catalogName, optionList and status must be
 * non-null at construction, while message may be null. equals and hashCode use all five fields,
 * and status is compared by reference, which is exact for enum constants.
 */
package app.parse;

import app.util.Utils2;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogConfig {

    public final String mainId;

    public final String catalogName;

    /**
     * The only reassignable field. Replacing the list or editing its elements changes this
     * config's equals and hashCode, since both read the list's contents.
     */
    public List<CatalogDataSource> optionList;

    /**
     * May be null; hashCode counts a null message as 0.
     */
    public final String message;

    public final Status2 status;

    public CatalogConfig(
            String mainId,
            String catalogName,
            List<CatalogDataSource> optionList,
            String message,
            Status2 status) {
        Intrinsics.checkNotNullParameter(mainId, "mainId");
        Intrinsics.checkNotNullParameter(catalogName, "catalogName");
        Intrinsics.checkNotNullParameter(optionList, "optionList");
        Intrinsics.checkNotNullParameter(status, "status");
        this.mainId = mainId;
        this.catalogName = catalogName;
        this.optionList = optionList;
        this.message = message;
        this.status = status;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogConfig)) {
            return false;
        }
        CatalogConfig catalogConfig = (CatalogConfig) obj;
        if (!Intrinsics.areEqual(this.mainId, catalogConfig.mainId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.catalogName, catalogConfig.catalogName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionList, catalogConfig.optionList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, catalogConfig.message)) {
            return false;
        }
        return this.status == catalogConfig.status;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int iHashList = Utils2.hashList(this.optionList, Utils2.hashString(this.catalogName, this.mainId.hashCode() * 31, 31), 31);
        String str = this.message;
        return this.status.hashCode() + ((iHashList + (str == null ? 0 : str.hashCode())) * 31);
    }

    public String toString() {
        String str = this.mainId;
        return "CatalogConfig(mainId=" + str + ", catalogName=" + this.catalogName + ", optionList=" + this.optionList + ", message=" + this.message + ", status=" + this.status + ")";
    }
}
