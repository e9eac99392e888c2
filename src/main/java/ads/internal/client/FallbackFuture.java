package ads.internal.client;

/**
 * Future that takes its result from the future returned by a fallback function after a failure.
 */
public final class FallbackFuture<V, X extends Throwable> extends t22 {
    public FallbackFuture(w42<? extends V> input, Class<X> exceptionType, u32<? super X, ? extends V> fallback) {
        super(input, exceptionType, fallback);
    }

    @Override
    public final void setFuture(Object output) {
        // output must be a w42, or the cast fails.
        this.m((w42)output);
    }

    @Override
    public final Object applyFallback(Object fallback, Throwable cause) throws Exception {
        u32 function = (u32)fallback;
        w42 result = function.a(cause);
        // The result of the fallback is passed to w02.c with a message naming the function, so a
        // null future can be traced to it.
        w02.c(result, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", function);
        return result;
    }
}
