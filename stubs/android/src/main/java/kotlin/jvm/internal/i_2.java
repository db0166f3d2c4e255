package kotlin.jvm.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Play services' SafeParcelReader under the shrunk name the app's parcel creators call it by
 * (the shrinker moved it into this package); each method hands on to the library's reader.
 */
public final class i_2 {
    private i_2() {
    }

    public static int K(Parcel parcel) { return SafeParcelReader.validateObjectHeader(parcel); }

    public static void G(Parcel parcel, int header) { SafeParcelReader.skipUnknownField(parcel, header); }

    public static void l(Parcel parcel, int end) { SafeParcelReader.ensureAtEnd(parcel, end); }

    public static int B(Parcel parcel, int header) { return SafeParcelReader.readSize(parcel, header); }

    /** Fails unless a field's size is the one its reader takes. */
    public static void L(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new SafeParcelReader.ParseException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    public static boolean s(Parcel parcel, int header) { return SafeParcelReader.readBoolean(parcel, header); }

    public static byte t(Parcel parcel, int header) { return SafeParcelReader.readByte(parcel, header); }

    public static int y(Parcel parcel, int header) { return SafeParcelReader.readInt(parcel, header); }

    public static long z(Parcel parcel, int header) { return SafeParcelReader.readLong(parcel, header); }

    public static Long A(Parcel parcel, int header) { return SafeParcelReader.readLongObject(parcel, header); }

    public static float v(Parcel parcel, int header) { return SafeParcelReader.readFloat(parcel, header); }

    public static Float w(Parcel parcel, int header) { return SafeParcelReader.readFloatObject(parcel, header); }

    public static double u(Parcel parcel, int header) { return SafeParcelReader.readDouble(parcel, header); }

    public static String f(Parcel parcel, int header) { return SafeParcelReader.createString(parcel, header); }

    public static IBinder x(Parcel parcel, int header) { return SafeParcelReader.readIBinder(parcel, header); }

    public static Bundle b(Parcel parcel, int header) { return SafeParcelReader.createBundle(parcel, header); }

    public static int[] d(Parcel parcel, int header) { return SafeParcelReader.createIntArray(parcel, header); }

    public static <T extends Parcelable> T e(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static <T> T[] h(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    public static <T> ArrayList<T> i(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }
}
