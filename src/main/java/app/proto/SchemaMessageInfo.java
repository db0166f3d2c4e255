/*
 * Builds a J_2 around either a given M_2 message or a message chosen by an int code. The int
 * constructor resolves the code to a default instance through defaultInstance. It then hands that
 * instance to the same superclass constructor the M_2 form uses.
 */
package app.proto;

import app.firestore.proto.DocumentRemove;
import app.firestore.proto.EntryMessage;
import app.firestore.proto.FallbackMessage;
import app.firestore.proto.InitJob;
import app.firestore.proto.ItemMessage;
import app.firestore.proto.OpenChatAction;
import app.firestore.proto.PayloadMessage;
import app.firestore.proto.PreferencesFlow;
import app.firestore.proto.RecordMessage;
import app.firestore.proto.Struct;
import app.firestore.proto.UnchangedNameSet;
import app.firestore.proto.ValueMessage;

import com.google.protobuf.J_2;
import com.google.protobuf.M_2;

public final class SchemaMessageInfo extends J_2 {
    public SchemaMessageInfo(M_2 message) {
        super(message);
    }

    /**
     * The lookup sits in a static helper because Java allows no statements before super(...). The
     * code can only be turned into a message inside the argument expression.
     */
    public SchemaMessageInfo(int type) {
        super(defaultInstance(type));
    }

    // Picks the default message instance the builder is created for.
    private static M_2 defaultInstance(int type) {
        // Codes 1 through 13 each pick one fixed message type. Code 12 takes its instance from
        // com.google.protobuf.f_2.w() instead of a getDefaultInstance call. Any other value, such
        // as 0, 14 or a negative code, falls through to FallbackMessage.
        switch (type) {
            case 1:
                return UnchangedNameSet.getDefaultInstance();

            case 2:
                return OpenChatAction.getDefaultInstance();

            case 3:
                return DocumentRemove.getDefaultInstance();

            case 4:
                return InitJob.getDefaultInstance();

            case 5:
                return PreferencesFlow.getDefaultInstance();

            case 6:
                return RecordMessage.getDefaultInstance();

            case 7:
                return EntryMessage.getDefaultInstance();

            case 8:
                return Struct.getDefaultInstance();

            case 9:
                return ItemMessage.getDefaultInstance();

            case 10:
                return ValueMessage.getDefaultInstance();

            case 11:
                return PayloadMessage.getDefaultInstance();

            case 12:
                return com.google.protobuf.f_2.w();

            case 13:
                return messages.ExternalMessage.getDefaultInstance();

            default:
                return FallbackMessage.getDefaultInstance();
        }
    }
}
