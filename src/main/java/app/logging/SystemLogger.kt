package app.logging

import android.content.Context
import filelog.FileLogger
import logwriter.appendToFile

/** Lines of the background jobs for the app's file log, written only while the file log is on. */
object SystemLogger {
    fun writeLog(context: Context, text: String, fileName: String) {
        FileLogger.instance?.appendToFile(text, fileName)
    }
}
