/*
 * Summary entry accessors: timestamp, coordinates, title, subtitle, address and completion flag.
 */
package forms.ui;

public interface FormSummaryUi {
    long getTimestamp();

    double getLatitude();

    String getTitle();

    String getSubtitle();

    double getLongitude();

    String getAddress();

    boolean isCompleted();
}
