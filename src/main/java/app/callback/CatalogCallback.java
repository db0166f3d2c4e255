package app.callback;

/**
 * What a catalog control's row reports to its sub-form screen: a tap on its time or date button
 * (with the control's current answer) or on its option list (with the control's configuration).
 */
public interface CatalogCallback {
    void onTimeButtonClick(String controlId, String response);

    void onCatalogDetailClick(String controlId, String configs);

    void onDateButtonClick(String controlId, String response);
}
