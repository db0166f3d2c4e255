package logwriter

import filelog.FileLogger
import java.io.File

/** Appends [text] as one line to the log file [fileName]. */
fun FileLogger.appendToFile(text: String, fileName: String) {
    directory.mkdirs()
    File(directory, fileName).appendText(text + "\n")
}
