package app.binding

/** subform_photo: the photo screen's binding under the name its helpers give it. */
typealias SubformPhotoBinding = PhotoViewerBinding
