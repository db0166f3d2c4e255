package app.resources

import java.io.InputStream

/**
 * Exposes resource loading as a plain function; a missing file returns null.
 */
internal class ResourceLoaderReference : (String) -> InputStream? {
    override fun invoke(fileName: String): InputStream? {
        return AlertParams.loadResource(fileName)
    }
}
