package app.crypto;

import android.util.LruCache;

/**
 * The LruCache of 20 entries is built and dropped at once.
 */
public final class LruCacheHolder implements p.c.c.n.g.a {
    public LruCacheHolder() {
        // The cache is created but not kept.
        new LruCache<>(20);
    }
}
