package app.socket

/** The command sender under the name the socket providers use. */
interface CommandSender : app.commands.CommandSender
