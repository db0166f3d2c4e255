/*
 * Bundles an Android context, a coroutine scope and a command sender, and builds one
 * DispatchReceiver that is handed this holder when it is created.
 */
package component;

import android.content.Context;

import app.database.DispatchReceiver;

import kotlinx.coroutines.CoroutineScope;

import command.CommandSender;

public final class ComponentHolder {
    public final Context context;
    public final CommandSender repository;
    public final CoroutineScope scope;
    public final DispatchReceiver worker;

    public ComponentHolder(Context context, CoroutineScope coroutineScope, CommandSender commandSender) {
        this.context = context;
        this.scope = coroutineScope;
        this.repository = commandSender;
        // Runs last so the receiver gets a holder whose context, scope and repository are already
        // assigned; moving it earlier would expose null fields to the receiver.
        this.worker = new DispatchReceiver(4, this);
    }
}
