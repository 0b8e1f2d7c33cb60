/*
 * Per-thread Boolean flag that reads FALSE on each thread's first get.
 */
package app.api.callbacks;

public final class ThreadLocalFlag extends ThreadLocal {

    @Override
    public final Object initialValue() {
        return Boolean.FALSE;
    }
}
