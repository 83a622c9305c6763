package okio;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Every overridden method passes straight through to whatever delegate is current, so swapping it
 * with setDelegate(Timeout) redirects all later calls.
 */
public class ForwardingTimeout extends Timeout {
    private Timeout delegate;

    /**
     * A null delegate is rejected here and in setDelegate(Timeout), so the forwarding methods never
     * see a null delegate.
     */
    public ForwardingTimeout(Timeout delegate) {
        if (delegate != null) {
            this.delegate = delegate;
            return;
        }
        throw new IllegalArgumentException("delegate == null");
    }

    public final Timeout delegate() {
        return this.delegate;
    }

    /**
     * Replaces the delegate and returns this so calls can be chained.
     */
    public final ForwardingTimeout setDelegate(Timeout delegate) {
        if (delegate != null) {
            this.delegate = delegate;
            return this;
        }
        throw new IllegalArgumentException("delegate == null");
    }

    @Override
    public Timeout timeout(long timeout, TimeUnit unit) {
        return this.delegate.timeout(timeout, unit);
    }

    @Override
    public long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }

    @Override
    public boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override
    public Timeout deadlineNanoTime(long deadline) {
        return this.delegate.deadlineNanoTime(deadline);
    }

    @Override
    public Timeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public Timeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public void throwIfReached() throws IOException {
        this.delegate.throwIfReached();
    }
}
