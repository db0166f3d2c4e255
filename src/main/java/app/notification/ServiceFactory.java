package app.notification;

import android.content.Context;

import app.code.upload.CodeViewModel;
import app.flow.continuation.CapturedFormRepository;
import app.flow.continuation.RejectedTelvoNex;
import app.forms.FormViewModel;
import app.forms.SubFormsViewModel;
import app.forms.SynFormsViewModel2;
import app.forms.SyncViewModel;
import app.forms.capture.SubFormRepository;
import app.forms.storage.FormDao;
import app.media.AppPreferences;
import app.photosync.SyncSettingsViewModel;
import app.upload.PhotoStorage;

import app.activity.ActivityRepository;

import app.device.DeviceRepository;
import app.event.EventRepository;

import app.store.FormFieldSyncer;

import app.settings.SettingsRepository;

import app.coroutines.CoroutineDispatchers;

import app.commands.CommandSender;

import syncservice.SynFormsService;

/**
 * One provider class shared by many bindings. The id picks which object get() builds, and the
 * three providers must supply the types that case casts to.
 */
public final class ServiceFactory implements ua.b_2 {
    public final int id;
    public final Fb.a firstProvider;
    public final Fb.a secondProvider;
    public final Fb.a thirdProvider;

    /**
     * The id must match a case in get(). Any id that has no case falls through to building a
     * FormViewModel.
     */
    public ServiceFactory(Fb.a firstProvider, Fb.a secondProvider, Fb.a thirdProvider, int id) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        Fb.a thirdProvider = this.thirdProvider;
        Fb.a secondProvider = this.secondProvider;
        Fb.a firstProvider = this.firstProvider;
        // Provider order matters. A provider passed in the wrong position fails with a
        // ClassCastException only when get() runs.
        switch (this.id) {
            case 0:
                // This is the only case whose first provider supplies a Context instead of
                // CoroutineDispatchers.
                return new NotificationHelper((Context) firstProvider.get(), (AppPreferences) secondProvider.get(), (FormDao) thirdProvider.get());
            case 1:
                return new app.photosync.SocketViewModel((CoroutineDispatchers) firstProvider.get(), (DeviceRepository) secondProvider.get(), (CommandSender) thirdProvider.get());
            case 2:
                return new app.photosync.EventListViewModel((CoroutineDispatchers) firstProvider.get(), (EventRepository) secondProvider.get(), (CommandSender) thirdProvider.get());
            case 3:
                return new SyncSettingsViewModel((CoroutineDispatchers) firstProvider.get(), (SettingsRepository) secondProvider.get(), (AppPreferences) thirdProvider.get());
            case 4:
                return new app.activity2.ActivityViewModel((ActivityRepository) secondProvider.get(), (CoroutineDispatchers) firstProvider.get());
            case 5:
                return new app.chat2.SessionViewModel((CoroutineDispatchers) firstProvider.get(), (app.chat.ChatRepository) secondProvider.get(), (CommandSender) thirdProvider.get());
            case 6:
                return new app.chat2.ChatListViewModel((CoroutineDispatchers) firstProvider.get(), (app.chat.ChatRepository) secondProvider.get(), (CommandSender) thirdProvider.get());
            case 7:
                return new app.chat2.ChatViewModel((CoroutineDispatchers) firstProvider.get(), (app.chat.ChatRepository) secondProvider.get(), (CommandSender) thirdProvider.get());
            case 8:
                return new CodeViewModel((CoroutineDispatchers) firstProvider.get(), (FormFieldSyncer) secondProvider.get(), (PhotoStorage) thirdProvider.get());
            case 9:
                return new app.forms.SynFormsViewModel((CoroutineDispatchers) firstProvider.get(), (CapturedFormRepository) secondProvider.get(), (SynFormsService) thirdProvider.get());
            case 10:
                return new SynFormsViewModel2((CoroutineDispatchers) firstProvider.get(), (SubFormRepository) secondProvider.get(), (SynFormsService) thirdProvider.get());
            case 11:
                return new SyncViewModel((CoroutineDispatchers) firstProvider.get(), (CapturedFormRepository) secondProvider.get(), (SubFormRepository) thirdProvider.get());
            case 12:
                return new SubFormsViewModel((CoroutineDispatchers) firstProvider.get(), (RejectedTelvoNex) secondProvider.get(), (PhotoStorage) thirdProvider.get());
            // The default case also catches any id that has no matching case, not just the last
            // one.
            default:
                return new FormViewModel((CoroutineDispatchers) firstProvider.get(), (CapturedFormRepository) secondProvider.get(), (SubFormRepository) thirdProvider.get());
        }
    }
}
