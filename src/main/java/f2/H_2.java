package f2;

/**
 * The application's component as the shrunk code types AppComponent.component; no code calls a
 * member on it yet.
 */
public interface H_2 {
}
