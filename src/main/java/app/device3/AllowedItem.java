/*
 * Immutable value pairing a permission id with whether it is allowed, with equality, hashing and
 * text built from both fields.
 */
package app.device3;

import Lb.h_2;

public final class AllowedItem {
	public final String permissionId;
	public final boolean allowed;

	public AllowedItem(String permissionId, boolean allowed) {
		h_2.i(permissionId, "id");

		this.permissionId = permissionId;
		this.allowed = allowed;
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof AllowedItem)) {
			return false;
		} else {
			AllowedItem other = (AllowedItem)o;
			if (!h_2.d(this.permissionId, other.permissionId)) {
				return false;
			} else {
				return this.allowed == other.allowed;
			}
		}
	}

	/**
	 * Mixes the id's hash with 1 for allowed or 0 for not: an id hashing to 5 gives 5*31+1 = 156
	 * when allowed and 155 when not.
	 */
	public int hashCode() {
		int result = this.permissionId.hashCode();
		int flag = this.allowed ? 1 : 0;
		return result * 31 + flag;
	}

	public String toString() {
		return "PermissionsEntity(id=" + this.permissionId + ", allow=" + this.allowed + ")";
	}
}
