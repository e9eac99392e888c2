/*
 * Turns a LogEventBuilder into encoded log bytes, JSON or protocol buffer, chosen by a format
 * code. The builder and config are shared mutable state: withConfig and withClientInfo change
 * them, and encode writes its arguments into the config and the config's derived source into the
 * builder before building. Call withConfig before encode, because encode reads the config at that
 * moment.
 */
package mlkit.internal;

import common.internal.Checks;
import encoders.json.JsonEncoderBuilder;
import java.io.UnsupportedEncodingException;

public final class MlLogEncoder {
    /**
     * A fresh LogConfig is used until withConfig replaces it.
     */
    public LogConfig config = new LogConfig();
    public final LogEventBuilder builder;

    public MlLogEncoder(LogEventBuilder builder) {
        this.builder = builder;
    }

    public static MlLogEncoder of(LogEventBuilder builder) {
        return new MlLogEncoder(builder);
    }

    public final MlLogEncoder withConfig(LogConfig config) {
        this.config = config;
        return this;
    }

    public final MlLogEncoder withClientInfo(ClientInfo clientInfo) {
        builder.setClientInfo(clientInfo);
        return this;
    }

    public final byte[] encode(int format, boolean flag) {
        // Only format 0 means JSON; any other value, such as 1 or -1, takes the protocol buffer
        // branch.
        config.setJsonFormat(format == 0);
        config.setFlag(flag);

        builder.setSource(config.toLogSource());

        try {
            // Runs before either encoder is built.
            Initializer.initialize();

            if (format == 0) {
                // 以JSON編碼
                LogEvent event = builder.build();
                return new JsonEncoderBuilder()
                                .configureWith(EncoderConfig.INSTANCE)
                                .ignoreNullValues(true)
                                .build()
                                .encode(event) // LogEvent
                                .getBytes("utf-8");
            } else {
                // 以Protocol Buffer編碼
                LogEvent build = builder.build();
                ProtoBuffer protoBuffer = new ProtoBuffer();
                EncoderConfig.INSTANCE.configure(protoBuffer);
                return protoBuffer.build().encode(build); // 返回編碼後的 byte[]
            }
        } catch (UnsupportedEncodingException e) {
            // The checked encoding failure is rethrown unchecked, so callers need no catch.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    /**
     * Builds a throwaway event just to read the source, which here only encode sets unless the
     * builder arrived with one; without a usable name it returns NA.
     */
    public final String getSourceName() {
        LogEvent logEvent = builder.build();
        LogSource source = logEvent.getSource();

        // 如果 source 不為空，且名字不是空字串，則回傳檢查後的名字
        if (source != null && !StringUtils.isNullOrEmpty(source.getName())) {
            return Checks.requireNonEmpty(source.getName());
        } else {
            return "NA"; // 表示 Not Available
        }
    }
}

/*
     0, 編碼 JSON
        若不是 -> 編碼 ProtoBuffer
        
*/
