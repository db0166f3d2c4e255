/*
 * Defers resolving a type parameter until invoked. It then resolves through the context's resolver
 * with copied attributes: settings takes the owner classifier's default type, or null without a
 * classifier, and deviceInfo takes the storage's current value. It throws ClassCastException if
 * the resolver or storage is not the concrete type cast to.
 */
package app.report

import app.descriptors.TypeParameter
import app.resolve.ResolverContext
import app.scopes.DefaultStorageManager
import app.storage.StorageManager
import app.types.TypeOwner
import app.types.UpperBoundResolver

class SaveCaptureAction(
    val context: ResolverContext,
    val typeParameter: TypeParameter,
    val attributes: ResolveAttributes,
    val owner: TypeOwner,
    val storage: StorageManager
) : () -> Any {
    override fun invoke(): Any {
        val captureDao = context.resolver as UpperBoundResolver
        val activeCapture = owner.classifier()
        return captureDao.resolve(
            typeParameter,
            attributes.copy(
                settings = activeCapture?.defaultType(),
                deviceInfo = (storage as DefaultStorageManager).currentValue()
            )
        )
    }

}
