/*
 * Keeps the store, label and result; p records its argument as result, sets label's top bit, then
 * calls store.getBookmarkedContents with this as its only argument.
 */
package com.alrerio.app.data;

public final class ClearContinuation2 extends h4.c_2 {
   public int label;
   public Object result;
   public final LearningRepositoryImpl store;

   public ClearContinuation2(LearningRepositoryImpl store, h4.c_2 completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.store.getBookmarkedContents(this);
   }
}
