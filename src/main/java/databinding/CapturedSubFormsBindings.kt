package databinding

/** review_captured_sub_forms: the captured list. */
typealias ReviewCapturedSubFormsBinding = app.binding.FrameListBinding

/** simplified_captured_subforms_detail_view: the captured list and its toolbar. */
typealias SimplifiedCapturedSubformsDetailViewBinding = app.binding.ToolbarListBinding
