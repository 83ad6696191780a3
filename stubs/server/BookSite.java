// Part of the stand-in for the app's server (see StarServer): a small book site, served from data/books.json, that
// the app's default book source (data/sources.json) reads with its rules. Pages: /site/search?key=&page= (books whose
// name or author holds the key), /site/explore/<category>?page= (a category's books), /site/book/<id> (the book's
// info and its table of contents), /site/book/<id>/<n> (chapter n's text; a chapter without text answers 404).
// Lists come in pages of "pageSize" books.
package server;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class BookSite {
    private final JSONObject data;

    BookSite(byte[] json) throws IOException {
        try {
            data = new JSONObject(new String(json, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** The page for the path under /site, or null for none (404). */
    String page(HttpExchange ex) throws JSONException {
        String[] path = ex.getRequestURI().getPath().replaceFirst("^/site/?", "").split("/");
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        JSONArray books = data.getJSONArray("books");
        List<JSONObject> found = new ArrayList<>();
        if (path[0].equals("search")) {
            String key = query.getOrDefault("key", "");
            for (int i = 0; i < books.length(); i++) {
                JSONObject book = books.getJSONObject(i);
                if (!key.isEmpty() && (book.getString("name").contains(key) || book.getString("author").contains(key))) {
                    found.add(book);
                }
            }
            return list(found, page);
        }
        if (path[0].equals("explore") && path.length == 2) {
            for (int i = 0; i < books.length(); i++) {
                if (books.getJSONObject(i).getString("category").equals(path[1])) found.add(books.getJSONObject(i));
            }
            return list(found, page);
        }
        if (path[0].equals("book") && path.length >= 2) {
            JSONObject book = null;
            for (int i = 0; i < books.length(); i++) {
                if (books.getJSONObject(i).getString("id").equals(path[1])) book = books.getJSONObject(i);
            }
            if (book == null) return null;
            return path.length == 2 ? info(book) : chapter(book, Integer.parseInt(path[2]));
        }
        return null;
    }

    private String list(List<JSONObject> books, int page) throws JSONException {
        int size = data.getInt("pageSize");
        StringBuilder html = new StringBuilder("<html><body>");
        for (int i = (page - 1) * size; i < Math.min(books.size(), page * size); i++) {
            JSONObject book = books.get(i);
            html.append("<div class=\"book\"><a class=\"name\" href=\"/site/book/").append(book.getString("id")).append("\">")
                    .append(esc(book.getString("name"))).append("</a><span class=\"author\">").append(esc(book.getString("author")))
                    .append("</span><span class=\"kind\">").append(esc(title(book.getString("category"))))
                    .append("</span><p class=\"intro\">").append(esc(book.getString("intro")))
                    .append("</p><img class=\"cover\" src=\"/cover/").append(book.getString("id")).append(".png\"></div>");
        }
        return html.append("</body></html>").toString();
    }

    private String info(JSONObject book) throws JSONException {
        StringBuilder html = new StringBuilder("<html><body><h1 class=\"name\">").append(esc(book.getString("name")))
                .append("</h1><span class=\"author\">").append(esc(book.getString("author")))
                .append("</span><span class=\"kind\">").append(esc(title(book.getString("category"))))
                .append("</span><img class=\"cover\" src=\"/cover/").append(book.getString("id"))
                .append(".png\"><div class=\"intro\"><p>").append(esc(book.getString("intro"))).append("</p></div><ul class=\"chapters\">");
        JSONArray chapters = book.getJSONArray("chapters");
        for (int i = 0; i < chapters.length(); i++) {
            html.append("<li><a href=\"/site/book/").append(book.getString("id")).append('/').append(i + 1).append("\">")
                    .append(esc(chapters.getJSONObject(i).getString("title"))).append("</a></li>");
        }
        return html.append("</ul></body></html>").toString();
    }

    private String chapter(JSONObject book, int n) throws JSONException {
        JSONArray chapters = book.getJSONArray("chapters");
        if (n < 1 || n > chapters.length() || !chapters.getJSONObject(n - 1).has("text")) return null;
        JSONObject chapter = chapters.getJSONObject(n - 1);
        StringBuilder html = new StringBuilder("<html><body><h1>").append(esc(chapter.getString("title"))).append("</h1><div id=\"content\">");
        JSONArray text = chapter.getJSONArray("text");
        for (int i = 0; i < text.length(); i++) html.append("<p>").append(esc(text.getString(i))).append("</p>");
        return html.append("</div></body></html>").toString();
    }

    private String title(String category) throws JSONException {
        JSONArray categories = data.getJSONArray("categories");
        for (int i = 0; i < categories.length(); i++) {
            if (categories.getJSONObject(i).getString("id").equals(category)) return categories.getJSONObject(i).getString("title");
        }
        return category;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
