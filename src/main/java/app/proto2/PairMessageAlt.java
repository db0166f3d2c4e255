/*
 * Mirrors PairMessage for a second message type, with the same two optional int fields, presence
 * bits, wire tags, unknown-field handling and cached size; PairMessageBuilder kind 1 is its
 * builder. The stream constructor loop uses if/else branches but stops under the same conditions.
 * newBuilder gives a builder preloaded from an existing message.
 */
package app.proto2;

import Hc.n_2;
import Hc.s_2;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class PairMessageAlt extends s_2 {

    public int firstValue;
    public int secondValue;
    public int presentBits;
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public final Hc.f_2 unknownFields;
    /**
     * Created in the static block before DEFAULT_INSTANCE; PairMessageBuilder.d uses it for any
     * kind other than 0.
     */
    public static final Bc.a PARSER;
    public static final PairMessageAlt DEFAULT_INSTANCE;

    static {
        PARSER = new Bc.a(25);
        DEFAULT_INSTANCE = new PairMessageAlt();
        PairMessageAlt.DEFAULT_INSTANCE.firstValue = 0;
        PairMessageAlt.DEFAULT_INSTANCE.secondValue = 0;
    }

    /**
     * Returns a kind 1 builder whose bits, values and unknown fields come from the argument via
     * mergeSecond; passing DEFAULT_INSTANCE yields an empty builder.
     */
    public static PairMessageBuilder newBuilder(PairMessageAlt pairMessageAlt) {
        PairMessageBuilder pairMessageBuilder = new PairMessageBuilder(1);
        pairMessageBuilder.mergeSecond(pairMessageAlt);
        return pairMessageBuilder;
    }

    public PairMessageAlt() {
        this.unknownFields = Hc.f_2.e;
    }

    public PairMessageAlt(Hc.g_2 codedInputStream) throws InvalidProtocolBufferException {
        this.firstValue = 0;
        this.secondValue = 0;
        final Hc.e_2 bytesOutput = new Hc.e_2();
        final Hc.h_2 codedOutput = Hc.h_2.j(bytesOutput, 1);
        boolean done = false;
        while (!done) {
            try {
                try {
                    // A 0 ends the loop at once; tag 8 fills firstValue and sets bit 1, and tag 16
                    // fills secondValue and sets bit 2.
                    int n = codedInputStream.n();
                    if ((n != 0)) {
                        if (n == 8) {
                            this.presentBits |= 1;
                            this.firstValue = codedInputStream.k();
                        }
                        else if (n == 16) {
                            this.presentBits |= 2;
                            this.secondValue = codedInputStream.k();
                        }
                        else {
                            // A true result from q keeps reading; false sets done, and the shared
                            // continue below then leaves the loop.
                            if (codedInputStream.q(n, codedOutput)) {
                                continue;
                            }
                            done = true;
                        }
                        continue;
                    }
                    done = true;
                }
                catch (InvalidProtocolBufferException ex2) {
                    // Stores the partial message in the exception, so a merging builder can keep
                    // what was read.
                    ex2.e = this;
                    throw ex2;
                }
                catch (IOException ex) {
                    // Any other IOException is rewrapped with its message, so callers see one
                    // exception type, again carrying this message.
                    final InvalidProtocolBufferException e = new InvalidProtocolBufferException(ex.getMessage());
                    e.e = this;
                    throw e;
                }
            }
            catch (Throwable throwable) {
                try {
                    codedOutput.i();
                }
                catch (IOException ex3) {}
                finally {
                    // unknownFields is taken from bytesOutput on both the failure path and the
                    // normal path below, each time after codedOutput is flushed.
                    this.unknownFields = bytesOutput.o();
                }
                throw throwable;
            }
        }
        try {
            codedOutput.i();
        }
        catch (IOException ex4) {}
        finally {
            this.unknownFields = bytesOutput.o();
        }
    }

    public PairMessageAlt(n_2 b) {
        this.unknownFields = b.e;
    }

    @Override
    public final boolean a() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // This class never writes 0 into the cache, so its own code always yields true here.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int c() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int n = 0;
        if ((this.presentBits & 0x1) == 0x1) {
            // Example: presentBits 2 skips field 1, so the size is b(2, secondValue) plus
            // unknownFields.size(), and that sum is cached for later calls.
            n = 0 + Hc.h_2.b(1, this.firstValue);
        }
        if ((this.presentBits & 0x2) == 0x2) {
            n += Hc.h_2.b(2, this.secondValue);
        }
        return this.memoizedSerializedSize = n + this.unknownFields.size();
    }

    @Override
    public final Hc.a d() {
        return new PairMessageBuilder(1);
    }

    @Override
    public final Hc.a e() {
        return newBuilder(this);
    }

    @Override
    public final void f(final Hc.h_2 codedOutput) {
        this.c();
        if ((this.presentBits & 0x1) == 0x1) {
            codedOutput.m(1, this.firstValue);
        }
        if ((this.presentBits & 0x2) == 0x2) {
            codedOutput.m(2, this.secondValue);
        }
        codedOutput.r(this.unknownFields);
    }
}
