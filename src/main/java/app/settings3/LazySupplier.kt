/*
 * Calls factory anew on every invoke and casts its result by constructor: 0 to 2 return it as a
 * ViewModelStoreOwner, 3 and 4 hand it to Qc and Hb, and any other value returns it as a List.
 */
package app.settings3

import androidx.lifecycle.ViewModelStoreOwner
import javax.net.ssl.SSLPeerUnverifiedException

class LazySupplier(private val factory: () -> Any?, constructor: Int) : () -> Any? {
    private val constructor: Int

    init { this.constructor = constructor }
    // An unverified peer yields an empty list instead of failing.
    override operator fun invoke() = when(constructor) { 0 -> storeOwner(); 1 -> storeOwner(); 2 -> storeOwner(); 3 -> (factory() as Qc.n_2).let { if (it is Qc.a) it.h() else it }; 4 -> Hb.s_2.l0(factory() as Iterable<*>); else -> try { factory() as List<*> } catch (e: SSLPeerUnverifiedException) { emptyList<Any?>() }
    }

    fun storeOwner(): ViewModelStoreOwner = factory() as ViewModelStoreOwner
}
