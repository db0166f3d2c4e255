package app.media;

import java.util.List;

import app.vision.telemetry.AppContainer;

/** Language codes the app supports. */
public abstract class SupportedLanguages {
    /**
     * The list holds two entries. Order may matter to callers that take the first code as a
     * default.
     */
    public static final List<String> codes = AppContainer.listOf("es", "en");
}
