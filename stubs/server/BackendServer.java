// Stand-in for the app's backend (WebsiteService): POST /link answers the og:video of the posted page, GET /default_websites serves a data file, GET /icons/<name> the files of the icons folder beside it.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    private static final Gson GSON = new Gson();

    private BackendServer() {
    }

    /**
     * Listens on 127.0.0.1:port; websites is the JSON list that default_websites returns, and the
     * folder icons beside it holds the icons that list names.
     */
    public static HttpServer start(int port, Path websites) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/link", exchange -> {
            JsonObject body = GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            JsonObject video = body == null || !body.has("url") ? null : lookUp(body.get("url").getAsString());
            reply(exchange, video == null ? 404 : 200, video == null ? "{}" : GSON.toJson(video));
        });
        server.createContext("/default_websites", exchange ->
                reply(exchange, 200, new String(Files.readAllBytes(websites), StandardCharsets.UTF_8)));
        server.createContext("/icons/", exchange -> {
            Path icon = websites.resolveSibling("icons").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
            if (Files.isRegularFile(icon)) {
                reply(exchange, 200, Files.readAllBytes(icon), "image/png");
            } else {
                reply(exchange, 404, "{}");
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    /** The page's og:video with its og:title and og:image, or null when it names none or can't be read. */
    static JsonObject lookUp(String pageUrl) {
        String page;
        try (InputStream in = new URL(pageUrl).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
        String link = meta(page, "og:video");
        if (link == null) {
            return null;
        }
        String path = link.replaceAll("[?#].*", "");
        int dot = path.lastIndexOf('.');
        JsonObject video = new JsonObject();
        video.addProperty("download_link", link);
        video.addProperty("title", meta(page, "og:title") == null ? "" : meta(page, "og:title"));
        video.addProperty("ext", dot > path.lastIndexOf('/') ? path.substring(dot + 1) : "mp4");
        video.addProperty("poster", meta(page, "og:image") == null ? "" : meta(page, "og:image"));
        video.addProperty("duration", 0);
        return video;
    }

    private static String meta(String page, String property) {
        Matcher tag = Pattern.compile("<meta\\s[^>]*property=[\"']" + property + "(?::url)?[\"'][^>]*>", Pattern.CASE_INSENSITIVE).matcher(page);
        if (!tag.find()) {
            return null;
        }
        Matcher content = Pattern.compile("content=[\"']([^\"']*)[\"']", Pattern.CASE_INSENSITIVE).matcher(tag.group());
        return content.find() ? content.group(1) : null;
    }

    static void reply(HttpExchange exchange, int status, String text) throws IOException {
        reply(exchange, status, text.getBytes(StandardCharsets.UTF_8), text.startsWith("<") ? "text/xml; charset=UTF-8" : "application/json");
    }

    static void reply(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
