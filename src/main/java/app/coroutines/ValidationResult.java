package app.coroutines;

import androidx.room.RoomOpenHelper;

/**
 * Room's RoomOpenHelper.ValidationResult under the name the schema code uses.
 */
public class ValidationResult extends RoomOpenHelper.ValidationResult {

    public ValidationResult(boolean isValid, String expectedFoundMsg) {
        super(isValid, expectedFoundMsg);
    }
}
