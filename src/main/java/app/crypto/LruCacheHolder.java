/*
 * Keeps decoded bitmaps in memory, keyed by URL, for Volley's image loader to reuse.
 */
package app.crypto;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * An image cache of 20 entries for Volley's ImageLoader.
 */
public final class LruCacheHolder implements com.android.volley.toolbox.ImageLoader.ImageCache {
    private final LruCache<String, Bitmap> cache;

    public LruCacheHolder() {
        // The default sizeOf counts each bitmap as one, so the 21st distinct URL evicts the least
        // recently used one, whatever the bitmaps' byte sizes.
        this.cache = new LruCache<>(20);
    }

    @Override
    public Bitmap getBitmap(String url) {
        return cache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        cache.put(url, bitmap);
    }
}
