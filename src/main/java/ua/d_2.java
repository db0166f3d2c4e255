package ua;

/** Dagger's internal Provider under its shrunk name; it is also the app's Fb.a. */
public interface d_2 extends dagger.internal.Provider<Object>, Fb.a {
}
