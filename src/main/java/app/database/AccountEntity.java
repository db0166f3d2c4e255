package app.database;

import java.util.Objects;

/**
 * The one row of the Account table: the device and company ids the server gave at sign-in, and
 * the user's name, alias and id.
 */
public final class AccountEntity {
    public final int deviceId;
    public final int companyId;
    public final String username;
    public final String alias;
    public final String userId;

    public AccountEntity(int deviceId, int companyId, String username, String alias, String userId) {
        Objects.requireNonNull(username, "username");
        Objects.requireNonNull(alias, "alias");
        Objects.requireNonNull(userId, "userId");
        this.deviceId = deviceId;
        this.companyId = companyId;
        this.username = username;
        this.alias = alias;
        this.userId = userId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountEntity)) {
            return false;
        }
        AccountEntity other = (AccountEntity) obj;
        return deviceId == other.deviceId && companyId == other.companyId && username.equals(other.username) && alias.equals(other.alias) && userId.equals(other.userId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(deviceId, companyId, username, alias, userId);
    }

    @Override
    public String toString() {
        return "AccountEntity(deviceId=" + deviceId + ", companyId=" + companyId + ", username=" + username + ", alias=" + alias + ", userId=" + userId + ')';
    }
}
