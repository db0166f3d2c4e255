package decode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.io.IOException;

/** Callbacks of a bitmap decode (Glide's Downsampler.DecodeCallbacks): bounds read, then the bitmap decoded. */
public interface StringValue {
    void syncBufferSize();

    void onBitmapLoaded(Bitmap bitmap, BitmapPool pool) throws IOException;
}
