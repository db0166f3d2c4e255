/*
 * Holds two shared constants: a coroutine name for call contexts and a client-config attribute
 * key.
 */
package engine;

import kotlinx.coroutines.CoroutineName;

import io.ktor.util.AttributeKey;

public abstract class ClientAttributes {
    public static final CoroutineName callContextName = new CoroutineName("call-context");
    public static final AttributeKey clientConfigKey = new AttributeKey("client-config");
}
