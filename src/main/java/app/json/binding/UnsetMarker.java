package app.json.binding;

/**
 * A supplied null stays distinct from ABSENT, because the checks compare by identity.
 */
public abstract class UnsetMarker {
	// Sentinel stored for parameter values that were not supplied.
	public static final Object ABSENT = new Object();
}
