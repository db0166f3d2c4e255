package app.types

/** Stands for kotlin-reflect's type constructor owner: its classifier and that classifier's default type. */
interface TypeOwner {
    fun classifier(): Classifier?

    interface Classifier {
        fun defaultType(): Any?
    }
}
