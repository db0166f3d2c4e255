/*
 * Backs FormRepository.searchFormsByName with public fields the repository can read and write: two
 * Collection fields, an Iterator, result and label. Each resume goes through invokeSuspend, which
 * saves the incoming value, sets the top bit of label and calls searchFormsByName again with null
 * and this continuation.
 */
package app.data.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

/**
 * Holds the state of searchFormsByName across suspension.
 */
public final class CatalogContinuationD extends ContinuationImpl {
   public FormRepository L$0;
   public Collection L$1;
   public Iterator L$2;
   public Collection L$3;
   public Object result;
   public int label;
   public final FormRepository this$0;

   public CatalogContinuationD(FormRepository formRepository, Continuation completion) {
      super(completion);
      this.this$0 = formRepository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the continuation as resumed before re-entering the method
      this.label |= Integer.MIN_VALUE;
      return this.this$0.searchFormsByName(null, this);
   }
}
