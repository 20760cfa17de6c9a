package d.a.a;

/** Stand-in for AdColony's AdColonyAdViewListener (letter g chosen here). */
public abstract class g {
    /** onRequestFilled */
    public abstract void a(f adView);

    /** onRequestNotFilled */
    public abstract void b(o zone);
}
