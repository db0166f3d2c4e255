/* Stands for RxJava's Schedulers tasks (package-private in the library) that app.registry.ModuleRegistry initializes; kind picks the scheduler holder. */
package tb

import app.registry.AdapterHolder
import app.registry.ConverterHolder
import app.registry.FactoryHolder
import app.registry.ProviderHolder
import io.reactivex.Scheduler
import java.util.concurrent.Callable

class e_2(private val kind: Int) : Callable<Scheduler> {
    override fun call(): Scheduler = when (kind) {
        1 -> AdapterHolder.INSTANCE
        2 -> ConverterHolder.INSTANCE
        3 -> FactoryHolder.INSTANCE
        else -> ProviderHolder.INSTANCE
    }
}
