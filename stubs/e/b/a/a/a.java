// Stand-in for R8's outline helper (GeneratedOutlineSupport) under its shrunk name e.b.a.a.a: plain string building.
package e.b.a.a;

public final class a {
    private a() {
    }

    public static String l(String first, String second) {
        return first + second;
    }

    public static StringBuilder t(String start) {
        return new StringBuilder(start);
    }
}
