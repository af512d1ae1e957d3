/*
 * An Object target makes Gson return generic structures such as maps, lists, strings and numbers.
 */
package com.alrerio.app.data;

import com.google.gson.reflect.TypeToken;

public final class SignatureStore$read$1 extends TypeToken<Object> {}
