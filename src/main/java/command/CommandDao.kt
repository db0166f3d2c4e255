package command

import commands.Command

/** The Command table; commanddb.CommandDao_Impl implements it. */
interface CommandDao {

    suspend fun insert(command: Command)

    /** How many commands are stored. */
    suspend fun count(): Int
}
