/*
 * Loads a named resource as a possibly null stream, creating a new BuiltInsResourceLoader on each
 * call.
 */
package app.resources

import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsResourceLoader

internal class ResourceLoaderReference : (String) -> InputStream? {
    override fun invoke(fileName: String): InputStream? {
        return BuiltInsResourceLoader().loadResource(fileName)
    }
}
