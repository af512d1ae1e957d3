/*
 * Wraps a C4.q_2 step; p stores its argument in result, sets label's top bit and returns step.c
 * called with null and this.
 */
package com.alrerio.app.data;

public final class StepContinuation extends h4.c_2 {
   public int label;
   public Object result;
   public final C4.q_2 step;

   public StepContinuation(C4.q_2 step, f4.c_2 completion) {
      super(completion);
      this.step = step;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.step.c(null, this);
   }
}
