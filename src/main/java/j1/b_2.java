package j1;

/**
 * The entry MimeTypeUtils keeps for each registered extension: the kind it is registered with.
 */
public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
