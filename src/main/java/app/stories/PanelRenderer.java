/*
 * A composable lambda that renders the captured LessonViewModel with a label. Case 0 calls
 * ProfileScreens.ViewModelHost. Every other caseIndex calls ArrowIcons.LessonPanel.
 */
package app.stories;


public final class PanelRenderer implements p4.e_2 {
   public final LessonViewModel viewModel;
   public final String label;
   public final int caseIndex;

   @Override
   public final Object g(Object o, Object o1) {
      L.o_2 composer = (L.o_2)o;
      switch (this.caseIndex) {
         case 0:
            ProfileScreens.ViewModelHost(L.b_2.z(1), this.viewModel, composer, this.label);
            break;
         case 1:
            // Cases 1, 2 and default make the identical call with L.b_2.z(49), while case 0 passes
            // L.b_2.z(1). So the result depends only on whether caseIndex is 0.
            ArrowIcons.LessonPanel(L.b_2.z(49), this.viewModel, composer, this.label);
            break;
         case 2:
            ArrowIcons.LessonPanel(L.b_2.z(49), this.viewModel, composer, this.label);
            break;
         default:
            ArrowIcons.LessonPanel(L.b_2.z(49), this.viewModel, composer, this.label);
      }

      return b4.p_2.a;
   }

   /**
    * defaults is not stored.
    */
   public PanelRenderer(LessonViewModel viewModel, String label, int defaults, int caseIndex) {
      this.caseIndex = caseIndex;
      this.viewModel = viewModel;
      this.label = label;
   }
}
