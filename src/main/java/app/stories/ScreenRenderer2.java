/*
 * A composable lambda that renders a text value with its change callback. Case 0 uses
 * InfoCardsKt.SearchField, case 1 uses LessonUiKt.InputRow, and any other value uses
 * ExerciseKt.PromptRow.
 */
package app.stories;

import app.lesson.ui.LessonUiKt;

public final class ScreenRenderer2 implements p4.e_2 {
   public final String text;
   public final p4.c_2 onChange;
   public final int caseIndex;

   @Override
   public final Object g(Object o, Object o1) {
      L.o_2 composer = (L.o_2)o;
      switch (this.caseIndex) {
         case 0:
            // Case 0 and the default cast onChange to Function1, so it must be one there. Case 0
            // also passes L.b_2.z(7), where the others pass L.b_2.z(1).
            InfoCardsKt.SearchField(this.text, (kotlin.jvm.functions.Function1) this.onChange, composer, L.b_2.z(7));
            break;
         case 1:
            LessonUiKt.InputRow(this.text, this.onChange, composer, L.b_2.z(1));
            break;
         default:
            ExerciseKt.PromptRow(this.text, (kotlin.jvm.functions.Function1) this.onChange, composer, L.b_2.z(1));
      }

      return b4.p_2.a;
   }

   /**
    * defaults is not stored.
    */
   public ScreenRenderer2(String text, p4.c_2 onChange, int defaults, int caseIndex) {
      this.caseIndex = caseIndex;
      this.text = text;
      this.onChange = onChange;
   }
}
