/*
 * An empty final class with no fields, constructors or methods.
 */
package app.config;

public final class Placeholder {
}
