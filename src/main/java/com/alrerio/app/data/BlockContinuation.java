/*
 * Holds a Q5 block plus label and result; p stores its argument in result, sets label's top bit,
 * then returns block.c called with null and itself.
 */
package com.alrerio.app.data;

import F3.Q5;

public final class BlockContinuation extends h4.c_2 {
   public final Q5 block;
   public int label;
   public Object result;

   public BlockContinuation(Q5 block, f4.c_2 completion) {
      super(completion);
      this.block = block;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.block.c(null, this);
   }
}
