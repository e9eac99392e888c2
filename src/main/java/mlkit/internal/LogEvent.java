/*
 * Immutable record of a log source, client info and payload, created only from a LogEventBuilder
 * and exposed for encoding through getters tagged 1, 2 and 50.
 */
package mlkit.internal;

import androidx.annotation.Nullable;
import encoders.annotations.EncodableType;

@EncodableType
public final class LogEvent {
    public final LogSource source;
    public final ClientInfo clientInfo;
    public final LogPayload payload;

    /**
     * Copies the builder's current fields, so later builder changes do not alter this event;
     * fields never set stay null.
     */
    public LogEvent(LogEventBuilder builder, PlaceholderFour placeholder) {
        this.source = builder.source;
        this.clientInfo = builder.clientInfo;
        this.payload = builder.payload;
    }

    @Nullable
    @ProtoField(tag = 1)
    public final LogSource getSource() {
        return this.source;
    }

    @Nullable
    @ProtoField(tag = 2)
    public final ClientInfo getClientInfo() {
        return this.clientInfo;
    }

    @Nullable
    @ProtoField(tag = 50)
    public final LogPayload getPayload() {
        return this.payload;
    }
}
