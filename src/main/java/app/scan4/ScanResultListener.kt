package app.scan4

interface ScanResultListener {
    fun run()
}
