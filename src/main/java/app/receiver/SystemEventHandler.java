/*
 * Contract for system broadcast receivers. register subscribes to broadcasts, attach takes a
 * Context, and onReceive2 handles each delivered intent.
 */
package app.receiver;

import android.content.Context;
import android.content.Intent;

public interface SystemEventHandler {
    void register();
    void attach(Context context);
    void onReceive2(Context context, Intent intent);

}
