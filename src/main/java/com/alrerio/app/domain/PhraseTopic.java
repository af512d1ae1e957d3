package com.alrerio.app.domain;

import Q2.n_2;

public enum PhraseTopic {
   INTRO("آشنایی"),
   DIRECTIONS("مسیر و رفت\u200cوآمد"),
   CAFE("کافه و رستوران"),
   HELP("کمک و توضیح");

   private static final i4.a_2 entries = n_2.A(values());
   private final String label;

   private PhraseTopic(String label) {
      this.label = label;
   }

   public static i4.a_2 getEntries() {
      return entries;
   }

   public final String getLabel() {
      return this.label;
   }
}
