/*
 * Builds transfer-related objects or a ComponentHolder from three injected providers, with the
 * integer id given at construction choosing which. get() hands ids 0, 1 and 2 to
 * createRepository(), which pairs an AccountDao and a CoroutineScope with a DAO that depends on
 * the id. Any other id builds a ComponentHolder from a Context, a scope and a CommandSender. The
 * same three slots therefore carry different types depending on the id, so the providers passed in
 * must match it.
 */
package app.forms.di;

import android.content.Context;

import component.ComponentHolder;
import app.data.MultiPhotoDao;
import app.data.PhotoDao;
import app.data.SignatureDao;
import app.database.insert.AccountDao;
import app.scan4.ScannerHelper;
import app.socket.CommandSender;
import app.upload.PhotoStorage;
import app.upload.PhotoTransferListener;
import app.upload.TransferListener2;
import app.upload.TransferSyncService;

import kotlinx.coroutines.CoroutineScope;

public final class DaoProvider implements ua.b_2 {
    public final int providerId;
    public final ScannerHelper module;
    public final Fb.a accountDaoProvider;
    public final Fb.a scopeProvider;
    public final Fb.a dependencyProvider;

    public DaoProvider(ScannerHelper scannerHelper, ua.d_2 factoryProvider, ua.d_2 factoryProvider2, ua.d_2 factoryProvider3, int i) {
        this.providerId = i;
        this.module = scannerHelper;
        this.accountDaoProvider = factoryProvider;
        this.scopeProvider = factoryProvider2;
        this.dependencyProvider = factoryProvider3;
    }

    /**
     * Returns the PhotoStorage for ids 0, 1 and 2: id 0 reads a MultiPhotoDao and returns a
     * TransferSyncService, id 1 reads a SignatureDao and returns a TransferListener2, and the
     * default branch reads a PhotoDao and returns a PhotoTransferListener; get() only calls this
     * for ids 0 to 2, so that default branch serves id 2.
     */
    public final PhotoStorage createRepository() {
        int i = this.providerId;
        ScannerHelper scannerHelper = this.module;
        Fb.a lazy = this.dependencyProvider;
        Fb.a lazy2 = this.scopeProvider;
        Fb.a lazy3 = this.accountDaoProvider;
        switch (i) {
            case 0:
                AccountDao accountDao = (AccountDao) lazy3.get();
                CoroutineScope coroutineScope = (CoroutineScope) lazy2.get();
                MultiPhotoDao multiPhotoDao = (MultiPhotoDao) lazy.get();
                scannerHelper.getClass();
                Lb.h_2.i(accountDao, "accountDao");
                Lb.h_2.i(coroutineScope, "scope");
                Lb.h_2.i(multiPhotoDao, "multiPhotoDao");
                // The scope is passed last to the constructor, although it is fetched second.
                return new TransferSyncService(accountDao, multiPhotoDao, coroutineScope);
            case 1:
                AccountDao accountDao2 = (AccountDao) lazy3.get();
                CoroutineScope coroutineScope2 = (CoroutineScope) lazy2.get();
                SignatureDao signatureDao = (SignatureDao) lazy.get();
                scannerHelper.getClass();
                Lb.h_2.i(accountDao2, "accountDao");
                Lb.h_2.i(coroutineScope2, "scope");
                Lb.h_2.i(signatureDao, "signatureDao");
                return new TransferListener2(accountDao2, signatureDao, coroutineScope2);
            default:
                AccountDao accountDao3 = (AccountDao) lazy3.get();
                CoroutineScope coroutineScope3 = (CoroutineScope) lazy2.get();
                PhotoDao photoDao = (PhotoDao) lazy.get();
                scannerHelper.getClass();
                Lb.h_2.i(accountDao3, "accountDao");
                Lb.h_2.i(coroutineScope3, "scope");
                Lb.h_2.i(photoDao, "photoDao");
                return new PhotoTransferListener(accountDao3, photoDao, coroutineScope3);
        }
    }

    @Override
    public final Object get() {
        // The first three cases all defer to createRepository(), which switches on the same id
        // again.
        switch (this.providerId) {
            case 0:
                return createRepository();
            case 1:
                return createRepository();
            case 2:
                return createRepository();
            default:
                // In this branch the slot named accountDaoProvider supplies a Context, and
                // dependencyProvider supplies the CommandSender labelled socketService.
                Context context = (Context) this.accountDaoProvider.get();
                CoroutineScope coroutineScope = (CoroutineScope) this.scopeProvider.get();
                CommandSender commandSender = (CommandSender) this.dependencyProvider.get();
                this.module.getClass();
                Lb.h_2.i(context, "context");
                Lb.h_2.i(coroutineScope, "scope");
                Lb.h_2.i(commandSender, "socketService");
                return new ComponentHolder(context, coroutineScope, commandSender);
        }
    }
}
