package app.crypto;

/**
 * Response listener that accepts a String result and drops it.
 */
public final class NullStringResponseListener<T> implements p.c.c.k.b {
    public static final NullStringResponseListener INSTANCE = new NullStringResponseListener<>();

    /**
     * A response that is not a String fails this cast.
     */
    @Override // p.c.c.k.b
    public void a(Object obj) {
        // The response is ignored.
        String str = (String) obj;
    }
}
