package logging;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (ML Kit's logging options (library name, firelog on, event type)) */
public class ClientConfig {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public ClientConfig(String libraryName, boolean enableFirelog, int firelogEventType) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }
}
