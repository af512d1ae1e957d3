/*
 * Type token giving Gson the full List of Word type.
 */
package com.alrerio.app.data;

import com.google.gson.reflect.TypeToken;
import com.alrerio.app.domain.Word;

import java.util.List;

public final class Repository$parseV2Bundle$words$1 extends TypeToken<List<? extends Word>> {}
