package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

/**
 * Stand-in for OpenCV's Android Utils (org.opencv.android is not in the served OpenCV Java
 * package, org.openpnp:opencv): copies pixels between an android Bitmap and a Mat, as the real
 * one does in native code. A bitmap becomes an 8-bit RGBA Mat of its size; a Mat of 1, 3 or 4
 * 8-bit channels (gray, RGB, RGBA) is written into a bitmap of the same size. a and b are the
 * shrunk names the app calls them by.
 */
public class Utils {

    public static void bitmapToMat(Bitmap bmp, Mat mat) {
        OpenCVLoader.initDebug();
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] rgba = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];
            rgba[i * 4] = (byte) (color >> 16);
            rgba[i * 4 + 1] = (byte) (color >> 8);
            rgba[i * 4 + 2] = (byte) color;
            rgba[i * 4 + 3] = (byte) (color >>> 24);
        }
        mat.create(height, width, CvType.CV_8UC4);
        mat.put(0, 0, rgba);
    }

    public static void matToBitmap(Mat mat, Bitmap bmp) {
        OpenCVLoader.initDebug();
        int width = mat.cols();
        int height = mat.rows();
        if (mat.depth() != CvType.CV_8U || (mat.channels() != 1 && mat.channels() != 3 && mat.channels() != 4)) {
            throw new IllegalArgumentException("Mat must be CV_8UC1, CV_8UC3 or CV_8UC4: " + mat);
        }
        if (bmp.getWidth() != width || bmp.getHeight() != height) {
            throw new IllegalArgumentException("Bitmap and Mat sizes differ: " + bmp.getWidth() + "x"
                    + bmp.getHeight() + " and " + width + "x" + height);
        }
        int channels = mat.channels();
        byte[] data = new byte[width * height * channels];
        Mat continuous = mat.isContinuous() ? mat : mat.clone();
        continuous.get(0, 0, data);
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int r;
            int g;
            int b;
            int a = 255;
            if (channels == 1) {
                r = g = b = data[i] & 0xff;
            } else {
                r = data[i * channels] & 0xff;
                g = data[i * channels + 1] & 0xff;
                b = data[i * channels + 2] & 0xff;
                if (channels == 4) {
                    a = data[i * channels + 3] & 0xff;
                }
            }
            pixels[i] = (a << 24) | (r << 16) | (g << 8) | b;
        }
        bmp.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    public static void a(Bitmap bmp, Mat mat) {
        bitmapToMat(bmp, mat);
    }

    public static void b(Bitmap bmp, Mat mat) {
        matToBitmap(mat, bmp);
    }
}
