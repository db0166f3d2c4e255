/*
 * Keeps the state of FormRepository.savePreloadedData while it is suspended: the PreloadedDataDTO,
 * an Iterator, the current SubFormDataDTO, an Object and a FormDao. The resumed value and the
 * label live in result2 and label2. On resume, invokeSuspend writes result2, sets the top bit of
 * label2 and re-enters savePreloadedData with null and itself.
 */
package app.data.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.solbeno.data.source.remote.models.form.subfrom.preloaded.PreloadedDataDTO;
import com.solbeno.data.source.remote.models.form.subfrom.preloaded.SubFormDataDTO;
import app.forms.storage.FormDao;

import java.util.Iterator;

public final class SubFormContinuation extends ContinuationImpl {
   public FormRepository L$0;
   public PreloadedDataDTO L$1;
   public Iterator L$2;
   public SubFormDataDTO L$3;
   public Object L$4;
   public FormDao L$5;
   public Object result2;
   public int label2;
   public final FormRepository this$0;

   public SubFormContinuation(FormRepository formRepository, Continuation completion) {
      super(completion);
      this.this$0 = formRepository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result2 = result;
      // flag the continuation as resumed before re-entering the method
      this.label2 |= Integer.MIN_VALUE;
      return this.this$0.savePreloadedData(null, this);
   }
}
