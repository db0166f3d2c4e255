// Stands for Guava's MoreObjects.ToStringHelper.ValueHolder (a private class, bundled by ML Kit under a shrunk
// name): the linked list node that app.vision.telemetry.StreamEncoder's toString walks; only its fields.
package app.state

class Node {
    @JvmField var next: Any? = null
    @JvmField var value: Any? = null
}
