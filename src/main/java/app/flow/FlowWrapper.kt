package app.flow

/** Stands for the library value that util.text.ToStringFunction turns into its string. */
interface FlowWrapper
