package com.solbeno.presentation.databinding

/** The pending forms list's views (pending_forms) are FabListBinding's. */
typealias PendingFormsBinding = app.binding.FabListBinding

/** The rejected forms list's views (reject_forms) are ProgressFabListBinding's. */
typealias RejectFormsBinding = app.binding.ProgressFabListBinding
