package com.solbeno.presentation.databinding

/* The capture screens' bindings under the names their screens import; each is the binding of the same views. */

/** sub_form_multi_codes: the header, the scan icon, the code list and the empty label. */
typealias SubFormMultiCodesBinding = app.binding.LinearListBinding

/** sub_form_qr_code: the start image, the action image, the label and the text area. */
typealias SubFormQrCodeBinding = app.binding.ImagePairTextAreaAltBinding

/** signature_sub_form: the icon, the signature pad and the title. */
typealias SignatureSubFormBinding = app.binding.SignatureBinding

/** unknown_sub_form: only its root. */
typealias UnknownSubFormBinding = app.binding.LinearRootBinding

/** sub_form_capture_container_view: the toolbar, the title, the fab and the progress of the container. */
typealias SubFormCaptureContainerViewBinding = app.binding.FabToolbarBinding

/** sub_form_bar_code: the code image, the scan button, the label and the typed code. */
typealias SubFormBarCodeBinding = app.binding.ImagePairTextAreaBinding
