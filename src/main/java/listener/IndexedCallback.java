package listener;

/**
 * Item long-click listener of RandomLayout and RandomLayoutV2; the layouts take it and keep none.
 */
public interface IndexedCallback {
}
