package command

/** The command sender under the name the component holder uses. */
interface CommandSender : app.socket.CommandSender
