/*
 * Gson type token keeping List of ChatTurn as the runtime element type.
 */
package com.alrerio.app.data;

import com.google.gson.reflect.TypeToken;
import com.alrerio.app.domain.ChatTurn;

import java.util.List;

public final class Repository$history$turns$1 extends TypeToken<List<? extends ChatTurn>> {}
