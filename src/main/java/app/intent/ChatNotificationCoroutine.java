/*
 * Runs a coroutine body that routes the held MainActivity, used as a RouterFragment. If chatId is
 * non-null and fromNotification is false, it cancels notification ids chosen by the target and
 * then navigates to chatId; in every other case it goes to MainView. create copies the three
 * captured values into a fresh instance. invoke runs that instance's body once, and the body
 * contains no suspension point.
 */
package app.intent;

import app.navigation.RouterFragment;

import app.notification.style.J_2;

import android.app.NotificationManager;

import com.solbeno.presentation.MainActivity;

import Gb.o_2;

import kotlin.coroutines.Continuation;

import Lb.h_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.vision.telemetry.L0_2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ChatNotificationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final String chatId;
  public final boolean fromNotification;
  public final MainActivity activity;

  public ChatNotificationCoroutine(String chatId, boolean fromNotification, MainActivity activity, Continuation continuation) {
    super(2, continuation);
    this.chatId = chatId;
    this.fromNotification = fromNotification;
    this.activity = activity;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    ChatNotificationCoroutine coroutine = new ChatNotificationCoroutine(this.chatId, this.fromNotification, this.activity, continuation);
    return coroutine;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The value from invokeSuspend is dropped and Unit is returned; the body only returns o_2.a
    // and never suspends.
    ChatNotificationCoroutine coroutine = (ChatNotificationCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    L0_2.g(obj);
    RouterFragment variable = this.activity;
    String target = this.chatId;
    // A null chatId and a true fromNotification both skip this block and reach the MainView
    // navigation at the end.
    if (target != null) {
      if (!this.fromNotification) {
        int initialState = MainActivity.INITIAL_STATE;
        variable.getClass();
        J_2 helper = new J_2(variable);

        // The target "ChatsView" cancels only notification id 4. Any other target cancels ids 666,
        // 878, 881 and 879, all with a null tag.
        if (h_2.d(target, "ChatsView")) {
          helper.b.cancel(null, 4);
        } else {
          NotificationManager notificationManager = helper.b;
          notificationManager.cancel(null, 666);
          notificationManager.cancel(null, 878);
          notificationManager.cancel(null, 881);
          notificationManager.cancel(null, 879);
        }

        // Navigate to the chat
        variable.navigate(target, false, false, Boolean.TRUE);
        // Returning here means the MainView fallback below runs only when the chat branch was
        // skipped.
        return o_2.a;
      }
    }
    // Navigate to the main view
    RouterFragment.navigateWithDefaults(variable, "MainView", false, null, 8);
    return o_2.a;
  }
}
