package z;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * Stand-in for the shrunk name of CameraX's ImageProxy, over one frame of the stand-in camera: M
 * is its ImageInfo, s.X() the YUV_420_888 image, Q and X its width and height.
 */
public final class o0_2 implements AutoCloseable {
    public final Y_2 M;
    public final Source s;
    public final int Q;
    public final int X;
    private volatile boolean closed;

    public o0_2(Bitmap frame, int rotationDegrees) {
        this.M = new Y_2(rotationDegrees);
        this.Q = frame.getWidth();
        this.X = frame.getHeight();
        this.s = new Source(new FrameImage(frame));
    }

    @Override
    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    /** Hands out the android.media.Image behind the proxy; X is getImage. */
    public static final class Source {
        private final Image image;

        Source(Image image) {
            this.image = image;
        }

        public final Image X() {
            return image;
        }
    }

    /** A YUV_420_888 image of a bitmap: its luminance in Y, grey chroma. */
    static final class FrameImage extends Image {
        private final int width;
        private final int height;
        private final Plane[] planes;

        FrameImage(Bitmap bitmap) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            byte[] luminance = new byte[width * height];
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                luminance[i] = (byte) ((Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000);
            }
            int chromaWidth = (width + 1) / 2;
            int chromaHeight = (height + 1) / 2;
            byte[] chroma = new byte[chromaWidth * chromaHeight];
            java.util.Arrays.fill(chroma, (byte) 128);
            planes = new Plane[]{
                    new FramePlane(luminance, width, 1),
                    new FramePlane(chroma.clone(), chromaWidth, 1),
                    new FramePlane(chroma, chromaWidth, 1),
            };
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return 0;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        @Override
        public void close() {
        }
    }

    static final class FramePlane extends Image.Plane {
        private final byte[] bytes;
        private final int rowStride;
        private final int pixelStride;

        FramePlane(byte[] bytes, int rowStride, int pixelStride) {
            this.bytes = bytes;
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return pixelStride;
        }

        @Override
        public ByteBuffer getBuffer() {
            return ByteBuffer.wrap(bytes);
        }
    }
}
