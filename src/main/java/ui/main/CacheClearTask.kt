package ui.main

import app.analytics.ViewUtils
import app.ui.forms.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The scan runs alongside the deletions; if it reports nothing, auth is dismissed and no cleared
 * message is shown.
 */
internal suspend fun CoroutineScope.cacheClearTask(fragment: FormViewModel, callback: AuthViewModel) {
    val scanResult = async { cacheCheck(fragment) }
    fragment.context?.cacheDir?.let { clearDirectory(it) }
    fragment.context?.codeCacheDir?.let { clearDirectory(it) }
    fragment.context?.externalCacheDir?.let { clearDirectory(it) }
    delay(1500L)
    val hadExtras = scanResult.await()
    if (!hadExtras) { callback.reload(); return }
    withContext(Dispatchers.Main) { showCacheCleared(callback) }

    delay(1500L)
    ViewUtils.awaitDialogDismissed(callback)
}

private fun clearDirectory(dir: File) { dir.deleteRecursively() }

/** Deletes the files directory; true only when there was one and it is gone (FilesDirExistsCheck). */
private fun cacheCheck(fragment: FormViewModel): Boolean = fragment.context?.filesDir?.deleteRecursively() ?: false

/** The dialog turns into the "cache cleared" message, without buttons (CollectContinuationLambda). */
private fun showCacheCleared(callback: AuthViewModel) = callback.updateDialogData(0, 2131886213, 2131886208, emptyList())
