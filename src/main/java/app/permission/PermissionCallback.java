package app.permission;

/**
 * Callback with a required onFinish and two hooks that do nothing by default.
 */
public interface PermissionCallback {
    void onFinish();

    default void onPermissionGranted() { }

    default void onPermissionDenied() { }
}
