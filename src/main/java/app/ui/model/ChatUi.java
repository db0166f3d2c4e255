package app.ui.model;

/**
 * One chat of the chat list: the other user, the last message, its time and the unread count.
 */
public final class ChatUi {

    public final String id;
    public final String userId;
    public final String username;
    public final String title;
    public final String message;
    public final String time;
    public final int unreadCount;

    public ChatUi(String id, String userId, String username, String title, String message, String time, int unreadCount) {
        this.id = id;
        this.userId = userId;
        this.username = username;
        this.title = title;
        this.message = message;
        this.time = time;
        this.unreadCount = unreadCount;
    }
}
