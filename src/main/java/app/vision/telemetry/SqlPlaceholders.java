package app.vision.telemetry;

import androidx.room.util.StringUtil;

/**
 * Room's StringUtil.appendPlaceholders as the DAO tasks call it (count first): n question marks
 * joined by commas, for an IN list.
 */
public final class SqlPlaceholders {

    private SqlPlaceholders() {
    }

    public static void appendPlaceholders(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
