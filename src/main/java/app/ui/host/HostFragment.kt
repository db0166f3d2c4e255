package app.ui.host

typealias HostFragment = host.HostFragment
