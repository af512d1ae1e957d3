/*
 * invoke casts its input by operation: code 1 expects a Question for choicePrompt, while 0 and
 * every other code expect a Word for sentencePrompt or sentencePromptAlt, with session always
 * passed first.
 */
package com.alrerio.app.domain;

public final class ArenaWordFunction implements p4.c_2 {
   public final int operation;
   public final s4.d_2 session;

   public ArenaWordFunction(s4.d_2 session, int operation) {
      this.operation = operation;
      this.session = session;
   }

   @Override
   public final Object invoke(Object input) {
      switch(this.operation) {
      case 0:
         return ArenaEngine.sentencePrompt(this.session, (Word)input);
      case 1:
         return ArenaEngine.choicePrompt(this.session, (Question)input);
      default:
         return ArenaEngine.sentencePromptAlt(this.session, (Word)input);
      }
   }
}
