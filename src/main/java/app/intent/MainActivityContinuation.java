/*
 * Keeps the suspended state of MainActivity.openRoute. savedState and target hold locals across a
 * suspension, and label marks the resume point. invokeSuspend stores the result, sets label's sign
 * bit and calls openRoute again with this continuation.
 */
package app.intent;

import com.solbeno.presentation.MainActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MainActivityContinuation extends ContinuationImpl {
  public final MainActivity activity;
  public Object savedState;
  public String target;
  public Object result;
  public int label;

  public MainActivityContinuation(MainActivity activity, Continuation continuation) {
    super(continuation);
    this.activity = activity;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return MainActivity.openRoute(this.activity, null, this);
  }
}
