/*
 * Holds one int constant, DEFAULT_VALUE, which the static initializer sets to 0.
 */
package app.experiment;

import app.util.decode.ObfuscatedStringDecoder;

public abstract class DefaultConfig {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ObfuscatedStringDecoder.decode("", "");
    }

}
