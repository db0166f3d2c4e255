package z;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import java.io.File;
import java.io.OutputStream;

/**
 * Stand-in for the shrunk name of CameraX's ImageCapture.OutputFileOptions; a is the file the
 * capture goes to, f its metadata.
 */
public final class V_2 {
    public final File a;
    public final ContentResolver b;
    public final Uri c;
    public final ContentValues d;
    public final OutputStream e;
    public final T_2 f;

    public V_2(File file, ContentResolver resolver, Uri saveCollection, ContentValues values,
               OutputStream stream, T_2 metadata) {
        this.a = file;
        this.b = resolver;
        this.c = saveCollection;
        this.d = values;
        this.e = stream;
        this.f = metadata;
    }
}
