/*
 * Holds the state of FormRepository.saveCatalogs between suspensions: an Iterator and the current
 * CatalogDao next to the repository. On resume, invokeSuspend stores the value in result, sets the
 * top bit of label and re-enters saveCatalogs with null and itself.
 */
package app.data.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.catalog.dao.CatalogDao;

import java.util.Iterator;

public final class CatalogContinuationF extends ContinuationImpl {
   public FormRepository L$0;
   public Iterator L$1;
   public CatalogDao L$2;
   public Object result;
   public int label;
   public final FormRepository this$0;

   public CatalogContinuationF(FormRepository formRepository, Continuation completion) {
      super(completion);
      this.this$0 = formRepository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the continuation as resumed before re-entering the method
      this.label |= Integer.MIN_VALUE;
      return this.this$0.saveCatalogs(null, this);
   }
}
