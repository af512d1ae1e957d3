/*
 * A zero-argument callback with two kinds, set by which constructor runs. Kind 0 handles a tapped
 * grid index. When anchor.h() is negative, the index goes to anchor.i. Otherwise the WordGrid,
 * states, L.d0_2 values, the start and the index all go to BookmarkIcons.selectCell. Kind 1 wraps
 * the index in an IndexedAction and passes it, with the captured values, to
 * IconCache.launchUpdate. The Object-typed fields hold different types per kind and are cast back
 * in a().
 */
package app.stories;

import app.icons.IconCache;
import com.alrerio.app.data.ProgressRepository;
import com.alrerio.app.domain.WordGrid;
import app.ui.lesson.BookmarkIcons;

public final class GridWordTask implements p4.a_2 {
   public final int index;
   public final Object anchor;
   public final androidx.compose.runtime.MutableState firstState;
   public final androidx.compose.runtime.MutableState secondState;
   public final Object payload;
   public final Object source;
   public final Object extra;
   public final androidx.compose.runtime.MutableState thirdState;
   public final int kind;

   @Override
   public final Object a() {
      int kind = this.kind;
      if (kind != 0) {
         IndexedAction action = new IndexedAction(this.index);
         String text = (String)this.extra;
         androidx.compose.runtime.MutableState third = this.thirdState;
         androidx.compose.runtime.MutableState fourth = (androidx.compose.runtime.MutableState)this.payload;
         // In kind 1, payload carries a fourth MutableState rather than a WordGrid, and anchor
         // carries a z4.u_2.
         IconCache.launchUpdate((z4.u_2)this.anchor, this.firstState, this.secondState, (ProgressRepository)this.source, text, third, fourth, action);
         return b4.p_2.a;
      } else {
         L.d0_2 selection = (L.d0_2)this.anchor;
         int current = selection.h();
         int index = this.index;
         // With no cell selected yet, the tapped index becomes the start of the selection.
         if (current < 0) {
            selection.i(index);
         } else {
            // start reads anchor.h() a second time. Nothing is written between the two reads, so
            // start equals current.
            int start = selection.h();
            WordGrid grid = (WordGrid)this.payload;
            androidx.compose.runtime.MutableState first = this.firstState;
            L.d0_2 extraCounter = (L.d0_2)this.extra;
            L.d0_2 thirdCounter = (L.d0_2)this.thirdState;
            BookmarkIcons.selectCell(grid, first, (L.d0_2)this.source, this.secondState, extraCounter, selection, thirdCounter, start, index);
         }

         return b4.p_2.a;
      }
   }

   /**
    * Kind 0 constructor. payload holds the WordGrid, while anchor, source, extra and thirdState
    * hold L.d0_2 values that a() casts back.
    */
   public GridWordTask(int index, L.d0_2 anchor, WordGrid payload, androidx.compose.runtime.MutableState firstState, L.d0_2 source, androidx.compose.runtime.MutableState secondState, L.d0_2 extra, L.d0_2 thirdState) {
      this.kind = 0;
      this.index = index;
      this.anchor = anchor;
      this.payload = payload;
      this.firstState = firstState;
      this.source = source;
      this.secondState = secondState;
      this.extra = extra;
      this.thirdState = thirdState;
   }

   /**
    * Kind 1 constructor. anchor is a z4.u_2, source is a ProgressRepository, extra is a String and
    * payload is a MutableState. All must match the casts in a().
    */
   public GridWordTask(int index, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState, androidx.compose.runtime.MutableState payload, ProgressRepository source, String extra, z4.u_2 anchor) {
      this.kind = 1;
      this.index = index;
      this.anchor = anchor;
      this.firstState = firstState;
      this.secondState = secondState;
      this.source = source;
      this.extra = extra;
      this.thirdState = thirdState;
      this.payload = payload;
   }
}
