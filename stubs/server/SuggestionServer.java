// Stand-in for the search-suggestion service: GET /complete/search answers, as XML, the words of a word-list file that start with q.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.Locale;

public final class SuggestionServer {
    private SuggestionServer() {
    }

    /** Listens on 127.0.0.1:port; words holds one word or phrase a line. */
    public static HttpServer start(int port, Path words) throws IOException {
        List<String> list = Files.readAllLines(words, StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/complete/search", exchange -> {
            String query = "";
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                if (pair.startsWith("q=")) {
                    query = URLDecoder.decode(pair.substring(2), "UTF-8").toLowerCase(Locale.ROOT);
                }
            }
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\"?><toplevel>");
            for (String word : list) {
                if (!query.isEmpty() && word.toLowerCase(Locale.ROOT).startsWith(query)) {
                    xml.append("<CompleteSuggestion><suggestion data=\"")
                            .append(word.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;"))
                            .append("\"/></CompleteSuggestion>");
                }
            }
            BackendServer.reply(exchange, 200, xml.append("</toplevel>").toString());
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }
}
