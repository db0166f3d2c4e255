/*
 * Keeps only the repository, result and label while FormRepository.findActivityFormOrNull is
 * suspended. On resume, invokeSuspend saves the value, sets label's top bit and re-enters
 * findActivityFormOrNull with 0L and this object.
 */
package app.data.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CatalogContinuationB extends ContinuationImpl {
   public FormRepository L$0;
   public Object result;
   public int label;
   public final FormRepository this$0;

   public CatalogContinuationB(FormRepository formRepository, Continuation completion) {
      super(completion);
      this.this$0 = formRepository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the continuation as resumed before re-entering the method
      this.label |= Integer.MIN_VALUE;
      return this.this$0.findActivityFormOrNull(0L, this);
   }
}
