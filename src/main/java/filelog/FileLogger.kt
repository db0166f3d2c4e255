package filelog

import java.io.File

/** A log kept in text files of one folder; [instance] is set where the app turns it on. */
class FileLogger(val directory: File) {
    companion object {
        @JvmStatic
        var instance: FileLogger? = null
    }
}
