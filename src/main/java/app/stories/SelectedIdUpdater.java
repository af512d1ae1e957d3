/*
 * A zero-argument callback that sets selectedId to an item's id, or to null when clear is true.
 * Case 0 reads the id from a JourneyUnit, and any other case reads it from a Word. item is cast
 * only when clear is false, so with clear set, item is never read.
 */
package app.stories;

import com.alrerio.app.domain.JourneyUnit;
import com.alrerio.app.domain.Word;

public final class SelectedIdUpdater implements p4.a_2 {
   public final boolean clear;
   public final Object item;
   public final androidx.compose.runtime.MutableState selectedId;
   public final int caseIndex;

   @Override
   public final Object a() {
      int caseIndex = this.caseIndex;
      String id;
      if (caseIndex != 0) {
         if (this.clear) {
            id = null;
         } else {
            id = ((Word)this.item).getId();
         }

         this.selectedId.setValue(id);
      } else {
         if (this.clear) {
            id = null;
         } else {
            // The id comes from the unit returned by getUnit(), one level below the JourneyUnit.
            id = ((JourneyUnit)this.item).getUnit().getId();
         }

         this.selectedId.setValue(id);
      }

      return b4.p_2.a;
   }

   public SelectedIdUpdater(boolean clear, Object item, androidx.compose.runtime.MutableState selectedId, int caseIndex) {
      this.caseIndex = caseIndex;
      this.clear = clear;
      this.item = item;
      this.selectedId = selectedId;
   }
}
