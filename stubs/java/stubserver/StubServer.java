/*
 * Stand-in for the outside servers the app calls, none of which can be reached here: the TMDB API
 * (api.themoviedb.org), TMDB's image host (image.tmdb.org), YouTube's thumbnail host
 * (img.youtube.com), Google's search suggestions (suggestqueries.google.com) and the app-settings
 * server (AppDetail/getappdetail.php). The app keeps its own URLs; the JVM's http.proxyHost and
 * http.proxyPort point at this server, which tells the asked server apart by the Host header. It
 * answers from the made-up titles in stubs/data.json and binds to 127.0.0.1 only.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class StubServer {
    static final String DATA_FILE = "stubs/data.json";
    /** Titles per page of a list answer; small so that paging shows with few titles. */
    static final int PAGE_SIZE = 5;
    static final int MAX_SUGGESTIONS = 8;
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final JsonObject data;
    private final byte[] png;

    private StubServer(HttpServer server, JsonObject data, byte[] png) {
        this.server = server;
        this.data = data;
        this.png = png;
    }

    public static StubServer start(int port) {
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(DATA_FILE)), StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            StubServer stub = new StubServer(http, data, placeholderPng());
            http.createContext("/", stub::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] a) {
        StubServer stub = start(a.length > 0 ? Integer.parseInt(a[0]) : 0);
        System.out.println("StubServer listening on 127.0.0.1:" + stub.port());
    }

    /** One small solid-colour PNG, served for every image path. */
    private static byte[] placeholderPng() throws IOException {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, 0x5B7083);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) {
                host = String.valueOf(ex.getRequestURI().getHost());
            }
            host = host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            switch (host) {
                case "api.themoviedb.org":
                    tmdb(ex, path, query);
                    break;
                case "image.tmdb.org":
                case "img.youtube.com":
                    // Every image path, whatever title or size it names, gets the same 8x8 PNG,
                    // while the real hosts serve the picture asked for.
                    send(ex, 200, "image/png", png);
                    break;
                case "suggestqueries.google.com":
                    if (path.equals("/complete/search")) {
                        sendJson(ex, 200, suggestions(query.getOrDefault("q", "")));
                    } else {
                        notFound(ex);
                    }
                    break;
                case "203.0.113.10":
                    JsonObject apps = data.getAsJsonObject("apps");
                    String pkg = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                            .get("packagename");
                    if (path.equals("/AppDetail/getappdetail.php") && ex.getRequestMethod().equals("POST")
                            && pkg != null && apps.has(pkg)) {
                        sendJson(ex, 200, apps.get(pkg));
                    } else {
                        notFound(ex);
                    }
                    break;
                default:
                    notFound(ex);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, obj("status_message", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    /** movie|tv / {list type} ; movie|tv / {id} [?append_to_response=...] ; movie|tv / {id} / credits|similar */
    private void tmdb(HttpExchange ex, String path, Map<String, String> query) throws IOException {
        String[] parts = path.startsWith("/3/") ? path.substring(3).split("/") : new String[0];
        if (parts.length < 2 || parts.length > 3 || !(parts[0].equals("movie") || parts[0].equals("tv"))) {
            notFound(ex);
            return;
        }
        boolean movie = parts[0].equals("movie");
        List<JsonObject> titles = titles(movie);
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        if (page < 1) {
            sendJson(ex, 422, obj("status_message", "page must be at least 1"));
            return;
        }
        if (!parts[1].matches("\\d+")) {
            List<JsonObject> listed = new ArrayList<>();
            for (JsonObject t : titles) {
                // A list such as popular is every title whose lists array names it, in data-file
                // order, not ranked as TMDB ranks it.
                if (t.getAsJsonArray("lists").contains(GSON.toJsonTree(parts[1]))) {
                    listed.add(t);
                }
            }
            if (parts.length == 2 && !listed.isEmpty()) {
                sendJson(ex, 200, page(listed, page, movie));
            } else {
                notFound(ex);
            }
            return;
        }
        JsonObject title = null;
        for (JsonObject t : titles) {
            if (t.get("id").getAsString().equals(parts[1])) {
                title = t;
            }
        }
        if (title == null) {
            notFound(ex);
        } else if (parts.length == 2) {
            sendJson(ex, 200, detail(title, movie, query.getOrDefault("append_to_response", "")));
        } else if (parts[2].equals("credits")) {
            // The crew is always an empty array here, while TMDB lists a title's crew too.
            sendJson(ex, 200, obj("id", title.get("id"), "cast", cast(title), "crew", new JsonArray()));
        } else if (parts[2].equals("similar")) {
            List<JsonObject> similar = new ArrayList<>();
            for (JsonObject t : titles) {
                // Similar titles are all others sharing at least one genre id, in data-file order,
                // rather than TMDB's own picks.
                if (t != title && sharesGenre(t, title)) {
                    similar.add(t);
                }
            }
            sendJson(ex, 200, page(similar, page, movie));
        } else {
            notFound(ex);
        }
    }

    private List<JsonObject> titles(boolean movie) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(movie ? "movies" : "shows")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static boolean sharesGenre(JsonObject a, JsonObject b) {
        for (JsonElement g : a.getAsJsonArray("genre_ids")) {
            if (b.getAsJsonArray("genre_ids").contains(g)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject page(List<JsonObject> all, int page, boolean movie) {
        JsonArray results = new JsonArray();
        // Pages hold PAGE_SIZE titles, not TMDB's 20. For example, 12 titles give total_pages (12
        // + 4) / 5 = 3, and page 3 holds indexes 10 and 11. A page past the end gives an empty
        // results array.
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(page * PAGE_SIZE, all.size()); i++) {
            results.add(summary(all.get(i), movie));
        }
        return obj("page", page, "results", results,
                "total_pages", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE, "total_results", all.size());
    }

    /** A title as TMDB lists it. */
    private JsonObject summary(JsonObject t, boolean movie) {
        String id = t.get("id").getAsString();
        JsonObject s = obj("id", t.get("id"), "overview", t.get("overview"), "genre_ids", t.get("genre_ids"),
                "poster_path", "/poster/" + id + ".jpg", "backdrop_path", "/backdrop/" + id + ".jpg");
        if (movie) {
            s.add("title", t.get("title"));
            s.add("original_title", t.get("title"));
            s.add("release_date", t.get("release_date"));
        } else {
            s.add("name", t.get("name"));
            s.add("original_name", t.get("name"));
            s.add("first_air_date", t.get("first_air_date"));
            s.add("origin_country", t.get("origin_country"));
        }
        return s;
    }

    /** A title as TMDB answers a look-up by id, with the asked-for parts appended. */
    private JsonObject detail(JsonObject t, boolean movie, String append) {
        JsonObject d = summary(t, movie);
        d.remove("genre_ids");
        JsonArray genres = new JsonArray();
        for (JsonElement g : t.getAsJsonArray("genre_ids")) {
            genres.add(obj("id", g, "name", data.getAsJsonObject("genres").get(g.getAsString())));
        }
        d.add("genres", genres);
        d.add("status", t.get("status"));
        JsonArray companies = new JsonArray();
        for (JsonElement c : t.getAsJsonArray("companies")) {
            companies.add(obj("name", c));
        }
        d.add("production_companies", companies);
        int seasonCount = movie ? 0 : t.getAsJsonArray("seasons").size();
        if (movie) {
            d.add("tagline", t.get("tagline"));
            d.add("runtime", t.get("runtime"));
            JsonArray countries = new JsonArray();
            for (JsonElement c : t.getAsJsonArray("countries")) {
                countries.add(obj("iso_3166_1", c, "name", data.getAsJsonObject("countries").get(c.getAsString())));
            }
            d.add("production_countries", countries);
        } else {
            d.addProperty("number_of_seasons", seasonCount);
        }
        for (String part : append.split(",")) {
            if (part.equals("videos")) {
                JsonArray videos = new JsonArray();
                for (JsonElement v : t.getAsJsonArray("videos")) {
                    JsonObject video = v.getAsJsonObject().deepCopy();
                    // Every video is stamped site YouTube and type Trailer, while TMDB gives each
                    // video its own site and type.
                    video.addProperty("site", "YouTube");
                    video.addProperty("type", "Trailer");
                    videos.add(video);
                }
                d.add("videos", obj("results", videos));
            } else if (!movie && part.matches("season/\\d+")) {
                int n = Integer.parseInt(part.substring(7));
                if (n >= 1 && n <= seasonCount) {
                    d.add(part, season(t, n));
                }
            }
        }
        return d;
    }

    private static JsonObject season(JsonObject show, int n) {
        JsonObject s = show.getAsJsonArray("seasons").get(n - 1).getAsJsonObject();
        JsonArray episodes = new JsonArray();
        JsonArray names = s.getAsJsonArray("episodes");
        for (int k = 1; k <= names.size(); k++) {
            episodes.add(obj("episode_number", k, "season_number", n, "name", names.get(k - 1),
                    "air_date", s.get("air_date")));
        }
        int id = show.get("id").getAsInt();
        // Season ids are built here as show id times 100 plus the season number, so show 2001
        // season 3 gets 200103, not a TMDB season id.
        return obj("id", id * 100 + n, "season_number", n, "name", "Season " + n, "air_date", s.get("air_date"),
                "poster_path", "/season/" + id + "-" + n + ".jpg", "episodes", episodes);
    }

    private static JsonArray cast(JsonObject t) {
        JsonArray cast = new JsonArray();
        JsonArray members = t.getAsJsonArray("cast");
        for (int i = 0; i < members.size(); i++) {
            JsonObject c = members.get(i).getAsJsonObject().deepCopy();
            c.addProperty("order", i);
            c.addProperty("profile_path", "/profile/" + t.get("id").getAsString() + "-" + i + ".jpg");
            cast.add(c);
        }
        return cast;
    }

    /** ["q", [titles containing q, case-insensitive]], as the suggestion service answers. */
    private JsonArray suggestions(String q) {
        JsonArray names = new JsonArray();
        String needle = q.trim().toLowerCase(Locale.ROOT);
        // Matches are substrings of the stub's own titles, movies before shows, at most
        // MAX_SUGGESTIONS. A blank q gives an empty list, unlike the real service's query
        // completions.
        for (boolean movie : new boolean[]{true, false}) {
            for (JsonObject t : titles(movie)) {
                String name = t.get(movie ? "title" : "name").getAsString();
                if (!needle.isEmpty() && names.size() < MAX_SUGGESTIONS
                        && name.toLowerCase(Locale.ROOT).contains(needle)) {
                    names.add(name);
                }
            }
        }
        JsonArray answer = new JsonArray();
        answer.add(q);
        answer.add(names);
        return answer;
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            o.add((String) keysAndValues[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static void notFound(HttpExchange ex) throws IOException {
        sendJson(ex, 404, obj("success", false, "status_code", 34,
                "status_message", "The resource you requested could not be found."));
    }

    private static void sendJson(HttpExchange ex, int code, JsonElement body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }
}
