// Part of the stand-in for the app's server (see StarServer): a small audio-book site, served from data/audio.json,
// and the audio book source that reads it. Pages: /audio/sources (the source, a JSON array as /sources is, imported from
// the init config's audioUrl), /audio/search?key=&page=, /audio/explore?page= (the books), /audio/book/<id> (info and
// table of contents), /audio/book/<id>/<n> (chapter n's page, whose <audio> names its file; a chapter without audio
// answers 404) and /audio/file/<id>/<n>.wav (the chapter's audio, made here: a plain tone of "hz", or silence for 0,
// "seconds" long, 8 kHz mono 8-bit PCM WAV; nothing recorded or fetched).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class AudioSite implements HttpHandler {
    private static final int RATE = 8000;
    private final JSONObject data;
    private final Supplier<String> baseUrl;

    AudioSite(byte[] json, Supplier<String> baseUrl) throws IOException {
        try {
            data = new JSONObject(new String(json, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        this.baseUrl = baseUrl;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        byte[] body;
        String type = "text/html; charset=utf-8";
        try {
            String[] path = ex.getRequestURI().getPath().replaceFirst("^/audio/?", "").split("/");
            if (path[0].equals("sources")) {
                body = ("[" + data.getJSONObject("source").toString().replace("{{server}}", baseUrl.get()) + "]").getBytes(StandardCharsets.UTF_8);
                type = "application/json";
            } else if (path[0].equals("file") && path.length == 3) {
                body = wav(book(path[1]), Integer.parseInt(path[2].replace(".wav", "")));
                type = "audio/wav";
            } else {
                String page = page(path, ex.getRequestURI().getRawQuery());
                body = page == null ? null : page.getBytes(StandardCharsets.UTF_8);
            }
        } catch (JSONException | RuntimeException e) {
            body = null;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(body == null ? 404 : 200, body == null || body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (body != null) out.write(body);
        }
    }

    private String page(String[] path, String rawQuery) throws JSONException {
        JSONArray books = data.getJSONArray("books");
        if (path[0].equals("search") || path[0].equals("explore")) {
            String key = query(rawQuery, "key");
            int page = rawQuery == null || query(rawQuery, "page").isEmpty() ? 1 : Integer.parseInt(query(rawQuery, "page"));
            StringBuilder html = new StringBuilder("<html><body>");
            for (int i = 0; page == 1 && i < books.length(); i++) {
                JSONObject book = books.getJSONObject(i);
                if (path[0].equals("search") && (key.isEmpty() || !(book.getString("name").contains(key) || book.getString("author").contains(key)))) continue;
                html.append("<div class=\"book\"><a class=\"name\" href=\"/audio/book/").append(book.getString("id")).append("\">")
                        .append(esc(book.getString("name"))).append("</a><span class=\"author\">").append(esc(book.getString("author")))
                        .append("</span><p class=\"intro\">").append(esc(book.getString("intro")))
                        .append("</p><img class=\"cover\" src=\"/cover/a").append(book.getString("id")).append(".png\"></div>");
            }
            return html.append("</body></html>").toString();
        }
        if (!path[0].equals("book") || path.length < 2) return null;
        JSONObject book = book(path[1]);
        if (book == null) return null;
        JSONArray chapters = book.getJSONArray("chapters");
        if (path.length == 2) {
            StringBuilder html = new StringBuilder("<html><body><h1 class=\"name\">").append(esc(book.getString("name")))
                    .append("</h1><span class=\"author\">").append(esc(book.getString("author")))
                    .append("</span><img class=\"cover\" src=\"/cover/a").append(book.getString("id"))
                    .append(".png\"><div class=\"intro\"><p>").append(esc(book.getString("intro"))).append("</p></div><ul class=\"chapters\">");
            for (int i = 0; i < chapters.length(); i++) {
                html.append("<li><a href=\"/audio/book/").append(book.getString("id")).append('/').append(i + 1).append("\">")
                        .append(esc(chapters.getJSONObject(i).getString("title"))).append("</a></li>");
            }
            return html.append("</ul></body></html>").toString();
        }
        int n = Integer.parseInt(path[2]);
        if (n < 1 || n > chapters.length() || !chapters.getJSONObject(n - 1).has("seconds")) return null;
        return "<html><body><h1>" + esc(chapters.getJSONObject(n - 1).getString("title")) + "</h1><audio src=\"/audio/file/"
                + book.getString("id") + "/" + n + ".wav\"></audio></body></html>";
    }

    private JSONObject book(String id) throws JSONException {
        JSONArray books = data.getJSONArray("books");
        for (int i = 0; i < books.length(); i++) {
            if (books.getJSONObject(i).getString("id").equals(id)) return books.getJSONObject(i);
        }
        return null;
    }

    /** The chapter's tone (or silence) as a WAV file; null for a chapter without audio. */
    private static byte[] wav(JSONObject book, int n) throws JSONException {
        if (book == null) return null;
        JSONArray chapters = book.getJSONArray("chapters");
        if (n < 1 || n > chapters.length() || !chapters.getJSONObject(n - 1).has("seconds")) return null;
        JSONObject chapter = chapters.getJSONObject(n - 1);
        int samples = RATE * chapter.getInt("seconds");
        double hz = chapter.optDouble("hz", 0);
        byte[] pcm = new byte[samples];
        for (int i = 0; i < samples; i++) pcm[i] = (byte) (128 + (hz == 0 ? 0 : 60 * Math.sin(2 * Math.PI * hz * i / RATE)));
        ByteBuffer head = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        head.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVE".getBytes(StandardCharsets.US_ASCII))
                .put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1).putInt(RATE)
                .putInt(RATE).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(head.array(), 0, 44);
        out.write(pcm, 0, samples);
        return out.toByteArray();
    }

    private static String query(String raw, String name) {
        if (raw == null) return "";
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
        }
        return "";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
