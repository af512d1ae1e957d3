/*
 * Besides label and result it carries key and a source store, neither set here; p records its
 * argument, sets label's top bit and re-calls store2.fetchLearnerDetails with null and this.
 */
package com.alrerio.app.data;

public final class LoadContinuation extends h4.c_2 {
   public String key;
   public LearningRepositoryImpl source;
   public Object result;
   public final LearningRepositoryImpl store2;
   public int label;

   public LoadContinuation(LearningRepositoryImpl store, h4.c_2 completion) {
      super(completion);
      this.store2 = store;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.store2.fetchLearnerDetails(null, this);
   }
}
