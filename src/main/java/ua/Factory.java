package ua;

/** Dagger's internal Factory, as some factories name it; see b_2. */
public interface Factory extends b_2 {
}
