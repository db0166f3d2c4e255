package Lb;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.graphics.RectF;
import android.media.Image;
import android.util.Size;

import java.nio.ByteBuffer;

import app.scan.ScanFrame;

import org.opencv.core.Point;

// Stand-in for kotlin.jvm.internal.Intrinsics under its shrunk name; d, f, h and i come from
// runtime.Intrinsics, the other members hand on to the real class.
public final class h_2 extends runtime.Intrinsics {
    private h_2() {
    }

    public static void S(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // Two point helpers of the scanner the shrinker merged in here: a copy of a point, and the
    // distance between two points.
    public static Point T(Point point) {
        return new Point(point.x, point.y);
    }

    public static double t(Point a, Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }

    // Three frame helpers of the code scanner the shrinker merged in here. P maps the scan frame
    // drawn over the preview (which fills its view, centred) onto the upright camera image of
    // the given size and rotation.
    public static Rect P(Size imageSize, int rotationDegrees, ScanFrame frame) {
        boolean quarterTurn = rotationDegrees % 180 != 0;
        int width = quarterTurn ? imageSize.getHeight() : imageSize.getWidth();
        int height = quarterTurn ? imageSize.getWidth() : imageSize.getHeight();
        Size viewSize = frame.getSize();
        if (viewSize == null || viewSize.getWidth() <= 0 || viewSize.getHeight() <= 0) {
            return new Rect(0, 0, width, height);
        }
        float scale = Math.max(viewSize.getWidth() / (float) width, viewSize.getHeight() / (float) height);
        float offsetX = (viewSize.getWidth() - width * scale) / 2f;
        float offsetY = (viewSize.getHeight() - height * scale) / 2f;
        RectF scan = frame.getScanRect();
        return new Rect(
                Math.round((scan.left - offsetX) / scale), Math.round((scan.top - offsetY) / scale),
                Math.round((scan.right - offsetX) / scale), Math.round((scan.bottom - offsetY) / scale));
    }

    // s turns a rect of the upright image back into the sensor image's coordinates, inside its
    // bounds and on even pixels (the chroma planes are subsampled by two).
    public static Rect s(Image image, Rect upright, int rotationDegrees) {
        int width = image.getWidth();
        int height = image.getHeight();
        Rect rect;
        switch (rotationDegrees) {
            case 90:
                rect = new Rect(upright.top, height - upright.right, upright.bottom, height - upright.left);
                break;
            case 180:
                rect = new Rect(width - upright.right, height - upright.bottom, width - upright.left, height - upright.top);
                break;
            case 270:
                rect = new Rect(width - upright.bottom, upright.left, width - upright.top, upright.right);
                break;
            default:
                rect = new Rect(upright);
                break;
        }
        if (!rect.intersect(0, 0, width, height)) {
            rect.set(0, 0, width, height);
        }
        rect.left &= ~1;
        rect.top &= ~1;
        rect.right &= ~1;
        rect.bottom &= ~1;
        return rect;
    }

    // b0 copies the rect of a YUV_420_888 image out as NV21: the Y rows, then V and U interleaved.
    public static byte[] b0(Image image, Rect rect) {
        int width = rect.width();
        int height = rect.height();
        byte[] nv21 = new byte[width * height + 2 * ((width + 1) / 2) * ((height + 1) / 2)];
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer y = planes[0].getBuffer();
        int out = 0;
        for (int row = 0; row < height; row++) {
            int base = (rect.top + row) * planes[0].getRowStride() + rect.left * planes[0].getPixelStride();
            for (int col = 0; col < width; col++) {
                nv21[out++] = y.get(base + col * planes[0].getPixelStride());
            }
        }
        ByteBuffer u = planes[1].getBuffer();
        ByteBuffer v = planes[2].getBuffer();
        for (int row = 0; row < (height + 1) / 2; row++) {
            int uBase = (rect.top / 2 + row) * planes[1].getRowStride() + (rect.left / 2) * planes[1].getPixelStride();
            int vBase = (rect.top / 2 + row) * planes[2].getRowStride() + (rect.left / 2) * planes[2].getPixelStride();
            for (int col = 0; col < (width + 1) / 2; col++) {
                nv21[out++] = v.get(vBase + col * planes[2].getPixelStride());
                nv21[out++] = u.get(uBase + col * planes[1].getPixelStride());
            }
        }
        return nv21;
    }
}
