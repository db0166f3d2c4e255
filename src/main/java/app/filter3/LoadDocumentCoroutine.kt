package app.filter3

import android.net.Uri

import kotlinx.coroutines.CoroutineScope

// Shows the progress state, then loads the document at the given uri
class LoadDocumentCoroutine(
    val owner: CropFragment,
    val uri: Uri,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The progress state is set before loading so the indicator shows for the whole load.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.refreshPreview(true)
        owner.loadImageAndDetect(uri)
    }
}
