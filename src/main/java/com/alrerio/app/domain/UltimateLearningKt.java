/*
 * Holds two fixed tables: six language codes mapped to Persian names, kept in insertion order by
 * the LinkedHashMap, and levels A1 through C2 in ascending order. getUltimateLanguages returns the
 * stored map itself, so a change by any caller is seen by all.
 */
package com.alrerio.app.domain;

import b4.h_2;

import app.util2.B_2;
import app.util2.q_2;

import java.util.LinkedHashMap;
import java.util.List;

public final class UltimateLearningKt {
   private static final LinkedHashMap<String, String> ultimateLanguages = B_2.K(new h_2[]{new h_2("en", "انگلیسی"), new h_2("ar", "عربی"), new h_2("tr", "ترکی استانبولی"), new h_2("fr", "فرانسوی"), new h_2("es", "اسپانیایی"), new h_2("de", "آلمانی")});
   private static final List<String> ultimateLevels = q_2.Q(new String[]{"A1", "A2", "B1", "B2", "C1", "C2"});

   public static final LinkedHashMap<String, String> getUltimateLanguages() {
      return ultimateLanguages;
   }

   public static final List<String> getUltimateLevels() {
      return ultimateLevels;
   }
}
