package app.forms.model

/** The option values of a choice control; an index picks the value a target id is matched against. */
class OptionList(val values: List<Int>)
