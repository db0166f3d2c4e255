package app.emoji

import android.content.Context
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

// Stands for library internals that the shrinker-merged app.camera4.TaskRunnable copies; only the members it calls. (emoji2's background font loader.)
abstract class EmojiLoaderTask(@JvmField val context: Context) { abstract fun createConfig(): FontConfig? }
class FontConfig(@JvmField val metadataLoader: EmojiCompat.MetadataRepoLoader)
abstract class FontMetadataLoader : EmojiCompat.MetadataRepoLoader { @JvmField val lock = Any(); @JvmField var executor: Executor? = null }
class LoaderCallbackWrapper(private val callback: EmojiCompat.MetadataRepoLoaderCallback, private val executor: ThreadPoolExecutor) : EmojiCompat.MetadataRepoLoaderCallback() {
    override fun onLoaded(metadataRepo: MetadataRepo) { try { callback.onLoaded(metadataRepo) } finally { executor.shutdown() } }
    override fun onFailed(throwable: Throwable?) { try { callback.onFailed(throwable) } finally { executor.shutdown() } }
}
