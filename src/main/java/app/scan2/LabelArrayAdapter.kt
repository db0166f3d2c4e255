package app.scan2

/** What the document-scan camera's host must be: the capture container it hands the captured page to (app.scan.ScanCallback). */
typealias LabelArrayAdapter = app.scan.ScanCallback
