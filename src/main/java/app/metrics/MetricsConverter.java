package app.metrics;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The ActivityDao's type converter for the tags of an activity (built as kind 14): the list is
 * stored as a JSON array of strings.
 */
public final class MetricsConverter {
    public final int kind;

    public MetricsConverter(int kind) {
        this.kind = kind;
    }

    public List<String> stringToList(String value) {
        List<String> list = new ArrayList<>();
        if (value == null || value.isEmpty()) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(value);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
            return list;
        } catch (JSONException e) {
            throw new IllegalStateException("tags are not a JSON array: " + value, e);
        }
    }

    public String listToString(List<?> list) {
        JSONArray array = new JSONArray();
        for (Object item : list) {
            array.put(String.valueOf(item));
        }
        return array.toString();
    }
}
