/*
 * Applies a missing-word method from ArenaEngine to a Word, passing the captured words list, deck
 * and session; operation 0 selects missingWordPrompt and every other value selects
 * missingWordPromptAlt.
 */
package com.alrerio.app.domain;

import java.util.ArrayList;

public final class DeckWordFunction implements p4.c_2 {
   public final UltimateDeck deck;
   public final ArrayList words;
   public final int operation;
   public final s4.d_2 session;

   public DeckWordFunction(ArrayList words, UltimateDeck deck, s4.d_2 session, int operation) {
      this.operation = operation;
      this.words = words;
      this.deck = deck;
      this.session = session;
   }

   @Override
   public final Object invoke(Object input) {
      s4.d_2 session = this.session;
      // The cast happens before the switch, so a non-Word input fails whatever the operation is.
      Word word = (Word)input;
      switch(this.operation) {
      case 0:
         return ArenaEngine.missingWordPrompt(this.words, this.deck, session, word);
      default:
         return ArenaEngine.missingWordPromptAlt(this.words, this.deck, session, word);
      }
   }
}
