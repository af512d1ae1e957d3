/*
 * A zero-argument callback with two actions, chosen by caseIndex. Case 0 calls
 * TextHelpers.addToValue on value with 1, but only when flag is set. Any other case passes a text
 * to L.b_2.q and returns its result.
 */
package app.stories;


public final class CompletionTask implements p4.a_2 {
   public final boolean flag;
   public final Object value;
   public final int caseIndex;

   @Override
   public final Object a() {
      int caseIndex = this.caseIndex;
      if (caseIndex != 0) {
         String text;
         if (this.flag) {
            text = "";
         } else {
            // value is cast to String only when flag is false. With flag true, value is not read
            // here.
            text = (String)this.value;
         }

         return L.b_2.q(text);
      } else {
         if (this.flag) {
            app.util.TextHelpers.addToValue((L.d0_2)this.value, 1);
         }

         return b4.p_2.a;
      }
   }

   public CompletionTask(int caseIndex, Object value, boolean flag) {
      this.caseIndex = caseIndex;
      this.flag = flag;
      this.value = value;
   }
}
