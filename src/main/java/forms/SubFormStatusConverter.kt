package forms

import engine.CallContextElement
import kotlin.coroutines.CoroutineContext

/** Stands for ktor's KtorCallContextElement.Companion: the coroutine-context key of engine.CallContextElement. */
class SubFormStatusConverter : CoroutineContext.Key<CallContextElement>
