/*
 * One JUnit test of okio's h built around r instances. It checks calls made through h against the
 * r it was given, swaps in a second r, and checks that the first keeps what was set on it.
 */
package okio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class HTest {

    @Test
    public void forwardsEveryCallToTheCurrentDelegate() throws Exception {
        r first = new r();
        h forwarding = new h(first);
        // A two-second value and a deadline an hour ahead are set through h. The asserts expect
        // both on first, and g must return without throwing.
        forwarding.a(2, TimeUnit.SECONDS).a(System.nanoTime() + TimeUnit.HOURS.toNanos(1));
        assertEquals(TimeUnit.SECONDS.toNanos(2), first.h_());
        assertTrue(first.f_());
        assertEquals(first.d(), forwarding.d());
        forwarding.g();

        r second = new r();
        // After the swap, a deadline already in the past is set, so g is expected to throw
        // InterruptedIOException.
        forwarding.a(second).a(System.nanoTime() - 1);
        assertTrue(second.f_());
        assertThrows(InterruptedIOException.class, forwarding::g);
        // The test expects f and g_ to leave second with no deadline, so d then throws
        // IllegalStateException, while first still holds its two seconds.
        forwarding.f();
        forwarding.g_();
        assertFalse(second.f_());
        assertThrows(IllegalStateException.class, forwarding::d);
        assertEquals(TimeUnit.SECONDS.toNanos(2), first.h_());

        // A null r is expected to be refused both when swapping and when constructing.
        assertThrows(IllegalArgumentException.class, () -> forwarding.a((r) null));
        assertThrows(IllegalArgumentException.class, () -> new h(null));
    }
}
