/*
 * Carries a Profile and Tokens alongside label and the repository; p stores its argument in value,
 * as there is no result field, sets label's top bit, and re-enters repository.saveSession with
 * null and this.
 */
package com.alrerio.app.data;

import com.alrerio.app.domain.Profile;
import com.alrerio.app.domain.Tokens;

public final class ProfileTokensContinuation extends h4.c_2 {
   public int label;
   public Profile profile;
   public final LearningRepositoryImpl repository;
   public Tokens tokens;
   public Object value;

   public ProfileTokensContinuation(LearningRepositoryImpl repository, h4.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object p(Object value) {
      this.value = value;
      this.label |= Integer.MIN_VALUE;
      return this.repository.saveSession(null, this);
   }
}
