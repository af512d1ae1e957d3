/*
 * p stores its argument in result and sets label's top bit, so both are in place before it
 * re-enters store.askTutor with two nulls and this.
 */
package com.alrerio.app.data;

public final class DeleteContinuation extends h4.c_2 {
   public Object result;
   public final LearningRepositoryImpl store;
   public int label;

   public DeleteContinuation(LearningRepositoryImpl store, h4.c_2 completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.store.askTutor(null, null, this);
   }
}
