// Stand-in for the Google Mobile Ads SDK's internal settings-manager binder under its shrunk name e.e.b.c.e.a.hk2 (play-services-ads, not served): u3 takes the adapter creator (no adapters load), S() initializes (nothing to load), j6 takes a wrapped runnable.
package e.e.b.c.e.a;

public class hk2 {
    private final ol2 manager;

    public hk2(ol2 manager) {
        this.manager = manager;
    }

    public void u3(ka creator) {
    }

    /** initialize(): with no ads to fetch, the SDK counts as initialized at once. */
    public void S() {
        manager.e_4 = true;
    }

    public void j6(String unused, e.e.b.c.c.b<?> wrapped) {
    }
}
