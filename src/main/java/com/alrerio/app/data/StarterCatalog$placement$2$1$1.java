/*
 * Gson type token for a map from string keys to lists of PlacementSeedQuestion.
 */
package com.alrerio.app.data;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public final class StarterCatalog$placement$2$1$1
        extends TypeToken<Map<String, ? extends List<? extends PlacementSeedQuestion>>> {}
