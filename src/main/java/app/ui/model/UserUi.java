package app.ui.model;

/**
 * One user that a chat can be opened with.
 */
public final class UserUi {

    public final String id;
    public final String name;
    public final String username;

    public UserUi(String id, String name, String username) {
        this.id = id;
        this.name = name;
        this.username = username;
    }
}
