package app.updateview

import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun installJob(fragment: UpdateAppFragment, installRequest: Pair<Long, InputStream>?) {
    if (installRequest != null) {
        UpdateAppFragment.installApk(fragment, installRequest)
        return
    }

    withContext(Dispatchers.Main) {
        installFallback(fragment)
    }
}
