// Stands for R8 outlines of a data class hashCode (the name is made up): combineHash adds one
// field's hash and multiplies, finishHash adds a Boolean field's hash, multiplies and adds a null
// field's 0.
package app.stories;

public final class ComposeRecomposer {
    private ComposeRecomposer() {
    }

    public static int combineHash(int acc, int multiplier, Object value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int finishHash(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
