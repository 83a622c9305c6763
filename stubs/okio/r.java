// Replacement for okio's timeout under its shrunk name r, which the served okio lacks: a timeout and
// a deadline, which g() enforces.
package okio;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class r {

    private long timeoutNanos;
    private boolean hasDeadline;
    private long deadlineNanoTime;

    /** Sets the timeout; 0 means none. */
    public r a(long timeout, TimeUnit unit) {
        if (timeout < 0) {
            throw new IllegalArgumentException("timeout < 0: " + timeout);
        }
        timeoutNanos = unit.toNanos(timeout);
        return this;
    }

    public long h_() {
        return timeoutNanos;
    }

    public boolean f_() {
        return hasDeadline;
    }

    public long d() {
        if (!hasDeadline) {
            throw new IllegalStateException("No deadline");
        }
        return deadlineNanoTime;
    }

    /** Sets the deadline, in System.nanoTime() terms. */
    public r a(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    public r g_() {
        timeoutNanos = 0;
        return this;
    }

    public r f() {
        hasDeadline = false;
        return this;
    }

    /** Throws when the thread is interrupted or the deadline has passed. */
    public void g() throws IOException {
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted");
        }
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}
