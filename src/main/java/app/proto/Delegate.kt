package app.proto

/** Stands for the proto enum (of a library not served here) whose numbers ProtoEnumVerifier accepts. */
enum class Delegate(val number: Int) {
    ;

    companion object {
        @JvmStatic
        fun forNumber(number: Int): Delegate? = entries.firstOrNull { it.number == number }
    }
}
