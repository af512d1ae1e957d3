package com.alrerio.app.domain;

public final class ProgressRules {
   public static final ProgressRules INSTANCE = new ProgressRules();

   private ProgressRules() {
   }

   // Progress within the current 200-point level; negative input counts as zero.
   public final float fraction(int xp) {
      int value = xp;
      if (xp < 0) {
         value = 0;
      }

      // Example: 450 XP gives 450 % 200 = 50, so 0.25. Exactly 200 or 400 gives 0.
      return (float)(value % 200) / 200.0F;
   }
}
