/*
 * Declares a session settings source: a suspending remote fetch plus getters for enablement,
 * sampling rate and restart timeout.
 */
package sessionconfig;

import kotlin.coroutines.Continuation;

public interface SessionConfigSource {
    Object fetchRemoteConfigs(Continuation continuation);

    Double getSamplingRate();

    Boolean getSessionEnabled();

    hd.e_2 getRestartTimeout();
}
