/*
 * Holds an immutable platform command record of four strings: nomenclature, a command code, a date
 * and a message. isActionCommand classifies the code against a fixed set of five values, and
 * equals, hashCode and toString each cover the four fields in the same order.
 */
package app.command;

import app.util.Utils2;

import runtime.Intrinsics;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

public final class PlatformCommand {

    public final String nomenclature;

    public final String command;

    public final String date;

    public final String message;


    public PlatformCommand(
            String nomenclature,
            String command,
            String date,
            String message) {
        Intrinsics.checkNotNullParameter(nomenclature, "nomenclature");
        Intrinsics.checkNotNullParameter(command, "command");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(message, "message");
        this.nomenclature = nomenclature;
        this.command = command;
        this.date = date;
        this.message = message;
    }

    /**
     * Returns true only when command matches one of the five codes listed, each tested in turn
     * with Intrinsics.areEqual. For example, "ACTF" gives true and a code outside the list gives
     * false; nomenclature, date and message play no part.
     */
    public boolean isActionCommand() {
        return Intrinsics.areEqual(command,"FBP") || Intrinsics.areEqual(command,
                "MSJINDV") || Intrinsics.areEqual(command,"ACTF") || Intrinsics.areEqual(command,
                "ACTSER") || Intrinsics.areEqual(command,"ACTBLEWL");
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlatformCommand)) {
            return false;
        }
        final PlatformCommand platformCommand = (PlatformCommand) o;
        if (!Intrinsics.areEqual(nomenclature, platformCommand.nomenclature)) {
            return false;
        }
        if (!Intrinsics.areEqual(command, platformCommand.command)) {
            return false;
        }
        if (!Intrinsics.areEqual(date, platformCommand.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, platformCommand.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from nomenclature's hash times 31, folds in command and date through
        // Utils2.addHash, then adds message's hash, so every field that equals compares feeds the
        // result.
        int result = nomenclature.hashCode() * 31;
        result = Utils2.addHash(command, result, 31);
        result = Utils2.addHash(date, result, 31);
        return message.hashCode() + result;
    }

    @Override
    public String toString() {
        return J0_2.n(new StringBuilder("PlatformCommand(nomenclature=").append(nomenclature).append(", command=")
                .append(command).append(", date=").append(date).append(", message="), message, ")");
    }
}
