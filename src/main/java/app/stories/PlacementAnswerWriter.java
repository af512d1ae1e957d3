/*
 * A zero-argument callback that records one placement answer by putting answer into the
 * SnapshotStateMap under the question's id.
 */
package app.stories;

import com.alrerio.app.domain.PlacementQuestion;

public final class PlacementAnswerWriter implements p4.a_2 {
   public final androidx.compose.runtime.snapshots.SnapshotStateMap answers;
   public final PlacementQuestion question;
   public final String answer;
   public final int caseIndex;

   public PlacementAnswerWriter(androidx.compose.runtime.snapshots.SnapshotStateMap answers, PlacementQuestion question, String answer, int caseIndex) {
      this.caseIndex = caseIndex;
      this.answers = answers;
      this.question = question;
      this.answer = answer;
   }

   @Override
   public final Object a() {
      int caseIndex = this.caseIndex;
      String id;
      androidx.compose.runtime.snapshots.SnapshotStateMap answers;
      // Both branches do the same put, so caseIndex does not change the outcome. A second answer
      // for the same question id replaces the earlier one, since put overwrites an existing key.
      if (caseIndex != 0) {
         id = this.question.getId();
         answers = this.answers;
         answers.put(id, this.answer);
      } else {
         id = this.question.getId();
         answers = this.answers;
         answers.put(id, this.answer);
      }

      return b4.p_2.a;
   }
}
