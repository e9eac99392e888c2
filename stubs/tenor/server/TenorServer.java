// Stand-in for the Tenor v1 GIF API server (not reachable here): answers search, trending, categories and autocomplete from a folder of GIF files on this machine.
package tenor.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

/**
 * Each GIF's tags are the words of its file name ("cat-orange.gif": cat, orange). Search and
 * autocomplete match tags by prefix; pos is the offset of a page and next the offset after it.
 */
public class TenorServer {
    public final HttpServer server;
    public final File folder;

    TenorServer(File folder) throws Exception {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v1/", this::handle);
        server.start();
    }

    public static TenorServer start(File folder) throws Exception {
        return new TenorServer(folder);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/";
    }

    public void stop() {
        server.stop(0);
    }

    List<File> gifs() {
        File[] files = folder.listFiles((dir, name) -> name.toLowerCase(Locale.ROOT).endsWith(".gif"));
        List<File> gifs = new ArrayList<>(files == null ? List.of() : Arrays.asList(files));
        gifs.sort(null);
        return gifs;
    }

    static List<String> tags(File gif) {
        String name = gif.getName().toLowerCase(Locale.ROOT);
        return Arrays.asList(name.substring(0, name.length() - 4).split("[-_ ]+"));
    }

    static boolean matches(File gif, String q) {
        for (String word : q.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (tags(gif).stream().noneMatch(tag -> tag.startsWith(word))) return false;
        }
        return true;
    }

    /**
     * Query parameters other than q, pos and limit, such as key, are never read, so a request with
     * no API key still gets results, unlike Tenor, which refuses a request without a valid key.
     */
    void handle(HttpExchange exchange) throws java.io.IOException {
        String path = exchange.getRequestURI().getPath().substring("/v1/".length());
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        try {
            if (path.startsWith("media/")) {
                File gif = new File(folder, new File(path.substring("media/".length())).getName());
                send(exchange, gif.isFile() ? 200 : 404, "image/gif", gif.isFile() ? Files.readAllBytes(gif.toPath()) : new byte[0]);
                return;
            }
            JSONObject body;
            switch (path) {
                case "search":
                    body = page(params, params.getOrDefault("q", ""));
                    break;
                case "trending":
                    // Trending is every GIF in file-name order, not a ranking by popularity.
                    body = page(params, "");
                    break;
                case "categories":
                    body = categories();
                    break;
                case "autocomplete":
                    body = autocomplete(params.getOrDefault("q", ""), Integer.parseInt(params.getOrDefault("limit", "20")));
                    break;
                default:
                    send(exchange, 404, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
                    return;
            }
            send(exchange, 200, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(exchange, 500, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
        }
    }

    JSONObject page(Map<String, String> params, String q) throws Exception {
        List<File> found = new ArrayList<>();
        for (File gif : gifs()) if (q.isEmpty() || matches(gif, q)) found.add(gif);
        String pos = params.getOrDefault("pos", "");
        int from = pos.isEmpty() ? 0 : Integer.parseInt(pos);
        int to = Math.min(found.size(), from + Integer.parseInt(params.getOrDefault("limit", "20")));
        JSONArray results = new JSONArray();
        for (int i = from; i < to; i++) {
            File gif = found.get(i);
            // The gif and nanogif entries share this one object, so both give the full file with
            // the same dims and size, where Tenor gives a smaller rendition for nanogif and also
            // lists other formats such as mp4.
            JSONObject format = new JSONObject().put("url", baseUrl() + "media/" + gif.getName())
                    .put("dims", new JSONArray(Arrays.asList(dims(gif)))).put("size", gif.length());
            results.put(new JSONObject().put("id", String.valueOf(gifs().indexOf(gif) + 1))
                    .put("tags", new JSONArray(tags(gif)))
                    .put("media", new JSONArray().put(new JSONObject().put("gif", format).put("nanogif", format))));
        }
        return new JSONObject().put("results", results).put("next", to < found.size() ? String.valueOf(to) : "");
    }

    JSONObject categories() throws Exception {
        TreeSet<String> tags = new TreeSet<>();
        for (File gif : gifs()) tags.addAll(tags(gif));
        JSONArray list = new JSONArray();
        for (String tag : tags) {
            // Each category carries no image, which Tenor's category entries include.
            list.put(new JSONObject().put("searchterm", tag).put("name", "#" + tag).put("path", "/v1/search?q=" + tag));
        }
        return new JSONObject().put("tags", list);
    }

    JSONObject autocomplete(String q, int limit) throws Exception {
        TreeSet<String> tags = new TreeSet<>();
        for (File gif : gifs()) {
            for (String tag : tags(gif)) if (tag.startsWith(q.toLowerCase(Locale.ROOT).trim())) tags.add(tag);
        }
        return new JSONObject().put("results", new JSONArray(new ArrayList<>(tags).subList(0, Math.min(limit, tags.size()))));
    }

    /** Width and height from the GIF's logical screen descriptor. */
    static Integer[] dims(File gif) throws Exception {
        try (RandomAccessFile in = new RandomAccessFile(gif, "r")) {
            byte[] header = new byte[10];
            in.readFully(header);
            return new Integer[]{(header[6] & 0xff) | (header[7] & 0xff) << 8, (header[8] & 0xff) | (header[9] & 0xff) << 8};
        }
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws java.io.IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
