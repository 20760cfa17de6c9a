package d.i.a.a.b;

/**
 * Stand-in for an unidentified numeric helper (obfuscated d.i.a.a.b.e_2) used by com.startapp.a.c_2:
 * a(x, mid, steepness) is the band value of sample x, a logistic curve falling from 1 to 0 around
 * mid; b(x, mid, steepness, norm) is that value divided by the normaliser norm (c_2 passes a(0, ...),
 * so a sample of 0 scores 1).
 */
public class e_2 {
    public static double a(double x, double mid, double steepness) {
        return 1.0 / (1.0 + Math.exp(steepness * (x - mid)));
    }

    public static double b(double x, double mid, double steepness, double norm) {
        return a(x, mid, steepness) / norm;
    }
}
