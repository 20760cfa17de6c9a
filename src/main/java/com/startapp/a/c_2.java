/*
 * Keeps exponential moving averages of two inputs and two more averages, scores each through e_2.b
 * against a constant made by e_2.a with the same parameters, and folds the weighted sum into a
 * slow score that a() returns.
 */
package com.startapp.a;

public final class c_2
implements b_2
{
	public static final double a = d.i.a.a.b.e_2.a(0.0, 8.0, 2.0);

	public static final double b = d.i.a.a.b.e_2.a(0.0, 0.2, 20.0);

	public static final double c = d.i.a.a.b.e_2.a(0.0, 0.2, 6.0);

	public static final double d_4 = d.i.a.a.b.e_2.a(0.0, 0.4, 5.0);

	public double e;
	public double f;
	public double g;
	public double h;
	public double i;

	// Updates the moving averages and folds their weighted band values into a slowly moving score
	public final void a(double x, double y)
	{
		final double alpha = 0.95;

		// With alpha 0.95 each call moves e 5% of the way toward x: from e = 0 and x = 10, e
		// becomes 0.5.
		e = e * alpha + x * (1.0 - alpha);
		f = f * alpha + y * (1.0 - alpha);

		final double valX = 0.0;
		final double valY = 0.0;

		double newY = 0.995;
		double beta1 = 1.0 - newY;
		g = g * newY + Math.abs(valX) * beta1;
		h = h * newY + Math.abs(valY) * beta1;

		// The weights 2000, 1000, 1000 and 1000 over 5000 are 0.4, 0.2, 0.2 and 0.2, which sum to
		// 1.
		double measurement =
			d.i.a.a.b.e_2.b(e, 8.0, 2.0, a) * 2000.0 / 5000.0 +
			d.i.a.a.b.e_2.b(f, 0.2, 20.0, b) * 1000.0 / 5000.0 +
			d.i.a.a.b.e_2.b(g, 0.2, 6.0, c) * 1000.0 / 5000.0 +
			d.i.a.a.b.e_2.b(h, 0.4, 5.0, d_4) * 1000.0 / 5000.0;

		double scoreNewY = 0.9995;
		double betaScore = 1.0 - scoreNewY;
		// The score moves only 0.05% toward each new measurement, so it takes thousands of calls
		// to follow a change.
		i = i * scoreNewY + measurement * betaScore;
	}

	@Override public final double a()
	{
		return i;
	}
}
