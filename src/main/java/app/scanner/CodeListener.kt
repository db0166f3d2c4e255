package app.scanner

import com.solbeno.codescanner.models.Code

/** Receives a code the scanner screen found. */
interface CodeListener {
    fun onScanned(code: Code)
}
