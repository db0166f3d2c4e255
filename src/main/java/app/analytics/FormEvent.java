/*
 * Analytics events for form screens, each with an event name, an integer type (0 for both) and its
 * parameter names; OpenForm sends one parameter and SearchForm two. The entries list is built once
 * from values().
 */
package app.analytics;

import app.vision.telemetry.EnumHelper;

import kotlin.enums.EnumEntries;

public enum FormEvent {
    OpenForm("open_form", 0, "num_sub_forms"),
    SearchForm("search_form", 0, "is_search_open", "ran_search");

    private static final EnumEntries entries = EnumHelper.entriesOf(values());
    private final String eventName;
    private final String[] params;
    private final int type;

    FormEvent(String eventName, int type, String... params) {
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

    public final String[] getParams() {
        return params;
    }

    public int getType() {
        return type;
    }
}
