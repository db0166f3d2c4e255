/*
 * Immutable value made of three strings: a nomenclature, a key and a command. Equality, hashing
 * and the readable form all use all three.
 */
package commands;

import app.util.Utils2;

import runtime.Intrinsics;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

public final class Command {
    public final String nomenclature;
    public final String key;
    public final String command;

    /**
     * All three arguments go through Intrinsics.i before being stored, and none has a default.
     */
    public Command(String nomenclature, String key, String command) {
        Intrinsics.i(nomenclature, "nomenclature");
        Intrinsics.i(key, "key");
        Intrinsics.i(command, "command");
        this.nomenclature = nomenclature;
        this.key = key;
        this.command = command;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Command)) {
            return false;
        }
        Command command = (Command) other;
        return Intrinsics.d(this.nomenclature, command.nomenclature) && Intrinsics.d(this.key, command.key) && Intrinsics.d(this.command, command.command);
    }

    public final int hashCode() {
        // Folds nomenclature first, then key, then command, the same fields equals compares, so
        // two equal commands produce the same hash.
        return this.command.hashCode() + Utils2.hashString(this.key, this.nomenclature.hashCode() * 31, 31);
    }

    public final String toString() {
        return J0_2.n(new StringBuilder("Command(nomenclature=").append(this.nomenclature).append(", key=").append(this.key).append(", command="), this.command, ")");
    }
}
