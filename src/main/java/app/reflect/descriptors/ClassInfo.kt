package app.reflect.descriptors

/** Stands for kotlin-reflect's ClassDescriptor with the type-constructor members app.consent.ConsentStore reads. */
interface ClassInfo {
    fun typeConstructor(): TypeConstructor

    interface TypeConstructor {
        fun supertypes(): Collection<Supertype>
        fun declaration(): Declaration?
    }

    interface Supertype {
        fun constructor(): TypeConstructor
    }

    interface Declaration {
        fun original(): Any?
    }
}
