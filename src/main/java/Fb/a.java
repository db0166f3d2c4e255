package Fb;

/** javax.inject.Provider under its shrunk name. */
public interface a extends javax.inject.Provider<Object> {
}
