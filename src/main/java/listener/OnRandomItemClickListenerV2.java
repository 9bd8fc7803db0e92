package listener;

/**
 * Item click listener of RandomLayout and RandomLayoutV2; the layouts take it and keep none.
 */
public interface OnRandomItemClickListenerV2 {
}
