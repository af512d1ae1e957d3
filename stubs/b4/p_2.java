// Stands for kotlin.Unit: the one value a is what the app's functions return for "no result".
package b4;

public final class p_2 {
    public static final p_2 a = new p_2();

    private p_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
