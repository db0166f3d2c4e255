package F2;

import com.squareup.moshi.Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A class the shrinker merged several helpers into; v is Moshi's Types.newParameterizedType.
 */
public final class u2_2 {

    private u2_2() {
    }

    public static ParameterizedType v(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }
}
