/* Stand-in for the interstitial's load callback: a(ad) receives the loaded ad. */
package e.b.b.a.a.w;

public abstract class b {
    public abstract void a(a ad);
}
