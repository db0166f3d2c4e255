/*
 * Holds an immutable set of three strings, nomenclature, key and command, compared by value:
 * equals compares all three fields, hashCode mixes the same three with a multiplier of 31, and
 * toString prints them in a Command(...) form.
 */
package app.command;

import app.util.Utils2;

import runtime.Intrinsics;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

public final class Command {

    public final String nomenclature;

    public final String key;

    public final String command;


    /**
     * Each argument goes through Intrinsics.checkNotNullParameter before it is stored. hashCode
     * calls nomenclature.hashCode() and command.hashCode() directly, so a null in either field
     * would throw NullPointerException there.
     */
    public Command(String nomenclature, String key, String command) {
        Intrinsics.checkNotNullParameter(nomenclature, "nomenclature");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(command, "command");
        this.nomenclature = nomenclature;
        this.key = key;
        this.command = command;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Command)) {
            return false;
        }
        final Command printEntity = (Command) o;
        if (!Intrinsics.areEqual(nomenclature, printEntity.nomenclature)) {
            return false;
        }
        if (!Intrinsics.areEqual(key, printEntity.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(command, printEntity.command)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from nomenclature's hash times 31, folds key in through Utils2.addHash, then adds
        // command's hash last, so it draws on the same fields that equals compares.
        int result = nomenclature.hashCode() * 31;
        result = Utils2.addHash(key, result, 31);
        return command.hashCode() + result;
    }

    @Override
    public String toString() {
        return J0_2.n(new StringBuilder("Command(nomenclature=").append(nomenclature).append(", key=").append(key)
                .append(", command="), command, ")");
    }
}
