/*
 * Exposes VERSION, a boxed Integer fixed at 303 in the static initializer, after four decode calls
 * whose results are discarded.
 */
package app.experiment;

import app.util.decode.ObfuscatedStringDecoder;

public abstract class ExpConstants {

    public static final Integer VERSION;

    static {
        ObfuscatedStringDecoder.decode("", "");
        ObfuscatedStringDecoder.decode("", "");
        ObfuscatedStringDecoder.decode("", "");
        ObfuscatedStringDecoder.decode("", "");
        VERSION = 303;
    }

}
