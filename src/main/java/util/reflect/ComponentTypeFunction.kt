/*
 * Maps an array class to its element type, or to null for non-arrays.
 */
package util.reflect

object ComponentTypeFunction : (Class<*>) -> Class<*>? {
    override fun invoke(clazz: Class<*>): Class<*>? {
        return clazz.componentType
    }
}
