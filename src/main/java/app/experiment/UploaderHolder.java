/*
 * Holds an unassigned static instance field; loading the class runs one decoder call.
 */
package app.experiment;

import app.util.decode.ObfuscatedStringDecoder;

public final class UploaderHolder {
    public static UploaderHolder instance;

    static {
        ObfuscatedStringDecoder.decryptWithTiming("", "");
    }
}
