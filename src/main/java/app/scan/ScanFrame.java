/*
 * Exposes a frame's size and the rectangle within it that is used for scanning.
 */
package app.scan;

import android.graphics.RectF;
import android.util.Size;

public interface ScanFrame {
    Size getSize();
    RectF getScanRect();
}
