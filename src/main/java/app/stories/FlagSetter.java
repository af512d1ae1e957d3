/*
 * A zero-argument callback that writes a fixed value into one MutableState, chosen by caseIndex 0
 * to 28. Any other index goes to AppScreens.setBoolState(state, false). Most cases set true or
 * false. Cases 3, 19, 22, 26 and 28 flip the current Boolean. Cases 12 and 15 to 18 write an empty
 * String, and case 27 writes null. The type the state holds must suit its case.
 */
package app.stories;

import java.util.LinkedHashMap;
import java.util.List;

public final class FlagSetter implements p4.a_2 {
   public final androidx.compose.runtime.MutableState state;
   public final int caseIndex;

   /**
    * caseIndex is fixed at construction. HeaderComposables builds this class with cases 2, 10 and
    * 18.
    */
   public FlagSetter(androidx.compose.runtime.MutableState state, int caseIndex) {
      this.caseIndex = caseIndex;
      this.state = state;
   }

   @Override
   public final Object a() {
      b4.p_2 unit = b4.p_2.a;
      androidx.compose.runtime.MutableState state = this.state;
      switch (this.caseIndex) {
         case 0:
            state.setValue(false);
            return unit;
         case 1:
            List navItems = InfoCardsKt.getNavItems();
            state.setValue(true);
            return unit;
         case 2:
            navItems = InfoCardsKt.getNavItems();
            state.setValue(false);
            return unit;
         case 3:
            // This toggles the value. A state holding a non-Boolean makes the cast throw
            // ClassCastException, and a null value throws NullPointerException on unboxing. The
            // same applies to cases 19, 22, 26 and 28.
            state.setValue(!((Boolean)state.getValue()).booleanValue());
            return unit;
         case 4:
            state.setValue(true);
            return unit;
         case 5:
            state.setValue(true);
            return unit;
         case 6:
            state.setValue(false);
            return unit;
         case 7:
            state.setValue(true);
            return unit;
         case 8:
            state.setValue(false);
            return unit;
         case 9:
            state.setValue(true);
            return unit;
         case 10:
            state.setValue(false);
            return unit;
         case 11:
            state.setValue(false);
            return unit;
         case 12:
            // This writes an empty String, so the state used with case 12, and with cases 15 to
            // 18, must hold text.
            state.setValue("");
            return unit;
         case 13:
            LinkedHashMap languageNames = ClassroomScreens.languageNames;
            state.setValue(true);
            return unit;
         case 14:
            languageNames = ClassroomScreens.languageNames;
            state.setValue(false);
            return unit;
         case 15:
            languageNames = ClassroomScreens.languageNames;
            state.setValue("");
            return unit;
         case 16:
            languageNames = ClassroomScreens.languageNames;
            state.setValue("");
            return unit;
         case 17:
            languageNames = ClassroomScreens.languageNames;
            state.setValue("");
            return unit;
         case 18:
            state.setValue("");
            return unit;
         case 19:
            state.setValue(!((Boolean)state.getValue()).booleanValue());
            return unit;
         case 20:
            state.setValue(true);
            return unit;
         case 21:
            state.setValue(false);
            return unit;
         case 22:
            state.setValue(!((Boolean)state.getValue()).booleanValue());
            return unit;
         case 23:
            state.setValue(false);
            return unit;
         case 24:
            state.setValue(true);
            return unit;
         case 25:
            state.setValue(false);
            return unit;
         case 26:
            state.setValue(!((Boolean)state.getValue()).booleanValue());
            return unit;
         case 27:
            // The state used with case 27 must accept null.
            state.setValue(null);
            return unit;
         case 28:
            state.setValue(!((Boolean)state.getValue()).booleanValue());
            return unit;
         default:
            // A negative index or one above 28 lands here. It goes through AppScreens.setBoolState
            // rather than a direct setValue.
            AppScreens.setBoolState(state, false);
            return unit;
      }
   }
}
