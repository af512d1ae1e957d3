/*
 * Routes the input to one ArenaEngine method along with deck, by operation: 0 and 3 cast it to
 * ArenaPrompt for normalizedAnswerAlt and normalizedAnswer, while 1, 2 and every other code cast
 * it to Word for a voicePlayable variant.
 */
package com.alrerio.app.domain;

public final class DeckPromptFunction implements p4.c_2 {
   public final UltimateDeck deck;
   public final int operation;

   public DeckPromptFunction(UltimateDeck deck, int operation) {
      this.operation = operation;
      this.deck = deck;
   }

   @Override
   public final Object invoke(Object input) {
      switch(this.operation) {
      case 0:
         return ArenaEngine.normalizedAnswerAlt(this.deck, (ArenaPrompt)input);
      case 1:
         return ArenaEngine.voicePlayableFlag(this.deck, (Word)input);
      case 2:
         return ArenaEngine.voicePlayable(this.deck, (Word)input);
      case 3:
         return ArenaEngine.normalizedAnswer(this.deck, (ArenaPrompt)input);
      default:
         return ArenaEngine.voicePlayableAlt(this.deck, (Word)input);
      }
   }
}
