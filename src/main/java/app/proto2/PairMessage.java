/*
 * Holds two optional int fields and converts them to and from the protobuf wire format, with
 * presentBits recording which ones were set (bit 1 for firstValue, bit 2 for secondValue). The
 * stream constructor reads fields until the input ends and sends other data into unknownFields.
 * c() sums and caches the encoded size, and f writes the present fields in field-number order and
 * then the unknown data. PairMessageBuilder with kind 0 builds, copies and merges these messages.
 */
package app.proto2;

import Hc.n_2;
import Hc.s_2;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class PairMessage extends s_2 {

    /**
     * PairMessageBuilder.d with kind 0 parses through this instance and casts the result to
     * PairMessage.
     */
    public static final Bc.a PARSER = new Bc.a(24);
    /**
     * mergeFirst compares against this object by identity and skips it, so merging the default
     * changes nothing.
     */
    public static final PairMessage DEFAULT_INSTANCE;
    public int firstValue;
    public int secondValue;
    public int presentBits;
    /**
     * Cache for a(): -1 means not computed yet, 1 means true and 0 means false.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Set by the first c() call and returned unchanged after that, so the fields must not change
     * once a size has been taken.
     */
    public int memoizedSerializedSize = -1;
    public final Hc.f_2 unknownFields;

    static {
        DEFAULT_INSTANCE = new PairMessage();
        DEFAULT_INSTANCE.firstValue = 0;
        DEFAULT_INSTANCE.secondValue = 0;
    }

    public PairMessage() {
        this.unknownFields = Hc.f_2.e;
    }

    public PairMessage(Hc.g_2 codedInputStream) throws InvalidProtocolBufferException {
        this.firstValue = 0;
        this.secondValue = 0;
        Hc.e_2 bytesOutput = new Hc.e_2();
        Hc.h_2 codedOutput = Hc.h_2.j(bytesOutput, 1);
        boolean done = false;
        while (!done) {
            try {
                try {
                    int n;
                    // Tag 8 is field 1 and tag 16 is field 2, both with wire type 0, from (field
                    // << 3) | type; a read of 0 ends the loop.
                    if ((n = codedInputStream.n()) != 0) {
                        if (n == 8) {
                            this.presentBits |= 1;
                            this.firstValue = codedInputStream.k();
                            continue;
                        }
                        if (n == 16) {
                            this.presentBits |= 2;
                            this.secondValue = codedInputStream.k();
                            continue;
                        }
                        // Other tags go to q together with codedOutput, which writes into
                        // bytesOutput; a false result ends parsing just as a 0 tag does.
                        if (codedInputStream.q(n, codedOutput)) continue;
                    }
                    done = true;
                    continue;
                }
                catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    // Attaches the partly filled message, so PairMessageBuilder.d can still merge
                    // the fields read before the error.
                    invalidProtocolBufferException.e = this;
                    throw invalidProtocolBufferException;
                }
                catch (IOException iOException) {
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(iOException.getMessage());
                    invalidProtocolBufferException.e = this;
                    throw invalidProtocolBufferException;
                }
            }
            catch (Throwable throwable) {
                try {
                    // Flushes and stores unknown fields even on failure; an IOException from the
                    // flush is dropped so the original throwable is the one rethrown.
                    codedOutput.i();
                }
                catch (IOException iOException) {
                }
                finally {
                    this.unknownFields = bytesOutput.o();
                }
                throw throwable;
            }
        }
        try {
            codedOutput.i();
            return;
        }
        catch (IOException iOException) {
            return;
        }
        finally {
            this.unknownFields = bytesOutput.o();
        }
    }

    public PairMessage(n_2 b) {
        this.unknownFields = b.e;
    }

    @Override
    public final boolean a() {
        byte by = this.memoizedIsInitialized;
        if (by == 1) {
            return true;
        }
        if (by == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte)1;
        return true;
    }

    @Override
    public final int c() {
        int n2 = this.memoizedSerializedSize;
        if (n2 != -1) {
            return n2;
        }
        // Example: with presentBits 1 only b(1, firstValue) is counted, with 3 both fields are,
        // and unknownFields.size() is added in every case.
        n2 = (this.presentBits & 1) == 1 ? 0 + Hc.h_2.b(1, this.firstValue) : 0;
        if ((this.presentBits & 2) == 2) {
            n2 += Hc.h_2.b(2, this.secondValue);
        }
        return this.memoizedSerializedSize = n2 + this.unknownFields.size();
    }

    @Override
    public final Hc.a d() {
        return new PairMessageBuilder(0);
    }

    @Override
    public final Hc.a e() {
        PairMessageBuilder pairMessageBuilder = new PairMessageBuilder(0);
        pairMessageBuilder.mergeFirst(this);
        return pairMessageBuilder;
    }

    @Override
    public final void f(Hc.h_2 codedOutput) {
        // Runs c() first, so the size cache is filled before any bytes are written.
        this.c();
        if ((this.presentBits & 1) == 1) {
            codedOutput.m(1, this.firstValue);
        }
        if ((this.presentBits & 2) == 2) {
            codedOutput.m(2, this.secondValue);
        }
        codedOutput.r(this.unknownFields);
    }
}
