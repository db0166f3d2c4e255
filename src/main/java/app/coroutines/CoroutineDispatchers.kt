package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the view models and repositories launch on, handed in so they are chosen in
 * one place: [io] for database, files and network, [background] for CPU work, [main] for views.
 */
class CoroutineDispatchers {

    val io: CoroutineDispatcher = Dispatchers.IO

    val main: CoroutineDispatcher = Dispatchers.Main

    val background: CoroutineDispatcher = Dispatchers.Default

    val ioDispatcher: CoroutineDispatcher
        get() = io

    val ioContext: CoroutineDispatcher
        get() = io
}
