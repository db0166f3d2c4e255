package com.solbeno.comunicacionubiqo

/** The login activity the splash opens: AuthActivity holds that role. */
typealias LoginMaterialActivity = com.solbeno.presentation.ui.auth.AuthActivity
