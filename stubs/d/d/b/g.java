package d.d.b;

/** Stand-in for the Custom Tabs session token, made from the session's callback. */
public class g {
    public final c.a.a.a a;

    public g(c.a.a.a callback) {
        a = callback;
    }
}
