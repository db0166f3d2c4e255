package F2;

import com.squareup.moshi.Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A class the shrinker merged several helpers into; v is Moshi's Types.newParameterizedType, n
 * ML Kit's BarcodeScanning.getClient(options).
 */
public final class u2_2 {

    private u2_2() {
    }

    public static o5.a n(k5.b_2 options) {
        return new o5.a(options);
    }

    public static ParameterizedType v(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }
}
