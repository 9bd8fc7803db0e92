package app.crypto.xor;

import java.nio.charset.StandardCharsets;

public class u3007u300788o0u30078 implements Decryptor {
    // XORs the data in place with the key, repeating the key as needed.
    private static byte[] xor(byte[] data, byte[] key) {
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++) {
            // Wraps the key so a shorter key repeats. For example, a 3-byte key uses indices
            // 0,1,2,0,1. An empty key throws on non-empty data.
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] = (byte) (key[keyIndex] ^ data[i]);
            keyIndex++;
        }
        return data;
    }

    @Override
    public String decrypt(byte[] data, byte[] key) {
        // The caller's data array holds the decoded bytes afterwards.
        return new String(xor(data, key), StandardCharsets.UTF_8);
    }
}
