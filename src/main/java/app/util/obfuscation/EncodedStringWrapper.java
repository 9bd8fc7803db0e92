package app.util.obfuscation;

import app.crypto.xor.Decryptor;

/**
 * Hands decryption to the Decryptor class whose name it holds, loaded by reflection when needed;
 * it decodes nothing itself. A name that does not load makes decrypt throw.
 */
public final class EncodedStringWrapper {
    private final String className;

    public EncodedStringWrapper(String className) {
        this.className = className;
    }

    public String decrypt(byte[] data, byte[] key) throws ReflectiveOperationException {
        Decryptor decryptor = (Decryptor) Class.forName(className).getDeclaredConstructor().newInstance();
        return decryptor.decrypt(data, key);
    }
}
