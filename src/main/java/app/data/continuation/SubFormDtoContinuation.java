/*
 * Holds what FormRepository.saveSubForms keeps between suspensions: an Iterator, the current
 * SubFormDTO, a SubFormDao and a long in J$0. On resume, invokeSuspend stores the value in result,
 * sets the sign bit of label and calls saveSubForms again with 0L, null and this continuation.
 */
package app.data.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.solbeno.data.source.remote.models.form.subfrom.SubFormDTO;
import app.forms.storage.SubFormDao;

import java.util.Iterator;

public final class SubFormDtoContinuation extends ContinuationImpl {
   public FormRepository L$0;
   public Iterator L$1;
   public SubFormDTO L$2;
   public SubFormDao L$3;
   public long J$0;
   public Object result;
   public int label;
   public final FormRepository this$0;

   public SubFormDtoContinuation(FormRepository formRepository, Continuation completion) {
      super(completion);
      this.this$0 = formRepository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the continuation as resumed before re-entering the method
      this.label |= Integer.MIN_VALUE;
      return this.this$0.saveSubForms(0L, null, this);
   }
}
