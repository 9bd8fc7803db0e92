/*
 * Contract for turning encrypted bytes and key bytes into a string.
 */
package app.crypto.xor;

public interface Decryptor {
    String decrypt(byte[] data, byte[] key);
}
