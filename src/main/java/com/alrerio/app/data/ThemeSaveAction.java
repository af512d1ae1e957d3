/*
 * Writes themeName into a DataStore MutablePreferences under the string key "theme". g casts its
 * first argument to MutablePreferences, makes a copy through l that keeps that editor, runs p on
 * the copy, and returns b4.p_2.a itself, discarding p's result. p passes its argument to Q2.g_2.B
 * before writing.
 */
package com.alrerio.app.data;

public final class ThemeSaveAction extends h4.i_2 implements p4.e_2 {
   public Object editor;
   public final String themeName;

   public ThemeSaveAction(String themeName, f4.c_2 completion) {
      super(2, completion);
      this.themeName = themeName;
   }

   @Override
   public final Object g(Object preferences, Object completion) {
      androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences)preferences;
      ThemeSaveAction action = (ThemeSaveAction)this.l((f4.c_2)completion, editor);
      b4.p_2 unit = b4.p_2.a;
      action.p(unit);
      return unit;
   }

   @Override
   public final f4.c_2 l(f4.c_2 completion, Object editor) {
      ThemeSaveAction action = new ThemeSaveAction(this.themeName, completion);
      // l must set editor because p casts it and calls set on it; an action made only by the
      // constructor has a null editor, and p would then throw NullPointerException.
      action.editor = editor;
      return action;
   }

   @Override
   public final Object p(Object result) {
      Q2.g_2.B(result);
      androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences)this.editor;
      androidx.datastore.preferences.core.Preferences.Key<String> key = new androidx.datastore.preferences.core.Preferences.Key<>("theme");
      editor.set(key, this.themeName);
      return b4.p_2.a;
   }
}
