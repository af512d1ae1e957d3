package app.stories;

import app.lesson.ui.LessonUiKt;

/**
 * Cases 0–2 cast label to String, and case 3 casts it to Modifier. The label's type must fit the case
 * or the cast throws.
 */
public final class TextRenderer implements p4.e_2 {
   public final Object label;
   public final float size;
   public final int caseIndex;

   @Override
   public final Object g(Object o, Object o1) {
      L.o_2 composer = (L.o_2)o;
      switch (this.caseIndex) {
         case 0:
            LessonUiKt.LanguageChip((String)this.label, this.size, composer, L.b_2.z(49));
            break;
         case 1:
            LessonUiKt.LevelChip((String)this.label, this.size, composer, L.b_2.z(49));
            break;
         case 2:
            LessonUiKt.ProfileTitle((String)this.label, this.size, composer, L.b_2.z(49));
            break;
         default:
            LessonUiKt.ProgressBar(this.size, (androidx.compose.ui.Modifier)this.label, composer, L.b_2.z(1));
      }

      return b4.p_2.a;
   }

   /**
    * Only caseIndex 0–2 fit this constructor, since case 3 casts label to Modifier; defaults is not
    * stored.
    */
   public TextRenderer(String label, float size, int defaults, int caseIndex) {
      this.caseIndex = caseIndex;
      this.label = label;
      this.size = size;
   }

   public TextRenderer(float size, androidx.compose.ui.Modifier label, int defaults) {
      this.caseIndex = 3;
      this.size = size;
      this.label = label;
   }
}
