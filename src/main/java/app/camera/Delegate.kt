package app.camera

/** What the code scanner's camera setup reports to: the scanner screen. */
interface Delegate
