/*
 * Mutable holder for the seven values of one animation step. set overwrites every field in its own
 * parameter order (from, to, before, last, frame, pre, post) and returns this, so filling and
 * passing on fit in one expression.
 */
package app.state;

/** Frame information of one animation step: the seven values ValueHolder.animate passes on. */
public class FrameInfo<T> {
    public float fromFrame, toFrame, frame, preFrame, postFrame;
    public T beforeTransit, lastFrameValue;

    public FrameInfo<T> set(float fromFrame, float toFrame, T beforeTransit, T lastFrameValue, float frame, float preFrame, float postFrame) {
        this.fromFrame = fromFrame;
        this.toFrame = toFrame;
        this.beforeTransit = beforeTransit;
        this.lastFrameValue = lastFrameValue;
        this.frame = frame;
        this.preFrame = preFrame;
        this.postFrame = postFrame;
        return this;
    }
}
