/* Stand-in for the Custom Tabs session token, made from the session's callback. */
package d.d.b;

public class g {
    public final c.a.a.a a;

    public g(c.a.a.a callback) {
        a = callback;
    }
}
