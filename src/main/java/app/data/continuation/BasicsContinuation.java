/*
 * Keeps the state that FormRepository.saveControls needs while it is suspended: the repository, an
 * Iterator and the current FormControlDao, next to result and label. On resume, invokeSuspend
 * stores the value, marks label and calls saveControls again with this object.
 */
package app.data.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.forms.storage.FormControlDao;

import java.util.Iterator;

public final class BasicsContinuation extends ContinuationImpl {
   public FormRepository L$0;
   public Iterator L$1;
   public FormControlDao L$2;
   public Object result;
   public int label;
   public final FormRepository this$0;

   public BasicsContinuation(FormRepository formRepository, Continuation completion) {
      super(completion);
      this.this$0 = formRepository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the continuation as resumed before re-entering the method
      this.label |= Integer.MIN_VALUE;
      return this.this$0.saveControls(null, this);
   }
}
