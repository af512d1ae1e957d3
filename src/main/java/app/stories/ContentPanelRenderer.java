/*
 * A composable lambda that renders one Content item with its onAction callback and Modifier.
 * sizeValue picks the composable: 0 is LessonUiKt.LevelCard, 1 is LessonUiKt.ContentRow, and any
 * other value is ArrowIcons.ContentCard.
 */
package app.stories;

import com.alrerio.app.domain.Content;
import app.lesson.ui.LessonUiKt;

public final class ContentPanelRenderer implements p4.e_2 {
   public final Content content;
   public final p4.a_2 onAction;
   public final androidx.compose.ui.Modifier pageState;
   public final int sizeValue;

   @Override
   public final Object g(Object o, Object o1) {
      L.o_2 composer = (L.o_2)o;
      // sizeValue only chooses which renderer runs. Every branch passes the same three fields plus
      // L.b_2.z(1), and the o1 argument is never read.
      switch (this.sizeValue) {
         case 0:
            Content content = this.content;
            p4.a_2 onAction = this.onAction;
            androidx.compose.ui.Modifier pageState = this.pageState;
            LessonUiKt.LevelCard(content, onAction, pageState, composer, L.b_2.z(1));
            break;
         case 1:
            Content rowContent = this.content;
            p4.a_2 rowAction = this.onAction;
            androidx.compose.ui.Modifier rowState = this.pageState;
            LessonUiKt.ContentRow(rowContent, rowAction, rowState, composer, L.b_2.z(1));
            break;
         default:
            Content cardContent = this.content;
            p4.a_2 cardAction = this.onAction;
            androidx.compose.ui.Modifier cardState = this.pageState;
            ArrowIcons.ContentCard(cardContent, cardAction, cardState, composer, L.b_2.z(1));
      }

      return b4.p_2.a;
   }

   /**
    * defaults is accepted but not stored, so it has no effect on what gets drawn.
    */
   public ContentPanelRenderer(Content content, p4.a_2 onAction, androidx.compose.ui.Modifier pageState, int defaults, int sizeValue) {
      this.sizeValue = sizeValue;
      this.content = content;
      this.onAction = onAction;
      this.pageState = pageState;
   }
}
