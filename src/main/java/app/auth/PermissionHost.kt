package app.auth

import listeners.RootListener

/** The activity the permission requester reports to; it also hosts the login screens. */
interface PermissionHost : RootListener
