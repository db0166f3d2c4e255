/*
 * Wraps a detection Holder and reads its payload by kind: kind 0 is treated as a
 * ShapeDataExtended, and any other kind as a BarcodeResult. The constructor walks the payload's
 * corner points to form an axis-aligned bounding rectangle. getMaxSize reads the payload's format
 * field with the same kind rule and maps out-of-range values to -1.
 */
package app.geometry;

import android.graphics.Point;
import android.graphics.Rect;

import app.vision.telemetry.BarcodeResult;
import app.vision.telemetry.ShapeDataExtended;

import detection.Holder;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;

public final class ShapeBounds {
    public final BarcodeSource model;

    public ShapeBounds(Holder holder) {
        this.model = holder;
        // index is declared for both loops, but only one switch branch runs, so whichever loop
        // runs starts from 0.
        int index = 0;
        AbstractSafeParcelable payload = holder.payload;
        int kind = holder.kind;
        // The bounding box of the corner points is computed but not stored.
        switch (kind) {
            case 0:
                Point[] points = ((ShapeDataExtended) payload).cornerPoints;
                // A null corner array skips the rectangle entirely rather than failing.
                if (points != null) {
                    // Min bounds start at MAX_VALUE and max bounds at MIN_VALUE so the first point
                    // sets all four. For example, points (3,8) and (10,2) give left 3, top 2,
                    // right 10, bottom 8. An empty array keeps the starting values.
                    int minX = Integer.MAX_VALUE;
                    int minY = Integer.MAX_VALUE;
                    int maxX = Integer.MIN_VALUE;
                    int maxY = Integer.MIN_VALUE;
                    while (index < points.length) {
                        Point point = points[index];
                        minX = Math.min(minX, point.x);
                        maxX = Math.max(maxX, point.x);
                        minY = Math.min(minY, point.y);
                        maxY = Math.max(maxY, point.y);
                        index++;
                    }
                    new Rect(minX, minY, maxX, maxY);
                    break;
                }
                break;
            default:
                // Every kind other than 0 lands here and is cast to BarcodeResult, so a payload of
                // another type under such a kind throws ClassCastException.
                BarcodeResult barcodeResult = (BarcodeResult) payload;
                if (barcodeResult.cornerPoints != null) {
                    int left = Integer.MAX_VALUE;
                    int top = Integer.MAX_VALUE;
                    int right = Integer.MIN_VALUE;
                    int bottom = Integer.MIN_VALUE;
                    while (true) {
                        // The loop reads the array from the field on each pass. Its null check was
                        // done once, before the loop.
                        Point[] barcodePoints = barcodeResult.cornerPoints;
                        if (index >= barcodePoints.length) {
                            break;
                        }
                        Point barcodePoint = barcodePoints[index];
                        left = Math.min(left, barcodePoint.x);
                        right = Math.max(right, barcodePoint.x);
                        top = Math.min(top, barcodePoint.y);
                        bottom = Math.max(bottom, barcodePoint.y);
                        index++;
                    }
                    new Rect(left, top, right, bottom);
                    break;
                }
                break;
        }
        // The corner points are read again without being used.
        switch (kind) {
            case 0:
                Point[] shapeCorners = ((ShapeDataExtended) payload).cornerPoints;
                return;
            default:
                Point[] barcodeCorners = ((BarcodeResult) payload).cornerPoints;
                return;
        }
    }

    public final int getMaxSize() {
        Holder holder = (Holder) this.model;
        int kind = holder.kind;
        AbstractSafeParcelable payload = holder.payload;
        int format = 0;
        // Uses the same kind split as the constructor: kind 0 reads ShapeDataExtended.format, and
        // anything else reads BarcodeResult.format.
        switch (kind) {
            case 0:
                format = ((ShapeDataExtended) payload).format;
                break;
            default:
                format = ((BarcodeResult) payload).format;
                break;
        }
        // Values above 4096 and zero are reported as -1.
        if (format <= 4096) {
            if (format != 0) {
                // Example: format 256 and format 4096 come back unchanged, while 8192 and 0 both
                // give -1. Negative formats also pass through unchanged.
                return format;
            }
            return -1;
        }
        return -1;
    }
}
