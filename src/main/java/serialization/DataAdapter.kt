package serialization

typealias DataAdapter = app.mapping.DataAdapter
