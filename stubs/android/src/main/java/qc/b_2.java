package qc;

/** Stands for kotlin-reflect's AnnotationQualifierApplicabilityType, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public enum b_2 { TYPE_PARAMETER_BOUNDS }
