package app.files;

import java.io.File;
import java.util.List;

/** Stands for Crashlytics' report persistence as app.task.DispatchCallable kind 5 clears it. */
public class FileCleaner {
    public FileUtils files;

    public static void deleteAll(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }
}
