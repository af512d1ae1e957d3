// Stands for androidx.compose.runtime.internal.ComposableLambdaKt: d is rememberComposableLambda
// (key, block, composer) with tracked = true. adapt gives the runtime a block of the app block's
// arity that hands the app an L.o_2 wrapping the runtime's composer (one class per arity: the
// runtime checks the arity of its block); an item-content class's own composable invoke gets the
// runtime's composer.
package T;

import L.o_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.FunctionBase;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class j_2 {
    private j_2() {
    }

    public static ComposableLambda d(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, adapt(block), composer, 0);
    }

    public static Object adapt(Object block) {
        // Arity comes from the Kotlin function base where there is one, else from the Function2 to
        // Function6 interface. Anything else is refused, including a block with more parameters,
        // unlike the runtime's composable lambdas, which accept more.
        int arity = block instanceof FunctionBase ? ((FunctionBase) block).getArity()
                : block instanceof Function2 ? 2 : block instanceof Function3 ? 3
                : block instanceof Function4 ? 4 : block instanceof Function5 ? 5
                : block instanceof Function6 ? 6 : -1;
        switch (arity) {
            case 2: return new Adapted2((Function2) block);
            case 3: {
                java.lang.reflect.Method member = composableMember(block);
                return member != null ? new Member3(block, member) : new Adapted3((Function3) block);
            }
            case 4: return new Adapted4((Function4) block);
            case 5: return new Adapted5((Function5) block);
            case 6: return new Adapted6((Function6) block);
            default: throw new IllegalArgumentException("not a composable block: " + block);
        }
    }

    private static final class Adapted2 implements Function2<Composer, Integer, Object> {
        private final Function2 block;
        Adapted2(Function2 block) { this.block = block; }
        @Override public Object invoke(Composer c, Integer changed) {
            return block.invoke(o_2.of(c), changed);
        }
    }

    private static final class Adapted3 implements Function3<Object, Composer, Integer, Object> {
        private final Function3 block;
        Adapted3(Function3 block) { this.block = block; }
        @Override public Object invoke(Object p1, Composer c, Integer changed) {
            return block.invoke(p1, o_2.of(c), changed);
        }
    }

    /**
     * A class that implements a composable function type (as app.stories.ItemContent) gets its
     * composable invoke(p1, Composer, int) but, from the Compose compiler, no body for
     * Function3's invoke(p1, p2, p3); that member is called directly.
     */
    private static java.lang.reflect.Method composableMember(Object block) {
        try {
            // If the three-argument invoke is concrete, the block is called as an ordinary
            // Function3 through Adapted3. The member path is used only when that invoke is
            // abstract and the Composer overload exists; any failed lookup also falls back to
            // Adapted3.
            if (!java.lang.reflect.Modifier.isAbstract(block.getClass().getMethod("invoke", Object.class, Object.class, Object.class).getModifiers())) return null;
            return block.getClass().getMethod("invoke", Object.class, Composer.class, int.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static final class Member3 implements Function3<Object, Composer, Integer, Object> {
        private final Object block;
        private final java.lang.reflect.Method member;
        Member3(Object block, java.lang.reflect.Method member) { this.block = block; this.member = member; }
        @Override public Object invoke(Object p1, Composer c, Integer changed) {
            try {
                return member.invoke(block, p1, c, changed);
            } catch (java.lang.reflect.InvocationTargetException e) {
                if (e.getCause() instanceof Error) throw (Error) e.getCause();
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static final class Adapted4 implements Function4<Object, Object, Composer, Integer, Object> {
        private final Function4 block;
        Adapted4(Function4 block) { this.block = block; }
        @Override public Object invoke(Object p1, Object p2, Composer c, Integer changed) {
            return block.invoke(p1, p2, o_2.of(c), changed);
        }
    }

    private static final class Adapted5 implements Function5<Object, Object, Object, Composer, Integer, Object> {
        private final Function5 block;
        Adapted5(Function5 block) { this.block = block; }
        @Override public Object invoke(Object p1, Object p2, Object p3, Composer c, Integer changed) {
            return block.invoke(p1, p2, p3, o_2.of(c), changed);
        }
    }

    private static final class Adapted6 implements Function6<Object, Object, Object, Object, Composer, Integer, Object> {
        private final Function6 block;
        Adapted6(Function6 block) { this.block = block; }
        @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Composer c, Integer changed) {
            return block.invoke(p1, p2, p3, p4, o_2.of(c), changed);
        }
    }
}
