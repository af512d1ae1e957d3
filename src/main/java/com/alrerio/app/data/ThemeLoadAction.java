/*
 * Looks up key through store.getStarter().find. g casts its first argument to z4.u_2, builds a
 * fresh copy through l with the given completion, and runs p on that copy with b4.p_2.a; p first
 * passes that argument to Q2.g_2.B.
 */
package com.alrerio.app.data;

public final class ThemeLoadAction extends h4.i_2 implements p4.e_2 {
   public final LearningRepositoryImpl store;
   public final String key;

   public ThemeLoadAction(LearningRepositoryImpl store, String key, f4.c_2 completion) {
      super(2, completion);
      this.store = store;
      this.key = key;
   }

   @Override
   public final Object g(Object scope, Object completion) {
      z4.u_2 coroutineScope = (z4.u_2)scope;
      // Unlike ThemeSaveAction, the value from p is returned, so the caller gets what starter.find
      // returns for key.
      return ((ThemeLoadAction)this.l((f4.c_2)completion, coroutineScope)).p(b4.p_2.a);
   }

   @Override
   public final f4.c_2 l(f4.c_2 completion, Object scope) {
      // The copy keeps store and key but takes the new completion; the scope argument is not
      // stored.
      return new ThemeLoadAction(this.store, this.key, completion);
   }

   @Override
   public final Object p(Object result) {
      Q2.g_2.B(result);
      return this.store.getStarter().find(this.key);
   }
}
