package app.binding

/** sub_form_basic_controls: the catalog controls screen's list, under the names its files give it. */
typealias SubFormBasicControlsBinding = FrameListBinding
typealias ControlSubFormsBinding = FrameListBinding
