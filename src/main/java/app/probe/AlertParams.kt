package app.probe

/** Stands for the library class whose top property TopPropertyReference reads and writes. */
abstract class AlertParams {
    abstract var top: Long
}
