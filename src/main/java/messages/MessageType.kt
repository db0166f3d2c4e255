package messages

enum class MessageType { INFO, ERROR, WARNING, Synchronized }
