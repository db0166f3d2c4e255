package app.codec

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** A screen's view-model lazy (AndroidX's createViewModelLazy) for the Java-style callers. */
object ByteCodec {

    fun <VM : ViewModel> viewModelLazy(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        extrasProducer: () -> CreationExtras,
        factoryProducer: (() -> Any?)?,
    ): Lazy<VM> = fragment.createViewModelLazy(
        viewModelClass, storeProducer, extrasProducer,
        factoryProducer?.let { { it() as ViewModelProvider.Factory } },
    )
}
