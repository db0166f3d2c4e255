package values

/** Stands for the library value app.filter2.InstanceOfFilter tests for. */
interface TargetValue
