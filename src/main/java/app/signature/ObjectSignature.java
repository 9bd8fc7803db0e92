package app.signature;

import cache.CacheKey;
import util.Checks;

import java.security.MessageDigest;

public final class ObjectSignature implements CacheKey {
    public final Object object;

    public ObjectSignature(Object object) {
        Checks.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(this.object.toString().getBytes(CacheKey.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectSignature) {
            ObjectSignature other = (ObjectSignature) o;
            return this.object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public String toString() {
        return kotlinx.serialization.json.internal.a_2.c(new StringBuilder("ObjectKey{object="), this.object, '}');
    }
}
