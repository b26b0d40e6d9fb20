package app.crypto;

/**
 * Response listener that accepts a String result and drops it.
 */
public final class EmptyStringResponseListener<T> implements p.c.c.k.b {
    public static final EmptyStringResponseListener INSTANCE = new EmptyStringResponseListener<>();

    /**
     * A response that is not a String fails this cast.
     */
    @Override // p.c.c.k.b
    public void a(Object obj) {
        // The response is ignored.
        String str = (String) obj;
    }
}
