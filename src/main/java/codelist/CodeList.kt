package codelist

/** The multi-code payload under the name the code upload imports. */
typealias CodeList = app.codes.CodeList
