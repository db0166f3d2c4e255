/*
 * Builds, copies and merges both PairMessage and PairMessageAlt, with kind choosing the type: 0
 * takes the PairMessage paths and any other value the PairMessageAlt paths. A merge copies only
 * fields marked present into firstValue, secondValue and builderBits and updates e from the
 * message's unknown fields. The buildPartial methods turn that state back into a message, c() adds
 * an a() check, and d parses from input and merges the result, including a partial message from a
 * failed parse.
 */
package app.proto2;

import Hc.n_2;
import Hc.s_2;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class PairMessageBuilder extends n_2 {

    /**
     * Fixed at construction; e and d cast their messages to the type this value selects, so a
     * message of the other type throws ClassCastException.
     */
    public final int kind;
    /**
     * Same bit layout as presentBits: bit 1 for firstValue and bit 2 for secondValue.
     */
    public int builderBits;
    public int firstValue;
    public int secondValue;

    public PairMessageBuilder(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Hc.a d(Hc.g_2 input, Hc.j_2 registry) throws InvalidProtocolBufferException {
        switch (this.kind) {
            case 0: {
                PairMessage pairMessage = null;
                try {
                    pairMessage = (PairMessage)PairMessage.PARSER.b(input, registry);
                }
                catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    pairMessage = (PairMessage)invalidProtocolBufferException.e;
                    throw invalidProtocolBufferException;
                }
                finally {
                    // Runs on success and on failure; after an error pairMessage holds the
                    // exception's partial message, so its fields are merged before the exception
                    // leaves.
                    if (pairMessage != null) {
                        this.mergeFirst(pairMessage);
                    }
                }
                return this;
            }
            // Every kind other than 0 drops out of the switch into the PairMessageAlt code below.
            default: 
        }
        PairMessageAlt pairMessageAlt = null;
        try {
            pairMessageAlt = (PairMessageAlt)PairMessageAlt.PARSER.b(input, registry);
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            pairMessageAlt = (PairMessageAlt)invalidProtocolBufferException.e;
            throw invalidProtocolBufferException;
        }
        finally {
            if (pairMessageAlt != null) {
                this.mergeSecond(pairMessageAlt);
            }
        }
        return this;
    }

    @Override
    public final Hc.b_2 c() {
        switch (this.kind) {
            case 0: {
                PairMessage message = this.buildPartialFirst();
                // a() decides whether the built message is returned or an
                // UninitializedMessageException is thrown.
                if (message.a()) {
                    return message;
                }
                throw new UninitializedMessageException();
            }
            default: 
        }
        PairMessageAlt message = this.buildPartialSecond();
        if (message.a()) {
            return message;
        }
        throw new UninitializedMessageException();
    }

    @Override
    public final Object clone() {
        switch (this.kind) {
            case 0: {
                PairMessageBuilder pairMessageBuilder = new PairMessageBuilder(0);
                // Copies through a built message, so the new builder gets the same bits, values
                // and unknown fields while this one stays unchanged.
                pairMessageBuilder.mergeFirst(buildPartialFirst());
                return pairMessageBuilder;
            }
            default: 
        }
        PairMessageBuilder pairMessageBuilder = new PairMessageBuilder(1);
        pairMessageBuilder.mergeSecond(this.buildPartialSecond());
        return pairMessageBuilder;
    }

    public final PairMessage buildPartialFirst() {
        // The message constructor takes this builder's e as its unknownFields.
        PairMessage pairMessage = new PairMessage(this);
        int n = this.builderBits;
        int n2 = 0;
        if ((n & 1) == 1) {
            n2 = 1;
        }
        // Values are copied even when their bit is clear; for example, builderBits 2 gives
        // presentBits 2, so firstValue is carried over but f never writes it.
        pairMessage.firstValue = this.firstValue;
        if ((n & 2) == 2) {
            n2 |= 2;
        }
        pairMessage.secondValue = this.secondValue;
        pairMessage.presentBits = n2;
        return pairMessage;
    }

    public final PairMessageAlt buildPartialSecond() {
        PairMessageAlt pairMessageAlt = new PairMessageAlt(this);
        int n = this.builderBits;
        int n2 = 0;
        if ((n & 1) == 1) {
            n2 = 1;
        }
        pairMessageAlt.firstValue = this.firstValue;
        if ((n & 2) == 2) {
            n2 |= 2;
        }
        pairMessageAlt.secondValue = this.secondValue;
        pairMessageAlt.presentBits = n2;
        return pairMessageAlt;
    }

    @Override
    public final n_2 e(s_2 message) {
        switch (this.kind) {
            case 0: {
                this.mergeFirst((PairMessage)message);
                return this;
            }
            default: 
        }
        this.mergeSecond((PairMessageAlt)message);
        return this;
    }

    public final void mergeFirst(PairMessage pairMessage) {
        // Example: a builder holding firstValue 5 with bits 1 merges a message where only
        // secondValue 7 is present; bits become 3, firstValue stays 5 and secondValue becomes 7.
        if (pairMessage == PairMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((pairMessage.presentBits & 1) == 1) {
            this.builderBits |= 1;
            this.firstValue = pairMessage.firstValue;
        }
        if ((pairMessage.presentBits & 2) == 2) {
            this.builderBits |= 2;
            this.secondValue = pairMessage.secondValue;
        }
        // e is replaced by e.e(unknownFields), and buildPartialFirst later passes e on to the next
        // message it builds.
        this.e = this.e.e(pairMessage.unknownFields);
    }

    public final void mergeSecond(PairMessageAlt pairMessageAlt) {
        // Same rules as mergeFirst: the default instance is skipped by identity and only present
        // fields overwrite.
        if (pairMessageAlt == PairMessageAlt.DEFAULT_INSTANCE) {
            return;
        }
        if ((pairMessageAlt.presentBits & 1) == 1) {
            this.builderBits |= 1;
            this.firstValue = pairMessageAlt.firstValue;
        }
        if ((pairMessageAlt.presentBits & 2) == 2) {
            this.builderBits |= 2;
            this.secondValue = pairMessageAlt.secondValue;
        }
        this.e = this.e.e(pairMessageAlt.unknownFields);
    }
}
