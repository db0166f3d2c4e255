package util.reflect

import java.lang.reflect.Type

// Type: (Type) -> String
object TypeToStringFunction : (Type) -> String {
    override fun invoke(type: Type): String {
        // Delegates to IntentUtils so it can be passed wherever a function value is expected.
        return IntentUtils.typeToString(type)
    }
}
