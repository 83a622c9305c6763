/*
 * Drives one ForwardingTimeout over two plain Timeouts, checking that settings land on whichever
 * delegate is current, that swapping redirects only later calls, and that null delegates are
 * refused.
 */
package okio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class ForwardingTimeoutTest {

    @Test
    public void forwardsEveryCallToTheCurrentDelegate() throws Exception {
        Timeout first = new Timeout();
        ForwardingTimeout forwarding = new ForwardingTimeout(first);
        forwarding.timeout(2, TimeUnit.SECONDS).deadlineNanoTime(System.nanoTime() + TimeUnit.HOURS.toNanos(1));
        assertEquals(TimeUnit.SECONDS.toNanos(2), first.timeoutNanos());
        assertTrue(first.hasDeadline());
        assertEquals(first.deadlineNanoTime(), forwarding.deadlineNanoTime());
        // The deadline is an hour away, so this must not throw.
        forwarding.throwIfReached();

        Timeout second = new Timeout();
        // A deadline one nanosecond in the past is already reached, so the next throwIfReached
        // fails.
        forwarding.setDelegate(second).deadlineNanoTime(System.nanoTime() - 1);
        assertTrue(second.hasDeadline());
        assertThrows(InterruptedIOException.class, forwarding::throwIfReached);
        forwarding.clearDeadline();
        forwarding.clearTimeout();
        assertFalse(second.hasDeadline());
        assertThrows(IllegalStateException.class, forwarding::deadlineNanoTime);
        // Clearing after the swap reached only the second delegate, so the first keeps its
        // 2-second timeout.
        assertEquals(TimeUnit.SECONDS.toNanos(2), first.timeoutNanos());

        assertThrows(IllegalArgumentException.class, () -> forwarding.setDelegate(null));
        assertThrows(IllegalArgumentException.class, () -> new ForwardingTimeout(null));
    }
}
