/*
 * A composable lambda with two uses, chosen by which constructor runs. The form (count, defaults,
 * modifier) draws LessonUiKt.ColorDots with count. The form (modifier, count) draws
 * ThemePalettes.ThemeSection.
 */
package app.stories;

import app.lesson.ui.LessonUiKt;

public final class ContentRenderer implements p4.e_2 {
   public final int count;
   public final androidx.compose.ui.Modifier modifier;
   public final int caseIndex;

   @Override
   public final Object g(Object o, Object o1) {
      L.o_2 composer = (L.o_2)o;
      switch (this.caseIndex) {
         case 0:
            LessonUiKt.ColorDots(this.count, L.b_2.z(1), composer, this.modifier);
            break;
         default:
            // Here count is ORed with 1 before it goes into L.b_2.z. For example, count 6 gives 7,
            // and an odd count passes through unchanged.
            ThemePalettes.ThemeSection(this.modifier, composer, L.b_2.z(this.count | 1));
      }

      return b4.p_2.a;
   }

   /**
    * defaults is not stored.
    */
   public ContentRenderer(int count, int defaults, androidx.compose.ui.Modifier modifier) {
      this.caseIndex = 0;
      this.count = count;
      this.modifier = modifier;
   }

   public ContentRenderer(androidx.compose.ui.Modifier modifier, int count) {
      this.caseIndex = 1;
      this.modifier = modifier;
      this.count = count;
   }
}
