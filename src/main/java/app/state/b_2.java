package app.state;

/** Frame information of one animation step: the seven values ValueHolder.animate passes on. */
public class b_2<T> {
    public float fromFrame, toFrame, frame, preFrame, postFrame;
    public T beforeTransit, lastFrameValue;

    public b_2<T> a(float fromFrame, float toFrame, T beforeTransit, T lastFrameValue, float frame, float preFrame, float postFrame) {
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
