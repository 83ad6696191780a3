// Stand-in for a WebDAV server (the backup target the user configures), which can't be had here: a small HTTP server
// on a local port over a folder, with the methods the app's WebDAV client sends: PUT (store a file), GET (read it),
// PROPFIND with Depth 1 (a multistatus listing of a folder: name, size, last modified), DELETE, MKCOL (make a folder).
// No authentication is checked. Started by the tests and the start command on a free port over a temporary folder.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class WebDavServer {
    private final HttpServer http;
    private final Path root;

    private WebDavServer(HttpServer http, Path root) {
        this.http = http;
        this.root = root;
    }

    /** Starts on the given port (0: a free one) on the loopback address, over the folder root. */
    public static WebDavServer start(int port, Path root) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        WebDavServer server = new WebDavServer(http, root);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    /** Starts over a new temporary folder. */
    public static WebDavServer start(int port) throws IOException {
        return start(port, Files.createTempDirectory("webdav"));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Path root() {
        return root;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            Path file = root.resolve(URLDecoder.decode(rawPath, "UTF-8").replaceFirst("^/+", "")).normalize();
            if (!file.startsWith(root)) {
                reply(ex, 403, new byte[0], null);
                return;
            }
            switch (ex.getRequestMethod()) {
                case "PUT":
                    if (file.getParent() == null || !Files.isDirectory(file.getParent())) {
                        reply(ex, 409, new byte[0], null);
                        return;
                    }
                    boolean existed = Files.exists(file);
                    try (InputStream in = ex.getRequestBody()) {
                        Files.write(file, in.readAllBytes());
                    }
                    reply(ex, existed ? 204 : 201, new byte[0], null);
                    return;
                case "GET":
                    if (!Files.isRegularFile(file)) {
                        reply(ex, 404, new byte[0], null);
                        return;
                    }
                    reply(ex, 200, Files.readAllBytes(file), "application/octet-stream");
                    return;
                case "DELETE":
                    if (!Files.exists(file)) {
                        reply(ex, 404, new byte[0], null);
                        return;
                    }
                    try (Stream<Path> walk = Files.walk(file)) {
                        for (Path p : walk.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                            Files.delete(p);
                        }
                    }
                    reply(ex, 204, new byte[0], null);
                    return;
                case "MKCOL":
                    if (Files.exists(file)) {
                        reply(ex, 405, new byte[0], null);
                        return;
                    }
                    // Missing parent folders are made here too, whereas WebDAV answers MKCOL with
                    // 409 Conflict when the parent collection does not exist.
                    Files.createDirectories(file);
                    reply(ex, 201, new byte[0], null);
                    return;
                case "PROPFIND":
                    if (!Files.exists(file)) {
                        reply(ex, 404, new byte[0], null);
                        return;
                    }
                    // The PROPFIND request body is never read, so every answer carries the same
                    // four properties whatever the client asks for, whereas WebDAV returns the
                    // properties requested.
                    reply(ex, 207, propfind(file, rawPath, ex.getRequestHeaders().getFirst("Depth")), "application/xml; charset=utf-8");
                    return;
                // COPY and MOVE, which WebDAV defines, get 405 here like any other method not
                // listed above.
                default:
                    reply(ex, 405, new byte[0], null);
            }
        } finally {
            ex.close();
        }
    }

    /** The multistatus answer: the resource itself, and with Depth 1 each entry of a folder. */
    private byte[] propfind(Path file, String rawPath, String depth) throws IOException {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<d:multistatus xmlns:d=\"DAV:\">\n");
        response(xml, rawPath, file);
        // A missing Depth header, or Depth infinity, lists only one level here, whereas WebDAV
        // treats a missing Depth as infinity and lists the whole tree.
        if (Files.isDirectory(file) && !"0".equals(depth)) {
            String base = rawPath.endsWith("/") ? rawPath : rawPath + "/";
            List<Path> children;
            try (Stream<Path> list = Files.list(file)) {
                children = list.sorted().collect(Collectors.toList());
            }
            for (Path child : children) {
                String name = URLEncoder.encode(child.getFileName().toString(), "UTF-8").replace("+", "%20");
                response(xml, base + name + (Files.isDirectory(child) ? "/" : ""), child);
            }
        }
        return xml.append("</d:multistatus>\n").toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void response(StringBuilder xml, String href, Path file) throws IOException {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        boolean dir = Files.isDirectory(file);
        xml.append("<d:response><d:href>").append(href).append("</d:href><d:propstat><d:prop>")
                .append("<d:displayname>").append(dir ? "" : file.getFileName()).append("</d:displayname>")
                .append("<d:resourcetype>").append(dir ? "<d:collection/>" : "").append("</d:resourcetype>")
                .append("<d:getcontentlength>").append(dir ? 0 : Files.size(file)).append("</d:getcontentlength>")
                .append("<d:getlastmodified>").append(format.format(new Date(Files.getLastModifiedTime(file).toMillis())))
                .append("</d:getlastmodified>")
                .append("</d:prop><d:status>HTTP/1.1 200 OK</d:status></d:propstat></d:response>\n");
    }

    private static void reply(HttpExchange ex, int code, byte[] body, String type) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }
}
