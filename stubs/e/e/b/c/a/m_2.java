// Stand-in for Google Mobile Ads' com.google.android.gms.ads.LoadAdError (play-services-ads, not served) under its shrunk name e.e.b.c.a.m_2.
package e.e.b.c.a;

public class m_2 {
    private final int code;
    private final String message;
    private final String domain;

    public m_2(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\", \"Domain\": \"" + domain + "\" }";
    }
}
