/*
 * Holds two ProgressRepository references: repository, set by the constructor and used by p, and
 * store, which nothing here assigns. p stores result, sets label's top bit, then calls
 * repository.loadJson with null and this.
 */
package com.alrerio.app.data;

public final class ProfileContinuation extends h4.c_2 {
   public int label;
   public Object result;
   public ProgressRepository store;
   public final ProgressRepository repository;

   public ProfileContinuation(ProgressRepository repository, h4.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.loadJson(null, this);
   }
}
