/*
 * Four mastery stages in declaration order, each with a Persian display label; entries is built
 * once from values() and shared through getEntries.
 */
package com.alrerio.app.domain;

import Q2.n_2;

public enum Mastery {
   NEW("تازه"),
   LEARNING("در حال یادگیری"),
   REVIEW("مرور"),
   MASTERED("مسلط");

   private static final i4.a_2 entries = n_2.A(values());
   private final String label;

   private Mastery(String label) {
      this.label = label;
   }

   public static i4.a_2 getEntries() {
      return entries;
   }

   public final String getLabel() {
      return this.label;
   }
}
