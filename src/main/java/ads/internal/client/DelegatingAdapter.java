/*
 * Adapts any input by ignoring the argument, calling provider.get() and returning the
 * PendingResult of loading the stored RequestConfig with it.
 */
package ads.internal.client;

public final class DelegatingAdapter implements AsyncTransform {
    public final Provider<ConfigLoader> provider;
    public final RequestConfig config;

    public DelegatingAdapter(Provider<ConfigLoader> provider, RequestConfig config) {
        this.provider = provider;
        this.config = config;
    }

    @Override
    public final PendingResult adapt(Object obj) {
        return this.provider.get().load(this.config);
    }
}
