package app.synforms

typealias SynFormsService = syncservice.SynFormsService
