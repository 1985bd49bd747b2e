// Stand-in for the wallpaper API's server (it cannot be reached from here): a small HTTP server on
// this machine that lists the image files of a folder, sorted by name, as pages of photos in the
// JSON that MyApi reads (GET /curated?page=&per_page=&query=, query matching file names), and
// serves the files themselves under /images/. Start: java -cp target/classes
// wallpaperapi.WallpaperServer FOLDER PORT
package wallpaperapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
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

public class WallpaperServer {
    private final File folder;
    private final HttpServer server;

    public WallpaperServer(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/curated", this::list);
        server.createContext("/images/", this::image);
    }

    /** Starts serving and returns the base URL for MyApi. */
    public String start() {
        server.start();
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private List<String> images(String query) {
        String[] names = folder.list((dir, name) -> name.matches("(?i).*\\.(png|jpe?g|gif|webp)")
                && name.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT)));
        List<String> list = new ArrayList<>(Arrays.asList(names == null ? new String[0] : names));
        list.sort(null);
        return list;
    }

    private void list(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        int page = Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
        int perPage = Math.max(1, Integer.parseInt(params.getOrDefault("per_page", "15")));
        List<String> images = images(params.getOrDefault("query", ""));
        int from = Math.min(images.size(), (page - 1) * perPage);
        int to = Math.min(images.size(), from + perPage);
        StringBuilder json = new StringBuilder("{\"page\":" + page + ",\"per_page\":" + perPage + ",\"photos\":[");
        for (int i = from; i < to; i++) {
            String name = images.get(i);
            String image = url() + "images/" + name;
            String photographer = name.replaceFirst("\\.[^.]+$", "").replace("\"", "");
            if (i > from) json.append(',');
            json.append("{\"id\":").append(i + 1)
                    .append(",\"photographer\":\"").append(photographer)
                    .append("\",\"photographer_url\":\"").append(image)
                    .append("\",\"src\":{\"medium\":\"").append(image)
                    .append("\",\"portrait\":\"").append(image).append("\"}}");
        }
        json.append("]");
        if (to < images.size()) {
            json.append(",\"next_page\":\"").append(url()).append("curated?page=").append(page + 1)
                    .append("&per_page=").append(perPage).append('"');
        }
        json.append('}');
        send(exchange, 200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/images/".length());
        File file = new File(folder, name);
        if (name.contains("/") || !file.isFile()) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, Files.probeContentType(file.toPath()), Files.readAllBytes(file.toPath()));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        WallpaperServer server = new WallpaperServer(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("Wallpaper API stand-in at " + server.start());
    }
}
