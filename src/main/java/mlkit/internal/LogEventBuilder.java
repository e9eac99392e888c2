/*
 * Mutable builder whose setters return itself for chaining; build copies the current source,
 * client info and payload into a new LogEvent, and the builder can be reused afterwards.
 */
package mlkit.internal;

public final class LogEventBuilder {
    public LogSource source;
    public ClientInfo clientInfo;
    public LogPayload payload;

    public final LogEventBuilder setSource(LogSource source) {
        this.source = source;
        return this;
    }

    public final LogEventBuilder setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
        return this;
    }

    public final LogEventBuilder setPayload(LogPayload payload) {
        this.payload = payload;
        return this;
    }

    public final LogEvent build() {
        return new LogEvent(this, null);
    }
}
