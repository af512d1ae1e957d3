/*
 * Carries level, languageCode and a state counter for store; p saves its argument in result, sets
 * the top bit of state rather than label, and re-calls store.catalog with null, null, 0 and this.
 */
package com.alrerio.app.data;

public final class CatalogContinuation extends h4.c_2 {
   public String level;
   public String languageCode;
   public Object result;
   public final LearningRepositoryImpl store;
   public int label;
   public int state;

   public CatalogContinuation(LearningRepositoryImpl store, f4.c_2 completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.store.catalog(null, null, 0, this);
   }
}
