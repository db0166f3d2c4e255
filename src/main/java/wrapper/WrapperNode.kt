package wrapper

/** Stands for the library wrapper app.filter2.InstanceOfFilter unwraps. */
interface WrapperNode {
    fun unwrap(): Any?
}
