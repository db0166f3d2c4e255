package app.chat.database

/** The Chat, Message and User tables; ChatDatabase implements it. */
interface ChatDao
