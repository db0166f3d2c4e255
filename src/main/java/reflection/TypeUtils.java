package reflection;

import com.google.gson.internal.GsonTypes;
import com.squareup.moshi.Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Library type helpers under the names the code uses: parameterizedType is Moshi's
 * Types.newParameterizedType; the others are Gson's GsonTypes, which TypeKey (a TypeToken) is
 * built on.
 */
public final class TypeUtils {

    private TypeUtils() {
    }

    public static ParameterizedType parameterizedType(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }

    public static Type canonicalize(Type type) {
        return GsonTypes.canonicalize(type);
    }

    public static Class<?> getRawType(Type type) {
        return GsonTypes.getRawType(type);
    }

    public static boolean typesEqual(Type a, Type b) {
        return GsonTypes.equals(a, b);
    }

    public static String typeToString(Type type) {
        return GsonTypes.typeToString(type);
    }
}
