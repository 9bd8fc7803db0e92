/*
 * Pairs an int with another Key: the digest gets the inner key's bytes first and then the id as
 * four big-endian bytes, for example 00 00 00 01 for id 1. Equality needs the same id and equal
 * keys.
 */
package app.signature;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class PairSignature implements Key {
    public final int id;
    public final Key key;

    public PairSignature(int id, Key key) {
        this.id = id;
        this.key = key;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Order matters: writing the id first would change every digest this key produces.
        this.key.updateDiskCacheKey(messageDigest);
        messageDigest.update(
                ByteBuffer.allocate(4).putInt(this.id).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof PairSignature) {
            PairSignature other = (PairSignature) o;
            return this.id == other.id && this.key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(this.key, this.id);
    }
}
