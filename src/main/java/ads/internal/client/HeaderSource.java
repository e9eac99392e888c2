/*
 * ByteSource that also exposes headers as lists per name, plus a shared string ValueFactory.
 */
package ads.internal.client;

import java.util.List;
import java.util.Map;

public interface HeaderSource extends ByteSource {
    Map<String, List<String>> getHeaders();

    public static final ValueFactory<String> stringFactory = new StringValueFactory();
}
