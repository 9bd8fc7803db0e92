/*
 * Mutable value type of three ints whose equality and hash both depend on all three fields.
 */
package app.imagecodec;

public final class IntTriple {
    public int first, second, third;

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || IntTriple.class != object.getClass()) return false;
        IntTriple that = (IntTriple) object;
        return this.first == that.first && this.second == that.second && this.third == that.third;
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31*(31*first+second)+third, so (1,2,3) gives 31*33+3 = 1026.
        int result = first;
        result = 31 * result + second;
        result = 31 * result + third;
        return result;
    }
}
