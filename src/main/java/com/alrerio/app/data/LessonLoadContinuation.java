/*
 * p saves its argument in result, sets the top bit of label, then hands this to store.lesson with
 * null as the first argument.
 */
package com.alrerio.app.data;

public final class LessonLoadContinuation extends h4.c_2 {
   public Object result;
   public final LearningRepositoryImpl store;
   public int label;

   public LessonLoadContinuation(LearningRepositoryImpl store, f4.c_2 completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.store.lesson(null, this);
   }
}
