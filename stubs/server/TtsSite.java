// Part of the stand-in for the app's server (see StarServer): an online TTS engine and the list of engines the app
// imports. GET /tts/speak?text=...&speed=... answers a short WAV (audio/wav, 8 kHz, 8-bit mono) of a plain tone,
// 0.1 s for each character of the text: no speech is synthesized or fetched. GET /tts/engines answers
// data/tts.json (online engines, as the app's HttpTTS rows), its "{{server}}" made this server's address.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Supplier;

final class TtsSite implements HttpHandler {
    static final int RATE = 8000;
    private final Path data;
    private final Supplier<String> baseUrl;

    TtsSite(Path data, Supplier<String> baseUrl) {
        this.data = data;
        this.baseUrl = baseUrl;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.equals("/tts/speak")) {
            String text = param(ex.getRequestURI().getRawQuery(), "text");
            if (text.isEmpty()) {
                reply(ex, 400, "text/plain", "no text".getBytes(StandardCharsets.UTF_8));
            } else {
                reply(ex, 200, "audio/wav", wav(text.codePointCount(0, text.length())));
            }
        } else if (path.equals("/tts/engines")) {
            String json = new String(Files.readAllBytes(data.resolve("tts.json")), StandardCharsets.UTF_8);
            reply(ex, 200, "application/json", json.replace("{{server}}", baseUrl.get()).getBytes(StandardCharsets.UTF_8));
        } else {
            reply(ex, 404, "text/plain", new byte[0]);
        }
    }

    /** A WAV of a 400 Hz square tone, RATE / 10 samples for each of the text's [chars]. */
    static byte[] wav(int chars) {
        int samples = chars * RATE / 10;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + samples);
        out.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        le(out, 36 + samples, 4);
        out.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        le(out, 16, 4);
        le(out, 1, 2);            // PCM
        le(out, 1, 2);            // mono
        le(out, RATE, 4);
        le(out, RATE, 4);         // bytes per second
        le(out, 1, 2);            // block align
        le(out, 8, 2);            // bits per sample
        out.writeBytes("data".getBytes(StandardCharsets.US_ASCII));
        le(out, samples, 4);
        for (int i = 0; i < samples; i++) {
            out.write((i / 10) % 2 == 0 ? 160 : 96);
        }
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((value >> (8 * i)) & 0xff);
        }
    }

    private static String param(String query, String name) {
        if (query == null) return "";
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
