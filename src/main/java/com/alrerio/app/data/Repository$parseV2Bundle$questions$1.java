/*
 * Subclassing TypeToken preserves the generic List of Question type for Gson deserialization.
 */
package com.alrerio.app.data;

import com.google.gson.reflect.TypeToken;
import com.alrerio.app.domain.Question;

import java.util.List;

public final class Repository$parseV2Bundle$questions$1 extends TypeToken<List<? extends Question>> {}
