package listener;

/**
 * Item click listener of RandomLayoutV2; the layout takes it and keeps none.
 */
public interface OnRandomItemClickListenerV2 {
}
