// Stand-in for the app's server, which can't be had: a small HTTP server on a local port that serves, from the data
// files in stubs/server/data, what the app fetches: the home feed (GET /home, encoded as AppUtils.decrypt reads it),
// the init config (GET /init), the region lookup (GET /location, matched on the caller's address) and the books'
// covers (GET /cover/..., one plain placeholder picture), the default book sources (GET /sources, the rules for the
// book site of BookSite, under /site/).
// Started by the start command and by the tests; the app finds it through the base-URL setting of config.api.Urls.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StarServer {
    private final HttpServer http;
    private final Path data;

    private StarServer(HttpServer http, Path data) {
        this.http = http;
        this.data = data;
    }

    /** Starts on the given port (0: a free one) on the loopback address, serving the files under dataDir. */
    public static StarServer start(int port, Path dataDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StarServer server = new StarServer(http, dataDir);
        http.createContext("/home", ex -> server.reply(ex, 200, encode(server.home())));
        http.createContext("/init", ex -> server.reply(ex, 200, server.addresses("init.json")));
        http.createContext("/sources", ex -> server.reply(ex, 200, server.addresses("sources.json")));
        BookSite site = new BookSite(server.read("books.json"));
        http.createContext("/site/", ex -> {
            try {
                String page = site.page(ex);
                server.reply(ex, page == null ? 404 : 200, page == null ? new byte[0] : page.getBytes(StandardCharsets.UTF_8));
            } catch (JSONException | RuntimeException e) {
                server.reply(ex, 500, new byte[0]);
            }
        });
        http.createContext("/audio/", new AudioSite(server.read("audio.json"), server::baseUrl));
        http.createContext("/location", ex -> server.reply(ex, 200, server.location(ex)));
        http.createContext("/cover/", ex -> server.reply(ex, 200, server.read("cover.png")));
        http.createContext("/tts/", new TtsSite(dataDir, server::baseUrl));
        http.createContext("/", ex -> server.reply(ex, 404, new byte[0]));
        http.start();
        return server;
    }

    /** Starts with the data files of this folder, as run from the project's root. */
    public static StarServer start(int port) throws IOException {
        return start(port, Paths.get("stubs", "server", "data"));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The home feed's encoding: Base64 of the UTF-8 JSON (AppUtils.decrypt is its counterpart). */
    static byte[] encode(byte[] json) {
        return Base64.getEncoder().encode(json);
    }

    /** The feed, its pictures' paths made addresses on this server. */
    private byte[] home() throws IOException {
        String json = new String(read("home.json"), StandardCharsets.UTF_8);
        return json.replace("\"/cover/", "\"" + baseUrl() + "/cover/").getBytes(StandardCharsets.UTF_8);
    }

    /** A data file with its "{{server}}" made this server's address. */
    private byte[] addresses(String name) throws IOException {
        return new String(read(name), StandardCharsets.UTF_8).replace("{{server}}", baseUrl()).getBytes(StandardCharsets.UTF_8);
    }

    private byte[] read(String name) throws IOException {
        return Files.readAllBytes(data.resolve(name));
    }

    /** {"data":{"location":[country, province, city]}} of the first entry whose prefix the caller's address has. */
    private byte[] location(HttpExchange ex) throws IOException {
        String address = ex.getRemoteAddress().getAddress().getHostAddress();
        try {
            JSONArray table = new JSONArray(new String(read("location.json"), StandardCharsets.UTF_8));
            JSONArray location = new JSONArray();
            for (int i = 0; i < table.length(); i++) {
                JSONObject entry = table.getJSONObject(i);
                if (address.startsWith(entry.getString("prefix"))) {
                    location = entry.getJSONArray("location");
                    break;
                }
            }
            JSONObject body = new JSONObject().put("data", new JSONObject().put("location", location));
            return body.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private void reply(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The start command's server: java ... server.StarServer [port]; runs until stopped. */
    public static void main(String[] args) throws IOException {
        StarServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }
}
