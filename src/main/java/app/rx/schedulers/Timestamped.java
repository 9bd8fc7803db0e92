/*
 * Immutable pairing of a value with a millisecond timestamp. Two instances are equal only when
 * both timestamps match and the values are the same reference or equal by equals; a null value is
 * allowed.
 */
package app.rx.schedulers;

public final class Timestamped {

    public final Object val;
    public final long timestampMillis;

    public Timestamped(long timestampMillis, Object val) {
        this.val = val;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Timestamped)) {
            return false;
        }
        Timestamped other = (Timestamped)obj;
        if (timestampMillis != other.timestampMillis) {
            return false;
        }
        // Identical references, including both null, pass first; otherwise val.equals decides, so
        // a null val never matches a non-null one.
        if (!(val == other.val || (val != null && val.equals(other.val)))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the 64-bit timestamp into an int by XORing its high and low halves, the same way
        // Long.hashCode does.
        result = result * 31 + (int)(timestampMillis ^ (timestampMillis >>> 32));
        result = result * 31 + (val == null ? 0 : val.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return String.format("Timestamped(timestampMillis = %d, value = %s)", timestampMillis, val);
    }
}
