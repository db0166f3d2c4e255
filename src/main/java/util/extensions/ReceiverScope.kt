package util.extensions

/** Stands for the library receiver scope that ReceiverIgnoringAction takes and ignores. */
interface ReceiverScope
