/*
 * Holds key, label and result for store; p records result, sets the top bit of label, then returns
 * store.markLessonComplete called with null and this.
 */
package com.alrerio.app.data;

public final class SaveContinuation2 extends h4.c_2 {
   public String key;
   public Object result;
   public final LearningRepositoryImpl store;
   public int label;

   public SaveContinuation2(LearningRepositoryImpl store, f4.c_2 completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.store.markLessonComplete(null, this);
   }
}
