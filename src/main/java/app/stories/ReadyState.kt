/*
 * Wraps a loaded deck as a state; equality and hashCode use only the deck, and toString gives
 * "Ready(value=…)".
 */
package app.stories

import com.alrerio.app.domain.UltimateDeck

/** State holding a loaded deck. */
class ReadyState(val deck: UltimateDeck) : UltimateDeckState {

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ReadyState) {
      return false
    }
    return deck == other.deck
  }

  override fun hashCode(): Int {
    return deck.hashCode()
  }

  override fun toString(): String {
    return "Ready(value=$deck)"
  }
}
