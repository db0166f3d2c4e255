/*
 * An empty abstract base with only a no-argument constructor.
 */
package app.executor;

public abstract class ServiceBase {
  public ServiceBase() {}
}
