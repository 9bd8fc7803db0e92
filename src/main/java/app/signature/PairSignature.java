package app.signature;

import cache.CacheKey;
import util.HashUtil;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class PairSignature implements CacheKey {
    public final int id;
    public final CacheKey key;

    public PairSignature(int id, CacheKey key) {
        this.id = id;
        this.key = key;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        this.key.updateDigest(messageDigest);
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
        return HashUtil.hash(this.id, this.key);
    }
}
