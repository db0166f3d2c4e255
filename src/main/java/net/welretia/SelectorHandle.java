/*
 * Exposes a selectable channel through a handle that callers can close or dispose.
 */
package net.welretia;

import java.io.Closeable;
import java.nio.channels.SelectableChannel;

import kotlinx.coroutines.DisposableHandle;

public interface SelectorHandle extends Closeable, DisposableHandle {
    SelectableChannel getChannel();
}
