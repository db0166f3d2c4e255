/*
 * Catalogue of settings-related analytics events: each constant carries the event name that is
 * sent, an integer type and the names of the parameters that go with it. The entries list is built
 * once from values().
 */
package app.analytics;

import app.vision.telemetry.EnumHelper;

import kotlin.enums.EnumEntries;

public enum AnalyticsEvent {
    SosConfig("sos_config", 1, "vibration_state", "num_of_click"),
    AppLanguage("app_language", 3, "language"),
    /** @noinspection SpellCheckingInspection*/
    AutoSyncForms("auto_sync_forms", 4, "state"),
    /** @noinspection SpellCheckingInspection*/
    AutoSyncActivities("auto_sync_activities", 5, "state"),
    /** @noinspection SpellCheckingInspection*/
    SendFormsOnlyByWifi("send_forms_only_by_wifi", 6, "state"),
    ResumeShipments("resume_shipments", 7, "state"),
    AppBackgroundPermission("app_background_permission", 8, "state");

    public static final AnalyticsEventCompanion Companion = new AnalyticsEventCompanion();
    private static final EnumEntries entries = EnumHelper.entriesOf(values());
    private final String eventName;
    private final String[] params;
    private final int type;

    /**
     * params takes the varargs in declaration order, so SosConfig gets two keys and every other
     * constant one.
     */
    AnalyticsEvent(String eventName, int type, String... params) {
        this.eventName = eventName;
        this.type = type;
        this.params = params;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getEventName() {
        return eventName;
    }

    /**
     * Returns the stored array itself on each call.
     */
    public final String[] getParams() {
        return params;
    }

    public int getType() {
        return type;
    }
}
