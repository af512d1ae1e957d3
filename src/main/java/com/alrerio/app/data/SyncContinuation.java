/*
 * Has two result slots; p writes its argument to result2 and leaves result unchanged, then sets
 * label's top bit and re-calls store.resolveLesson with null and this.
 */
package com.alrerio.app.data;

public final class SyncContinuation extends h4.c_2 {
   public Object result;
   public final LearningRepositoryImpl store;
   public int label;
   public String key;
   public LearningRepositoryImpl source;
   public Object value;
   public Object result2;

   public SyncContinuation(LearningRepositoryImpl store, h4.c_2 completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object p(Object result) {
      this.result2 = result;
      this.label |= Integer.MIN_VALUE;
      return this.store.resolveLesson(null, this);
   }
}
