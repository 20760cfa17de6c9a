package d.a.a;

/** Stand-in for AdColony's AdColonyInterstitialListener (obfuscated d.a.a.l). */
public abstract class l {
    /** onRequestFilled */
    public abstract void i(k ad);

    /** onRequestNotFilled */
    public void j(o zone) {
    }

    /** onClosed */
    public void d(k ad) {
    }

    /** onExpiring */
    public void e(k ad) {
    }

    /** onOpened */
    public void h(k ad) {
    }
}
