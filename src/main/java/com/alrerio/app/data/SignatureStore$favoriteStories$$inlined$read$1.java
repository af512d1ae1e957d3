/*
 * Type token so that Gson rebuilds a Set of String values.
 */
package com.alrerio.app.data;

import com.google.gson.reflect.TypeToken;

import java.util.Set;

public final class SignatureStore$favoriteStories$$inlined$read$1 extends TypeToken<Set<? extends String>> {}
