package d.a.a;

/** Stand-in for AdColony's AdColonyAdSize (letter e chosen here; the code names no size type): width and height in dp. */
public class e {
    public static final e BANNER = new e(320, 50);
    public static final e MEDIUM_RECTANGLE = new e(300, 250);

    final int width, height;

    e(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
