/*
 * Picks one ArenaEngine prompt method by operation code and applies it to the input cast to Word,
 * passing the captured words, choices and session first. A non-Word input throws
 * ClassCastException, while null passes the cast.
 */
package com.alrerio.app.domain;

import java.util.List;

public final class ArenaStepFunction implements p4.c_2 {
   public final int operation;
   public final List words;
   public final List choices;
   public final s4.d_2 session;

   public ArenaStepFunction(List words, List choices, s4.d_2 session, int operation) {
      this.operation = operation;
      this.words = words;
      this.choices = choices;
      this.session = session;
   }

   @Override
   public final Object invoke(Object input) {
      switch(this.operation) {
      case 0:
         return ArenaEngine.vocabPrompt(this.words, this.choices, this.session, (Word)input);
      case 1:
         return ArenaEngine.vocabRevealPromptAlt(this.words, this.choices, this.session, (Word)input);
      case 2:
         return ArenaEngine.vocabPromptWithLists(this.words, this.choices, this.session, (Word)input);
      // Code 3 breaks out of the switch to the vocabRevealPrompt call below, and any code outside
      // 0 to 3, negatives included, goes to vocabPromptFromLists.
      case 3:
         break;
      default:
         return ArenaEngine.vocabPromptFromLists(this.words, this.choices, this.session, (Word)input);
      }

      return ArenaEngine.vocabRevealPrompt(this.words, this.choices, this.session, (Word)input);
   }
}
