/*
 * The three calling styles a stub can be built for: blocking, future-returning and asynchronous.
 */
package grpc.call;

public enum StubType {
  BLOCKING,
  FUTURE,
  ASYNC
}
