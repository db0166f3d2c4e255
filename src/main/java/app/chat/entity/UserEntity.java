/*
 * Immutable user record with checked id and username, compared and hashed on both fields, and
 * convertible to a UserUi.
 */
package app.chat.entity;

import app.lang.Checks;

public final class UserEntity {
    public final String id;
    public final String username;

    public UserEntity(String id, String username) {
        Checks.checkNotNullParameter(id, "id");
        Checks.checkNotNullParameter(username, "username");
        this.id = id;
        this.username = username;
    }

    /** The user as the users list shows it. */
    public final app.ui.model.UserUi mapToUser() {
        // The username fills both the second and third UserUi arguments, so both receive the same
        // value.
        return new app.ui.model.UserUi(this.id, this.username, this.username);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserEntity)) {
            return false;
        }
        UserEntity userEntity = (UserEntity) obj;
        if (!Checks.areEqual(this.id, userEntity.id)) {
            return false;
        }
        return Checks.areEqual(this.username, userEntity.username);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the id hash plus the username hash. The constructor checks both
        // fields, so neither hashCode call needs a guard.
        return this.username.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UserEntity(id=" + this.id + ", username=" + this.username + ")";
    }
}
