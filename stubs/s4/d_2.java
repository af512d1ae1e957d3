// Stands for kotlin.random.Random, the generator handed to ArenaEngine's prompt builders.
package s4;

public abstract class d_2 extends kotlin.random.Random {
}
