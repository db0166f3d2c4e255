package app.vision.telemetry;

public abstract class StackTraceUtils {

  // Build a StackTraceElement that represents the coroutine resumption source.  The
  // first element of the caller's stack trace is used for the file name and line
  // number.
  public static final StackTraceElement buildStackTraceElement(String tag, Exception e) {
    StackTraceElement[] ste = e.getStackTrace();
    StackTraceElement firstFrame = ste[0];
    // For example, a tag of "load" gives the class name "_COROUTINE.load" with the method name
    // "_".
    return new StackTraceElement(
        "_COROUTINE.".concat(tag), "_", firstFrame.getFileName(), firstFrame.getLineNumber());
  }
}
