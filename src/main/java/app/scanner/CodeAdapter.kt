package app.scanner

import com.solbeno.codescanner.models.Code

/** The list of codes scanned in a row (multi-scan): takes a code and says whether it was added. */
fun interface CodeAdapter { fun addCode(code: Code): Boolean }
