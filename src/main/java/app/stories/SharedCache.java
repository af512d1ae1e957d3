package app.stories;

import java.util.LinkedHashMap;

/** A map shared by the screens' lambdas; StoryCatalog3's kind 26 reads it. */
final class SharedCache {
    static final LinkedHashMap entries = new LinkedHashMap();

    private SharedCache() {
    }
}
