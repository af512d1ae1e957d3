/*
 * p writes its argument to value, leaving result untouched, then sets label's top bit and calls
 * store.refreshProfile with this as its sole argument.
 */
package com.alrerio.app.data;

public final class ProgressContinuation extends h4.c_2 {
   public Object result;
   public final LearningRepositoryImpl store;
   public int label;
   public Object value;

   public ProgressContinuation(LearningRepositoryImpl store, h4.c_2 completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object p(Object value) {
      this.value = value;
      this.label |= Integer.MIN_VALUE;
      return this.store.refreshProfile(this);
   }
}
