package sessionconfig;

import Kb.e_2;

/**
 * Getters return boxed types so that a source can report a setting as absent with null.
 */
public interface SessionConfigSource {
    Object fetchRemoteConfigs(e_2 continuation);

    Double getSamplingRate();

    Boolean getSessionEnabled();

    hd.e_2 getRestartTimeout();
}
