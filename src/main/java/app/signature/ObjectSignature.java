/*
 * Wraps any non-null object as a Glide cache key. The disk cache digest receives the bytes of the
 * object's toString in Key.CHARSET, while equals and hashCode delegate to the wrapped object.
 * Objects that are equal but print differently therefore match in memory yet produce different
 * disk digests.
 */
package app.signature;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class ObjectSignature implements Key {
    public final Object object;

    public ObjectSignature(Object object) {
        // Null is rejected here, so the other methods can dereference object without checks.
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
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
