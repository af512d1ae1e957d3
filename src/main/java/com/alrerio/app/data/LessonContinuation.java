package com.alrerio.app.data;

public final class LessonContinuation extends h4.c_2 {
   public String key;
   public Object result;
   public final LearningRepositoryImpl store;
   public int label;

   public LessonContinuation(LearningRepositoryImpl store, h4.c_2 completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Keeps result and flags label's top bit before deleteAccount is re-entered with this as
      // state.
      return this.store.deleteAccount(this);
   }
}
