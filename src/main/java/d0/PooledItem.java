package d0;

/**
 * A pair that a pool hands out again once its two slots are cleared.
 */
public final class PooledItem {
    public Object first;
    public Object second;
}
