/*
 * Wraps an EventBuilder, forwards metadata, source and options to it, and turns the built log
 * record into bytes. Type 0 gives UTF-8 JSON, and any other type gives binary output through a
 * DataEncoderRegistry and BinaryEncoder. Settings are written into the builder before each build,
 * so every encode call reflects the latest options.
 */
package ml.vision.inference.log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import java.io.UnsupportedEncodingException;

public final class ProtoLogger implements EncoderBuilder {
    public final EventBuilder eventBuilder;
    public EncoderSettings options = new EncoderSettings();

    public static EncoderBuilder wrap(EventBuilder eventBuilder) {
        return new ProtoLogger(eventBuilder);
    }

    public static EncoderBuilder create() {
        EventBuilder eventBuilder = new EventBuilder();
        return new ProtoLogger(eventBuilder);
    }

    public ProtoLogger(EventBuilder eventBuilder) {
        this.eventBuilder = eventBuilder;
    }

    @Override
    public final EncoderBuilder setMetadata(EventAttribute eventAttribute)  {
        eventBuilder.addAttribute(eventAttribute);
        return this;
    }

    @Override
    public final String getName() {
        LogRecord logEvent = eventBuilder.build();
        LogMetadata logEventMetadata = logEvent.getMetadata();
        // Builds a full record just to read its name; missing metadata or an empty name gives "NA"
        // instead of reaching the check below.
        if (logEventMetadata == null || StringUtils.isEmpty(logEventMetadata.getName())) {
            return "NA";
        }
        return Preconditions.checkNotEmpty(logEventMetadata.getName());
    }

    @Override
    public final EncoderBuilder setSource(LogSource source) {
        eventBuilder.setSource(source);
        return this;
    }

    @Override
    public final byte[] encode(int type, boolean debug) {
        // Compact mode is tied to type 0, the JSON path; the settings are pushed into the builder
        // before building so the record carries them.
        options.setCompact(type == 0);
        options.setDebug(debug);
        eventBuilder.setOptions(options.getOptions());

        try {
            ProtoInitializer.initialize();
            if (type == 0) {
                LogRecord logEvent = eventBuilder.build();
                // With ignoreNullValues, null fields are left out of the JSON instead of being
                // written as null.
                String jsonEvent = new JsonDataEncoderBuilder()
                        .configureWith(ProtoEncoder.INSTANCE)
                        .ignoreNullValues(true)
                        .build()
                        .encode(logEvent);
                return jsonEvent.getBytes("utf-8");
            }
            LogRecord logEvent = eventBuilder.build();
            // A fresh registry per call is configured by ProtoEncoder; BinaryEncoder catches
            // IOException itself, so this path throws none.
            DataEncoderRegistry registry = new DataEncoderRegistry();
            ProtoEncoder.INSTANCE.configure(registry);
            return registry.build().encode(logEvent);
        } catch (UnsupportedEncodingException exception) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", exception);
        }
    }

    @Override
    public final EncoderBuilder setOptions(EncoderSettings options) {
        this.options = options;
        return this;
    }
}
