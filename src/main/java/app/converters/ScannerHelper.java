package app.converters;

import java.time.LocalDateTime;

/**
 * Stand-in for the LocalDateTime converter role of app.scan4.ScannerHelper (the DAOs build it as
 * kind 14 and call its static formatDateTime and parseDateTime). That merged class also holds the
 * scanner's OpenCV, zxing and Firebase roles and does not compile yet, so the DAOs take this one:
 * the same members, storing a date as its ISO text.
 */
public final class ScannerHelper {
    public final int id;

    public ScannerHelper(int id) {
        this.id = id;
    }

    public static String formatDateTime(LocalDateTime dateTime) {
        return dateTime.toString();
    }

    public static LocalDateTime parseDateTime(String dateTime) {
        return LocalDateTime.parse(dateTime);
    }
}
