package listener;

/**
 * Item long-click listener of RandomLayoutV2; the layout takes it and keeps none.
 */
public interface IndexedCallback {
}
