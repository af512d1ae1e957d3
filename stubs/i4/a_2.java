// Stands for kotlin.enums.EnumEntries: the list of an enum's constants (see Q2.n_2.A).
package i4;

import java.util.List;

public interface a_2<E> extends List<E> {
}
