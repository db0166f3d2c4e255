package ic;

/** Stands for kotlin-reflect's ClassifierDescriptor, which descriptors.override.OverridingUtil reads g (getTypeConstructor) of; only that member. */
public interface j_2 { default Object g() { return null; } }
