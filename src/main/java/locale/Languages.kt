package locale

import app.media.SupportedLanguages

/** The language codes the app supports (SupportedLanguages under the name App reads). */
object Languages {
    val codes: List<String>
        get() = SupportedLanguages.codes
}
