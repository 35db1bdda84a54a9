/* Stand-in for the ad service's full-screen callback: a() when the ad is dismissed, b() when it is shown. */
package e.b.b.a.a;

public class i {
    public void a() {
    }

    public void b() {
    }
}
