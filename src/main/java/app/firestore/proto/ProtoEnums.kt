/* Stand for Firestore's proto enums (Firestore is not served) that StatusEnumVerifier and TypeEnumVerifier check numbers against. */
package app.firestore.proto

enum class Status(val number: Int) {
    ;

    companion object {
        @JvmStatic
        fun forNumber(number: Int): Status? = entries.firstOrNull { it.number == number }
    }
}

enum class Type(val number: Int) {
    ;

    companion object {
        @JvmStatic
        fun forNumber(number: Int): Type? = entries.firstOrNull { it.number == number }
    }
}
