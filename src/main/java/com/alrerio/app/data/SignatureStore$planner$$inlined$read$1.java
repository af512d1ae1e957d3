package com.alrerio.app.data;

import com.google.gson.reflect.TypeToken;
import com.alrerio.app.domain.AlrerioPlannerSettings;

/**
 * Token for one AlrerioPlannerSettings object rather than a collection.
 */
public final class SignatureStore$planner$$inlined$read$1 extends TypeToken<AlrerioPlannerSettings> {}
