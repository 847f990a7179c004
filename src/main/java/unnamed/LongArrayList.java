/*
 * Growable list of primitive longs that starts with room for 32 and doubles when full, so values
 * are never boxed.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList {

    public long[] values = new long[32];
    public int size;

    public final void add(long value) {
        // Doubling keeps adds cheap on average; for example, the 33rd add grows capacity from 32
        // to 64.
        if (this.size == this.values.length) {
            long[] old = this.values;
            this.values = Arrays.copyOf(old, this.size << 1);
        }
        long[] array = this.values;
        int size = this.size;
        this.size = size + 1;
        array[size] = value;
    }

    public final long get(int i) {
        // Checked against size, not capacity, so unused slots are never read.
        if (i >= 0 && i < this.size) {
            return this.values[i];
        }
        throw new IndexOutOfBoundsException("Invalid index " + i + ", size is " + this.size);
    }
}
