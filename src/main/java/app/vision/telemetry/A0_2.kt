/* Stands for ktor's shrinker-merged helpers (shrunk name) that httpclient.RequestBuilder calls: a is Attributes(),
   b StringValuesBuilder.appendAll(builder), h Attributes.putAll; only those members. */
package app.vision.telemetry

object A0_2 {
    @JvmStatic
    fun a(): cb.h_2 = cb.h_2()

    @JvmStatic
    fun b(target: cb.u_2, source: cb.u_2) {
        source.b.forEach { (name, values) -> target.b.getOrPut(name) { mutableListOf() }.addAll(values) }
    }

    @JvmStatic
    fun h(target: cb.h_2, source: cb.h_2) {
        target.b().putAll(source.b())
    }
}
