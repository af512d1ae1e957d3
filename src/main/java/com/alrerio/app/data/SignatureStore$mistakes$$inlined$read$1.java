package com.alrerio.app.data;

import com.google.gson.reflect.TypeToken;
import com.alrerio.app.domain.AlrerioMistake;

import java.util.List;

/**
 * Keeps the AlrerioMistake element type at runtime so Gson builds those objects.
 */
public final class SignatureStore$mistakes$$inlined$read$1 extends TypeToken<List<? extends AlrerioMistake>> {}
