package di

import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * Member injection for activities and fragments: every field marked @Inject of type
 * ViewModelProvider.Factory receives the graph's view model factory.
 */
class ViewModelComponent(val factory: ViewModelProvider.Factory) {

    fun inject(target: Any) {
        var type: Class<*>? = target.javaClass
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                if (field.isAnnotationPresent(Inject::class.java) &&
                    field.type == ViewModelProvider.Factory::class.java) {
                    field.isAccessible = true
                    field.set(target, factory)
                }
            }
            type = type.superclass
        }
    }
}
