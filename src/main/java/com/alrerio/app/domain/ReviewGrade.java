/*
 * Four review grades from AGAIN to EASY, each with a Persian label; getEntries returns the entries
 * object built once from values().
 */
package com.alrerio.app.domain;

import Q2.n_2;

public enum ReviewGrade {
   AGAIN("دوباره"),
   HARD("سخت"),
   GOOD("خوب"),
   EASY("آسان");

   private static final i4.a_2 entries = n_2.A(values());
   private final String label;

   private ReviewGrade(String label) {
      this.label = label;
   }

   public static i4.a_2 getEntries() {
      return entries;
   }

   public final String getLabel() {
      return this.label;
   }
}
