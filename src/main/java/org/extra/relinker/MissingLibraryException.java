package org.extra.relinker;

/**
 * No APK of the app holds the native library for any supported ABI.
 */
public class MissingLibraryException extends RuntimeException {
    public MissingLibraryException(String library) {
        super(library);
    }
}
