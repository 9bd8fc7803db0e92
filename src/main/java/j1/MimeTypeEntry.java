package j1;

/**
 * The entry MimeTypeUtils keeps for each registered extension: the kind it is registered with.
 */
public final class MimeTypeEntry {
    public final int kind;

    public MimeTypeEntry(int kind) {
        this.kind = kind;
    }
}
