package androidx.camera.standin;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * Stand-in for the camera hardware behind CameraX (no camera exists under Robolectric). It "sees"
 * one image file: the one set with {@link #setImage(File)}, else the one the system property
 * {@code program.camera.image} names. A capture writes that image as a JPEG of the requested
 * quality; a preview frame is that image decoded. Torch, zoom and lens state are kept here.
 */
public final class StandInCamera {
    public static final String IMAGE_PROPERTY = "program.camera.image";

    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    public static final float MIN_ZOOM_RATIO = 1.0f;
    public static final float MAX_ZOOM_RATIO = 8.0f;

    private static volatile File image;
    private static volatile boolean torch;
    private static volatile float linearZoom;

    private StandInCamera() {
    }

    public static void setImage(File file) {
        image = file;
    }

    public static File getImage() {
        File file = image;
        if (file == null) {
            String path = System.getProperty(IMAGE_PROPERTY);
            if (path != null && !path.isEmpty()) {
                file = new File(path);
            }
        }
        return file;
    }

    /** Both lenses show the same image; a lens exists only while an image is set. */
    public static boolean hasCamera(int lensFacing) {
        File file = getImage();
        return file != null && file.isFile();
    }

    /** The current frame, or null when no image is set or it does not decode. */
    public static Bitmap frame() {
        File file = getImage();
        if (file == null || !file.isFile()) {
            return null;
        }
        // Decoded from the bytes: decodeFile goes through a FileDescriptor, which Robolectric's
        // native graphics cannot open on JDK 17 without --add-opens.
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            return null;
        }
    }

    /** Writes the current frame as a JPEG of the given quality (1..100). */
    public static void capture(File out, int jpegQuality) throws IOException {
        Bitmap bitmap = frame();
        if (bitmap == null) {
            throw new IOException("No camera image: set " + IMAGE_PROPERTY);
        }
        File dir = out.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, stream)) {
                throw new IOException("JPEG encoding failed");
            }
        }
    }

    public static void enableTorch(boolean on) {
        torch = on;
    }

    public static boolean isTorchOn() {
        return torch;
    }

    public static void setLinearZoom(float zoom) {
        linearZoom = Math.max(0f, Math.min(1f, zoom));
    }

    public static void setZoomRatio(float ratio) {
        float clamped = Math.max(MIN_ZOOM_RATIO, Math.min(MAX_ZOOM_RATIO, ratio));
        linearZoom = (clamped - MIN_ZOOM_RATIO) / (MAX_ZOOM_RATIO - MIN_ZOOM_RATIO);
    }

    public static float getLinearZoom() {
        return linearZoom;
    }

    public static float getZoomRatio() {
        return MIN_ZOOM_RATIO + linearZoom * (MAX_ZOOM_RATIO - MIN_ZOOM_RATIO);
    }
}
