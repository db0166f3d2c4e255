package app.crash;

import java.io.File;
import java.io.FilenameFilter;

/** Crashlytics' filter of app-exception marker files (".ae…"). */
public final class CrashFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(".ae");
    }
}
