package app.scan3

import app.geometry.CornerSet

/** What the document-scan camera screen shows of the frame analysis: the page outline and how much of the frame it fills. */
interface ScanView {
    fun showProgress(percentage: Int)

    fun showCorners(corners: CornerSet)
}
