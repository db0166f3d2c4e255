package menumapping

/** The menu mapper module that app.mapper.SwitchProvider provides to the first commit's Java Dagger graph; nothing calls a member of it. */
class MenuConverters
