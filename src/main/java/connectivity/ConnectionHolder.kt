package connectivity

typealias ConnectionHolder = app.connectivity.ConnectionHolder
