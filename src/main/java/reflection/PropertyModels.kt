/* Stands for library internals (shrunk names) that app/capture/LazyValueProvider copies; only the members it calls. */
package reflection

/** A reflected property: [descriptor] gives its descriptor. */
interface PropertyModel {
    fun descriptor(): Any?
}

/** Resolves a property descriptor to what backs it. */
object ReflectionSupport {
    fun resolve(descriptor: Any?): Any? = descriptor
}

open class PropertyModel0(private val getterValue: () -> Any?) {
    fun get(): Any? = getterValue()
}

open class PropertyModel1(private val getterValue: (Any?) -> Any?) {
    fun get(receiver: Any?): Any? = getterValue(receiver)
}

open class PropertyModel2(private val getterValue: (Any?, Any?) -> Any?) {
    fun get(receiver1: Any?, receiver2: Any?): Any? = getterValue(receiver1, receiver2)
}

/** Getters of properties with no, one and two receivers. */
class PropertyGetter0(val property: PropertyModel0) : () -> Any? {
    override fun invoke(): Any? = property.get()
}

class PropertyGetter1(val property: PropertyModel1) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = property.get(receiver)
}

class PropertyGetter2(val property: PropertyModel2) : (Any?, Any?) -> Any? {
    override fun invoke(receiver1: Any?, receiver2: Any?): Any? = property.get(receiver1, receiver2)
}

/** A type parameter: its descriptor's upper bounds. */
class TypeParameterModel(val descriptor: Descriptor) {
    class Descriptor(val upperBounds: List<Any?>)
}

/** A type, with an optional computation of its Java type. */
class TypeModel(val type: Any?, val computeJavaType: (() -> java.lang.reflect.Type)?)
