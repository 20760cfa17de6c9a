/*
 * Holds a value of type T and one reusable FrameInfo. animate passes its frame arguments to
 * transition.set and then returns getValue(transition). getValue ignores its argument and returns
 * the held value, so only a subclass that overrides it makes the result depend on the frame.
 */
package app.state;

import d.b.a.s.c.a_2;

public class ValueHolder<T> {
    public T value = null;
    /**
     * Final and created once, so every animate call reuses and overwrites the same instance.
     */
    public final FrameInfo<T> transition = new FrameInfo<>();

    public ValueHolder(final T value) {
        this.value = value;
    }

    public T getValue(final FrameInfo<T> transition) {
        return this.value;
    }

    public final T animate(final float fromFrame, final float toFrame,
                        final T beforeTransit, final T lastFrameValue, final float frame,
                        final float preFrame, final float postFrame) {
        transition.set(fromFrame, toFrame, beforeTransit, lastFrameValue, frame, preFrame, postFrame);
        return getValue(transition);
    }

    public final void addEffect(final a_2<?, ?> effect) {

    }
}
