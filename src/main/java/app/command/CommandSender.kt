package app.command

/** The command sender under the name the upload and connectivity code use. */
interface CommandSender : app.task.CommandSender
