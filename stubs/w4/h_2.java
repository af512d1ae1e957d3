// Stands for kotlin.sequences.FlatteningSequence's iterator.
package w4;

import java.util.Iterator;

public final class h_2 implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public h_2(c_2 sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
