package Rb;

import java.io.File;

import kotlin.io.FilesKt;

// Stand-in for kotlin.io.FilesKt under its shrunk name: y = deleteRecursively.
public final class j_2 {
    private j_2() {
    }

    public static boolean y(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
