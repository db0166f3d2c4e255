/*
 * Lists three proxy kinds: SOCKS and HTTP, plus a catch-all UNKNOWN.
 */
package engine;

public enum EngineProxyType {
    SOCKS,
    HTTP,
    UNKNOWN
}
