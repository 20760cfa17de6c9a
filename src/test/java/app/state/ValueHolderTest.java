/*
 * Checks two things about ValueHolder.animate. By default it returns the held value. When getValue
 * is overridden, it receives a FrameInfo carrying all seven arguments.
 */
package app.state;

import org.junit.Test;

import static org.junit.Assert.*;

public class ValueHolderTest {
    @Test
    public void animateGivesTheHeldValueAndPassesTheFrameOn() {
        assertEquals("held", new ValueHolder<>("held").animate(0f, 10f, "a", "b", 5f, 4f, 6f));

        ValueHolder<String> last = new ValueHolder<String>("held") {
            @Override
            public String getValue(FrameInfo<String> frame) {
                return frame.beforeTransit + frame.lastFrameValue + frame.fromFrame + frame.toFrame
                        + frame.frame + frame.preFrame + frame.postFrame;
            }
        };
        // Concatenation gives "ab" + "1.0" + "2.0" + "1.5" + "1.25" + "1.75", which shows that
        // each float reached its own field in the right place.
        assertEquals("ab1.02.01.51.251.75", last.animate(1f, 2f, "a", "b", 1.5f, 1.25f, 1.75f));
    }
}
