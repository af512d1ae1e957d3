/*
 * Type token letting Gson read a String-to-Integer map.
 */
package com.alrerio.app.data;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class SignatureStore$storyScores$$inlined$read$1 extends TypeToken<Map<String, ? extends Integer>> {}
