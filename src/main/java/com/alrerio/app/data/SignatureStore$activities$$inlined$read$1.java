package com.alrerio.app.data;

import com.google.gson.reflect.TypeToken;
import com.alrerio.app.domain.AlrerioActivity;

import java.util.List;

/**
 * Keeps the AlrerioActivity element type at runtime so Gson builds those objects.
 */
public final class SignatureStore$activities$$inlined$read$1 extends TypeToken<List<? extends AlrerioActivity>> {}
