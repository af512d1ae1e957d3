/*
 * p saves the incoming argument in result, sets label's top bit, and returns whatever
 * store.loadChatHistory gives when called with null and this.
 */
package com.alrerio.app.data;

public final class ResetContinuation extends h4.c_2 {
   public Object result;
   public final LearningRepositoryImpl store;
   public int label;

   public ResetContinuation(LearningRepositoryImpl store, h4.c_2 completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.store.loadChatHistory(null, this);
   }
}
