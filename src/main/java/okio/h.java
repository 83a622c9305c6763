/*
 * Wraps another instance of r and hands every overridden call straight to it, so the wrapper can
 * stand in wherever r is expected. The delegate can be swapped later through a(r); each forwarded
 * call reads the field at call time.
 */
package okio;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class h extends r {
    /**
     * Never null: both the constructor and a(r) reject null before assigning.
     */
    private r delegate;

    public h(r delegate) {
        if (delegate != null) {
            this.delegate = delegate;
            return;
        }
        throw new IllegalArgumentException("delegate == null");
    }

    public final r a() {
        return this.delegate;
    }

    /**
     * Replaces the delegate and returns this wrapper so calls can be chained; a null argument
     * throws and leaves the old delegate in place.
     */
    public final h a(r delegate) {
        if (delegate != null) {
            this.delegate = delegate;
            return this;
        }
        throw new IllegalArgumentException("delegate == null");
    }

    @Override
    public r a(long timeout, TimeUnit unit) {
        return this.delegate.a(timeout, unit);
    }

    @Override
    public long h_() {
        return this.delegate.h_();
    }

    @Override
    public boolean f_() {
        return this.delegate.f_();
    }

    @Override
    public long d() {
        return this.delegate.d();
    }

    @Override
    public r a(long deadline) {
        return this.delegate.a(deadline);
    }

    @Override
    public r g_() {
        return this.delegate.g_();
    }

    @Override
    public r f() {
        return this.delegate.f();
    }

    @Override
    public void g() throws IOException {
        this.delegate.g();
    }
}
