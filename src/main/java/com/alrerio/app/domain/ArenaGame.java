/*
 * Lists the arena game modes in a fixed declaration order, each with an English display title and
 * a Persian instruction hint exposed through getTitle and getHint.
 */
package com.alrerio.app.domain;

import Q2.n_2;

public enum ArenaGame {
   FLIP("Crystal Flip", "معنی را به خاطر بیاور و کارت را برگردان"),
   MEMORY("Memory Match", "هر واژه را با معنی درستش جفت کن"),
   RUSH("Word Rush", "پیش از پایان زمان معنی درست را انتخاب کن"),
   SENTENCE("Sentence Builder", "کلمات را به ترتیب جمله بچین"),
   LISTEN("Listening Challenge", "واژه را بشنو و معنی درست را انتخاب کن"),
   HUNTER("Word Hunter", "از حرف اول تا آخر واژه روی جدول بکش"),
   MISSING("Missing Word", "جای خالی جمله را با واژه\u0654 درست پر کن"),
   TYPING("Typing Master", "معادل زبان مقصد را تایپ کن"),
   PRONUNCIATION("Pronunciation Lab", "گوش بده و با صدای خودت تکرار کن"),
   BOSS("Boss Challenge", "چالش چندمهارتی با واژه و جمله"),
   REVERSE("Reverse Translation", "از معنی فارسی، معادل زبان مقصد را انتخاب کن"),
   DICTATION("Crystal Dictation", "عبارت را بشنو و آنچه شنیدی تایپ کن"),
   PHRASE("Phrase Explorer", "معنی درست جمله یا عبارت را پیدا کن");

   /**
    * values() returns a new array on each call; calling it once here means entries is built a
    * single time during enum initialization, and getEntries returns that same object every time.
    */
   private static final i4.a_2 entries = n_2.A(values());
   private final String title;
   private final String hint;

   private ArenaGame(String title, String hint) {
      this.title = title;
      this.hint = hint;
   }

   public static i4.a_2 getEntries() {
      return entries;
   }

   public final String getHint() {
      return this.hint;
   }

   public final String getTitle() {
      return this.title;
   }
}
