package app.commands

/** The command sender under the name the POI screen and the service factory use. */
interface CommandSender : app.command.CommandSender
