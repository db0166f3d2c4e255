package app.files;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Stands for Crashlytics' FileStore as app.task.DispatchCallable kind 5 reads it: its report folders. */
public class FileUtils {
    public Object reportsDir;
    public Object priorityDir;
    public Object nativeDir;

    /** A folder's listing as a list; an unreadable folder (null) gives an empty one. */
    public static List<File> asList(File[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
