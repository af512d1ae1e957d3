/*
 * Carries the generic List of AppProgressDto type for Gson to deserialize.
 */
package com.alrerio.app.data;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class Repository$progress$rows$1 extends TypeToken<List<? extends AppProgressDto>> {}
