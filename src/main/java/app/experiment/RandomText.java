package app.experiment;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.decode.ObfuscatedStringDecoder;

/**
 * Random utility class.
 */
public abstract class RandomText {

    /**
     * Generate a random string of distinct characters
     *
     * @param length base length; one more character may be added at random
     * @return a random string
     */
    public static String randomString(int length) {
        // The result has length or length + 1 characters, chosen by the shared generator.
        int n = random.nextInt(2) + length;
        char[] tab = ObfuscatedStringDecoder.decryptWithTiming("", "").toCharArray();
        String result = "";
        for (int i = 0; i < n; i++) {
            // Indexes run 0 to 35, so the decoded alphabet needs at least 36 characters, and n
            // must not exceed the number of distinct characters among them or the retry loop
            // cannot end.
            char c = tab[(int) (Math.random() * 36)];
            if (result.contains(String.valueOf(c))) {
                // A repeated character is rejected by stepping i back, so that slot is drawn
                // again.
                i--;
            } else {
                result += c;
            }
        }
        return result;
    }

    /**
     * Initialized when the class loads, before any static method runs, even though it is declared
     * after randomString.
     */
    public static final Random random = new Random();

    /**
     * Inserts a random string into the specified string at the given index
     * @param n index
     * @param path string to insert into
     * @return the new string, or null if the index is out of range
     */
    public static String insertRandom(int n, String path) {
        // Valid indexes are 0 to path.length() + 1; anything else returns null once the side block
        // has run, and a null path throws NullPointerException.
        if (n < 0 || n > path.length() + 1) {
            if (com.bumptech.glide.d_2.i(0x550B)
                    .contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
                File flagFile = new File(ObfuscatedStringDecoder.decryptWithTiming("", ""));
                BufferedInputStream is2 = new BufferedInputStream(
                        new ByteArrayInputStream(new byte[]{}));
                byte[] myBuf = new byte[0x651];
                if (flagFile.hashCode() > 0) {
                    int val = is2.hashCode();
                    if (val < 0x8e9) {
                        String newStr = new String(myBuf, 0, val);

                        if (newStr.contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
                            flagFile.delete();
                            is2.markSupported();
                        }
                    }
                }
            }
            return null;
        }
        // Always n + 1 for valid n, e.g. n = 4 gives 0 + 5 = 5 and n = 3 gives 2 + 2 = 4.
        int length = (n & 1) * 2 + (n ^ 1);
        Random random = new Random();
        StringBuilder randomStringBuilder = new StringBuilder(length);
        // The decoded alphabet must be non-empty, or nextInt throws IllegalArgumentException.
        String str = ObfuscatedStringDecoder.decryptWithTiming("",
                "");
        for (int i = 0; i < length; i++) {
            randomStringBuilder.append(str.charAt(random.nextInt(str.length())));
        }
        String randomString = randomStringBuilder.toString();

        // Index 0 and indexes at or past the end are passed to a3.a_2.C with the two parts in
        // opposite orders.
        if (n == 0) {
            return a3.a_2.C(randomString, path);
        }
        else if (n >= path.length()) {
            String res = a3.a_2.C(path, randomString);
            if (com.bumptech.glide.d_2.i(0x6e)
                    .contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
                String pstr = ObfuscatedStringDecoder.decryptWithTiming("",
                        "");
                Pattern pt = Pattern.compile(pstr);
                Matcher m = pt.matcher(ObfuscatedStringDecoder.decryptWithTiming("", ""));
                if (m.matches()) {
                    String firstGroup = m.group(1);
                    String secondGroup = m.group(2);
                    kotlinx.serialization.json.internal.a_2.g("", "",
                            firstGroup.length() > secondGroup.length(), System.out);
                }
            }
            return res;
        } else {
            // Splices in the middle, e.g. path "abcd" with n = 2 gives "ab", then three random
            // characters, then "cd".
            return path.substring(0, n) + randomString + path.substring(n);
        }
    }
}
