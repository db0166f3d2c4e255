package databinding

/** form_detail: the forms list and its toolbar. */
typealias FormDetailBinding = app.binding.ToolbarListBinding
