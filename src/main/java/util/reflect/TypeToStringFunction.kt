package util.reflect

import java.lang.reflect.Type
import reflection.TypeUtils

// Type: (Type) -> String
object TypeToStringFunction : (Type) -> String {
    override fun invoke(type: Type): String {
        // Delegates to TypeUtils so it can be passed wherever a function value is expected.
        return TypeUtils.typeToString(type)
    }
}
