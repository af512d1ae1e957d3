package com.alrerio.app.data;

import com.google.gson.reflect.TypeToken;
import com.alrerio.app.domain.AlrerioNote;

import java.util.List;

/**
 * Keeps the AlrerioNote element type at runtime so Gson builds those objects.
 */
public final class SignatureStore$notes$$inlined$read$1 extends TypeToken<List<? extends AlrerioNote>> {}
