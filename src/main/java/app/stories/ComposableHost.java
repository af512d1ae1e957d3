/*
 * A composable lambda that passes a ReviewLoader, built from the captured LessonViewModel and
 * MutableState, as the first argument of I.j1_2.o, together with a fixed content lambda.
 * Constructor argument order sets caseIndex. Case 0 uses ReviewLoader case 0 with
 * ComposableLambdas.lambda12. Case 1 uses ReviewLoader case 1 with
 * TertiaryComposableLambdas.lambda7. A new ReviewLoader is built and handed to composer.f0 only
 * when composer.I() returns L.k_2.a or a checked input reports a change.
 */
package app.stories;

public final class ComposableHost implements p4.e_2 {
   public final LessonViewModel viewModel;
   public final androidx.compose.runtime.MutableState stateFlag;
   public final int caseIndex;

   @Override
   public final Object g(Object o, Object o1) {
      L.o_2 composer = (L.o_2)o;
      int flags = ((Number)o1).intValue();
      // Case 1 checks both stateFlag and viewModel for changes. Case 0 checks only viewModel, so
      // in case 0 a different stateFlag alone does not rebuild the ReviewLoader.
      if (this.caseIndex != 0) {
         // When the low two bits of flags equal 2 and composer.x() returns true, only composer.O()
         // runs and no callback is built.
         if ((flags & 3) == 2 && composer.x()) {
            composer.O();
         } else {
            composer.U(-1633490746);
            androidx.compose.runtime.MutableState stateFlag = this.stateFlag;
            boolean changed = composer.g(stateFlag);
            LessonViewModel viewModel = this.viewModel;
            changed = changed | composer.i(viewModel);
            Object remembered = composer.I();
            if (changed || remembered == L.k_2.a) {
               remembered = new ReviewLoader(viewModel, stateFlag, 1);
               composer.f0(remembered);
            }

            p4.a_2 onClick = (p4.a_2)remembered;
            composer.p(false);
            I.j1_2.o(onClick, null, false, null, null, null, TertiaryComposableLambdas.lambda7, composer, 805306368, 510);
         }
      } else if ((flags & 3) == 2 && composer.x()) {
         composer.O();
      } else {
         composer.U(-1633490746);
         LessonViewModel viewModel = this.viewModel;
         boolean changed = composer.i(viewModel);
         Object remembered = composer.I();
         if (changed || remembered == L.k_2.a) {
            remembered = new ReviewLoader(viewModel, this.stateFlag, 0);
            composer.f0(remembered);
         }

         p4.a_2 onClick = (p4.a_2)remembered;
         composer.p(false);
         I.j1_2.o(onClick, null, false, null, null, null, ComposableLambdas.lambda12, composer, 805306368, 510);
      }

      return b4.p_2.a;
   }

   /**
    * Putting viewModel first selects case 0.
    */
   public ComposableHost(LessonViewModel viewModel, androidx.compose.runtime.MutableState stateFlag) {
      this.caseIndex = 0;
      this.viewModel = viewModel;
      this.stateFlag = stateFlag;
   }

   /**
    * Putting stateFlag first selects case 1. The stored fields are the same as in the other
    * constructor.
    */
   public ComposableHost(androidx.compose.runtime.MutableState stateFlag, LessonViewModel viewModel) {
      this.caseIndex = 1;
      this.stateFlag = stateFlag;
      this.viewModel = viewModel;
   }
}
