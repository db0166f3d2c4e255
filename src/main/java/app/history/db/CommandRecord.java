/*
 * Immutable row holding one command entry: a string id, name and raw command text, plus integer
 * status and type codes. All three strings must be non-null. equals and hashCode cover all five
 * fields, so records with identical content compare equal.
 */
package app.history.db;

import app.util.Utils2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.StringConcat;

public final class CommandRecord {
    public final String id;
    public final String name;
    public final String rawCommand;
    public final int status;
    public final int type;

    /**
     * Parameter order differs from field order: the two int codes come first, then id, name and
     * rawCommand.
     */
    public CommandRecord(int status, int type, String id, String name, String rawCommand) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(rawCommand, "rawCommand");
        this.id = id;
        this.name = name;
        this.rawCommand = rawCommand;
        this.status = status;
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommandRecord)) {
            return false;
        }
        CommandRecord commandRecord = (CommandRecord) obj;
        if (!Intrinsics.areEqual(this.id, commandRecord.id) || !Intrinsics.areEqual(this.name, commandRecord.name) || !Intrinsics.areEqual(this.rawCommand, commandRecord.rawCommand) || this.status != commandRecord.status || this.type != commandRecord.type) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds id, name, rawCommand and status with multiplier 31, then adds the hash of type
        // last without a further multiply.
        return Integer.hashCode(this.type) + Utils2.hashInt(this.status, Utils2.hashString(this.rawCommand, Utils2.hashString(this.name, this.id.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        // Rendered under the label EventEntity, which is the text that appears in logs for these
        // records.
        StringBuilder sb = new StringBuilder("EventEntity(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", rawCommand=");
        sb.append(this.rawCommand);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", type=");
        return StringConcat.appendAndBuild(sb, this.type, ")");
    }
}
