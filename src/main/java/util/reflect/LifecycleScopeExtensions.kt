package util.reflect

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner

/** The owner's lifecycleScope. */
fun LifecycleOwner.lifecycleScope(): LifecycleCoroutineScope = CoroutineScopes.lifecycleScope(this)

/** The owner's lifecycleScope. */
fun LifecycleOwner.scopeFor(): LifecycleCoroutineScope = CoroutineScopes.scopeFor(this)
