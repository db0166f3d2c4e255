/*
 * Carries FormRepository.syncForms across suspension: a Collection, two Object fields, a FormDao
 * and a boolean. Here the resumed value and the label sit in result2 and label2; invokeSuspend
 * fills result2, sets label2's sign bit and calls syncForms with null, false and this object.
 */
package app.data.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.forms.storage.FormDao;

import java.util.Collection;

public final class CatalogContinuationG extends ContinuationImpl {
   public FormRepository L$0;
   public Collection L$1;
   public Object L$2;
   public Object L$3;
   public FormDao L$4;
   public boolean Z$0;
   public Object result2;
   public int label2;
   public final FormRepository this$0;

   public CatalogContinuationG(FormRepository formRepository, Continuation completion) {
      super(completion);
      this.this$0 = formRepository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result2 = result;
      // flag the continuation as resumed before re-entering the method
      this.label2 |= Integer.MIN_VALUE;
      return this.this$0.syncForms(null, false, this);
   }
}
