/*
 * Composable content lambdas, one per caseIndex, all driven by a single MutableState. Cases 0, 1,
 * 5 and 6 keep a click callback (a FlagSetter or StateSetterAction) and pass it to I.j1_2.o with a
 * fixed content lambda. Case 2 does the same through I.j1_2.k, but only while the String state is
 * non-empty. Case 3 draws an icon and tint chosen by a Boolean state, and case 4 shows a label
 * chosen by it. Each case runs only composer.O() when the low two bits of flags are 2 and
 * composer.x() is true.
 */
package app.stories;

import app.ui.lesson.LessonUi;
import java.util.List;

public final class HeaderComposables implements p4.e_2 {
   public final androidx.compose.runtime.MutableState stateValue;
   public final int caseIndex;

   @Override
   public final Object g(Object o, Object o1) {
      // empty holds L.k_2.a, the value each case compares composer.I() against before building a
      // new callback.
      Object empty = L.k_2.a;
      b4.p_2 unit = b4.p_2.a;
      androidx.compose.runtime.MutableState state = this.stateValue;
      L.o_2 composer = (L.o_2)o;
      int flags = ((Number)o1).intValue();
      switch(this.caseIndex) {
      case 0:
         // Case 0 rebuilds its FlagSetter only when composer.I() returns empty. Unlike cases 1, 2
         // and 5, it does not check composer.g(state), so a new state instance keeps the old
         // callback.
         if ((flags & 3) != 2 || !composer.x()) {
            composer.U(5004770);
            Object remembered = composer.I();
            if (remembered == empty) {
               // FlagSetter case 2 sets the state to false.
               remembered = new FlagSetter(state, 2);
               composer.f0(remembered);
            }

            p4.a_2 onClick = (p4.a_2)remembered;
            composer.p(false);
            I.j1_2.o(onClick, null, false, null, null, null, ComposableLambdas.lambda13, composer, 805306374, 510);
         } else {
            composer.O();
         }
         return unit;
      case 1:
         if ((flags & 3) != 2 || !composer.x()) {
            composer.U(5004770);
            boolean changed = composer.g(state);
            Object remembered = composer.I();
            if (changed || remembered == empty) {
               // FlagSetter case 10 also sets the state to false. Here a change reported for state
               // rebuilds it.
               remembered = new FlagSetter(state, 10);
               composer.f0(remembered);
            }

            p4.a_2 onClick = (p4.a_2)remembered;
            composer.p(false);
            I.j1_2.o(onClick, null, false, null, null, null, TertiaryComposableLambdas.lambda8, composer, 805306368, 510);
         } else {
            composer.O();
         }
         return unit;
      case 2:
         if ((flags & 3) != 2 || !composer.x()) {
            // The clear button only shows while there is text.
            if (((String)state.getValue()).length() > 0) {
               composer.U(5004770);
               boolean changed = composer.g(state);
               Object remembered = composer.I();
               if (changed || remembered == empty) {
                  // FlagSetter case 18 writes an empty String, so this state must hold a String.
                  // After a click, the length check above skips this block on the next pass.
                  remembered = new FlagSetter(state, 18);
                  composer.f0(remembered);
               }

               p4.a_2 onClick = (p4.a_2)remembered;
               composer.p(false);
               I.j1_2.k(onClick, null, false, null, TypographyTokens.chipLabel, composer, 196608, 30);
            }
         } else {
            composer.O();
         }
         return unit;
      case 3:
         if ((flags & 3) != 2 || !composer.x()) {
            List sections = AppScreens.sections;
            // Both the icon and the tint follow the same Boolean. true gives
            // LessonUi.bookmarkFilled() with field f of the I.c0_2 from composer.k(I.e0_2.a).
            // false gives ArrowIcons.bookmarkOutlined() with field s.
            androidx.compose.ui.graphics.vector.ImageVector icon = ((Boolean)state.getValue()).booleanValue() ? LessonUi.bookmarkFilled() : ArrowIcons.bookmarkOutlined();
            long tint;
            if (((Boolean)state.getValue()).booleanValue()) {
               composer.U(48943502);
               tint = ((I.c0_2)composer.k(I.e0_2.a)).f;
            } else {
               composer.U(48944821);
               tint = ((I.c0_2)composer.k(I.e0_2.a)).s;
            }

            composer.p(false);
            I.z0_2.a(icon, "نشان کردن", null, tint, composer, 48, 4);
         } else {
            composer.O();
         }
         return unit;
      case 4:
         if ((flags & 3) != 2 || !composer.x()) {
            List sections = AppScreens.sections;
            boolean enabled = ((Boolean)state.getValue()).booleanValue();
            String text;
            // The label is one of two fixed strings picked by the Boolean state. This case builds
            // no click callback.
            if (enabled) {
               text = "ترجمه روشن";
            } else {
               text = "ترجمه";
            }

            I.r2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
         } else {
            composer.O();
         }
         return unit;
      case 5:
         if ((flags & 3) != 2 || !composer.x()) {
            composer.U(5004770);
            boolean changed = composer.g(state);
            Object remembered = composer.I();
            if (changed || remembered == empty) {
               // A change reported for state or an empty slot rebuilds the StateSetterAction,
               // which is built with case 8.
               remembered = new StateSetterAction(state, 8);
               composer.f0(remembered);
            }

            p4.a_2 onClick = (p4.a_2)remembered;
            composer.p(false);
            I.j1_2.o(onClick, null, false, null, null, null, IconBadge.lambda3, composer, 805306368, 510);
         } else {
            composer.O();
         }
         return unit;
      default:
         if ((flags & 3) != 2 || !composer.x()) {
            composer.U(5004770);
            Object remembered = composer.I();
            if (remembered == empty) {
               // Case 6 uses StateSetterAction case 21 and, like case 0, rebuilds it only when the
               // slot holds empty.
               remembered = new StateSetterAction(state, 21);
               composer.f0(remembered);
            }

            p4.a_2 onClick = (p4.a_2)remembered;
            composer.p(false);
            I.j1_2.o(onClick, null, false, null, null, null, ActionStyle.lambda15, composer, 805306374, 510);
         } else {
            composer.O();
         }
         return unit;
      }
   }

   /**
    * Each instance serves one case, and state must hold the type that case reads: String for case
    * 2, Boolean for cases 3 and 4.
    */
   public HeaderComposables(androidx.compose.runtime.MutableState stateValue, int caseIndex) {
      this.caseIndex = caseIndex;
      this.stateValue = stateValue;
   }
}
