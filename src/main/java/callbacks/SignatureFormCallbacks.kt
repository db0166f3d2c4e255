package callbacks

/** What the signature pad (FingerPaintOverlayView.setListener) takes: the signature screen. */
typealias SignatureFormCallbacks = listener.Marker
