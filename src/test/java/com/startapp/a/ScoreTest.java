package com.startapp.a;

import org.junit.Test;

import static org.junit.Assert.*;

public class ScoreTest {
    @Test
    public void scoreAfterARunOfSamples() {
        // Zero samples score 1 in every band (the bands are normalised at 0), so the score is
        // 1 - 0.9995^n after n samples.
        c_2 quiet = new c_2();
        for (int n = 0; n < 1000; n++) quiet.a(0, 0);
        assertEquals(1 - Math.pow(0.9995, 1000), quiet.a(), 1e-12);

        // Large samples push the two averaged bands towards 0; the two fixed bands keep 0.4.
        c_2 slow = new c_2();
        for (int n = 0; n < 1000; n++) slow.a(50, 5);
        assertTrue(slow.a() < 0.5 * quiet.a());
        assertTrue(slow.a() > 0.4 * quiet.a());
    }
}
