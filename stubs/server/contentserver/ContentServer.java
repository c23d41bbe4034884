/*
 * Stand-in for the app's backend, run on this machine (127.0.0.1) with the JDK's HttpServer:
 *  - the channel's WordPress site: core routes wp/v2 (live signals "programacion", programs
 *    "programa", "media" by id, "video" by program) and its custom routes (radio get-post-data and
 *    get-radio-taxonomies, site v1.3 portada/programa), each served with and without "/wp-json";
 *  - the ads configuration (Contentful-like JSON at /ads/config) and an ad server that never fills;
 *  - the geo-location service (/json/);
 *  - the sign-in service of AuthApi (only the users of its data get a token);
 *  - the Firestore documents the app reads, at /firestore/<documentPath> for the Firestore stand-in
 *    (the app names no document path: these are the ones CONTRACTS.md fixes);
 *  - the web pages and media files its answers link to (media made here, see Media).
 * Every answer is computed from the files of stubs/data (on the test class path under
 * contentserver/data) and the request: filters by slug, id, type and flags, pages by page and
 * per_page / posts_per_page (a page past the end is an empty list). Unknown ids and slugs are 404;
 * filters that match nothing give an empty list. "{base}" in the data becomes this server's base.
 * The public_token form field is not checked (nothing in the app writes it yet).
 * Start: main([port]), or start(port) / stop() from tests.
 */
package contentserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public final class ContentServer {

    public static final int DEFAULT_PORT = 18080;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Comparator<JsonObject> NEWEST_FIRST =
            Comparator.comparing((JsonObject o) -> o.get("fecha").getAsString()).reversed();

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final List<JsonObject> programs = objects(load("programas.json"));
    private final List<JsonObject> media = objects(load("media.json"));
    private final List<JsonObject> news = objects(load("noticias.json"));
    private final List<JsonObject> channels = objects(load("senales.json"));
    private final JsonObject radio = load("radio.json").getAsJsonObject();
    private final List<JsonObject> radioPrograms = objects(radio.get("programas"));
    private final JsonObject site = load("sitio.json").getAsJsonObject();
    private final List<JsonObject> users = objects(site.get("usuarios"));
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private volatile String country;
    private volatile String countryCode;
    private volatile boolean verbose;

    private ContentServer(int port) throws IOException {
        JsonObject where = site.getAsJsonObject("ubicacion");
        country = str(where, "country");
        countryCode = str(where, "countryCode");
        channels.forEach(ContentServer::week);
        week(radio.getAsJsonObject("programacion"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Starts a server on 127.0.0.1 at that port (0 picks a free one). */
    public static ContentServer start(int port) throws IOException {
        ContentServer server = new ContentServer(port);
        server.http.start();
        return server;
    }

    public static ContentServer start() throws IOException {
        return start(DEFAULT_PORT);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** "http://127.0.0.1:<port>/" */
    public String baseUrl() {
        return base + "/";
    }

    /** The country the location endpoint answers from now on (e.g. "Perú", "PE"). */
    public void setLocation(String country, String countryCode) {
        this.country = country;
        this.countryCode = countryCode;
    }

    public static void main(String[] args) throws Exception {
        ContentServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        server.verbose = true;
        System.out.println("Content server at " + server.baseUrl() + " (Ctrl-C stops it)");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    /** Query and form fields in one map, as WordPress reads them. */
    private static final class Request {
        final String method;
        final String[] path;
        final Map<String, String> params = new HashMap<>();
        final String body;
        final String authorization;

        Request(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().equals("HEAD") ? "GET" : ex.getRequestMethod();
            String raw = ex.getRequestURI().getRawPath();
            path = Arrays.stream((raw.startsWith("/wp-json/") ? raw.substring(8) : raw).split("/"))
                    .filter(x -> !x.isEmpty()).map(x -> URLDecoder.decode(x, StandardCharsets.UTF_8)).toArray(String[]::new);
            authorization = ex.getRequestHeaders().getFirst("Authorization");
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            decode(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                decode(body);
            }
        }

        private void decode(String form) {
            for (String pair : form == null || form.isEmpty() ? new String[0] : form.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        String get(String key) {
            return params.get(key);
        }

        int number(String key, int fallback) {
            String v = params.get(key);
            try {
                return v == null || v.isEmpty() ? fallback : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new BadRequest(key + " no es un número: " + v);
            }
        }

        /** Whether the field is there and says true / 1 (null: not sent). */
        Boolean flag(String key) {
            String v = params.get(key);
            return v == null ? null : "true".equalsIgnoreCase(v) || "1".equals(v);
        }

        boolean is(String route, String verb) {
            return method.equals(verb) && String.join("/", path).equals(route);
        }

        boolean under(String prefix, int length, String verb) {
            return method.equals(verb) && path.length == length && String.join("/", path).startsWith(prefix);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = route(new Request(ex));
            if (reply == null) {
                reply = error(404, "rest_no_route", "No se encontró una ruta para la URL y el método.");
            }
        } catch (BadRequest | JsonParseException | IllegalStateException e) {
            reply = error(400, "rest_invalid_param", e.getMessage());
        } catch (RuntimeException e) {
            reply = error(500, "internal_error", String.valueOf(e));
        }
        if (verbose) {
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.status);
        }
        // Each reply carries only a Content-Type header; WordPress's REST collections also send
        // X-WP-Total and X-WP-TotalPages, so a client reading page counts from headers finds none
        // here.
        ex.getResponseHeaders().set("Content-Type", reply.type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(reply.status, head || reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) {
                out.write(reply.body);
            }
        }
    }

    private Reply route(Request r) throws IOException {
        String[] s = r.path;
        String g = "GET", p = "POST", v13 = "nedmedia/v1.3/sitio/";
        if (r.is("wp/v2/programacion", g)) {
            return liveSignals(r);
        } else if (r.is("wp/v2/programa", g)) {
            return listedPrograms(r);
        } else if (r.under("wp/v2/media/", 4, g)) {
            return mediaById(s[3]);
        } else if (r.is("wp/v2/video", g)) {
            return videos(r);
        } else if (r.is("nedmedia/v1/radio/get-post-data", p)) {
            return postData(r);
        } else if (r.is("nedmedia/v1/radio/get-radio-taxonomies", p)) {
            return radioTaxonomies(r);
        } else if (r.is(v13 + "portada/ultimas-noticias", p)) {
            return json(newsItems(slice(newsWhere(n -> true), r, "posts_per_page", 10)));
        } else if (r.is(v13 + "portada/noticias-destacadas", p)) {
            return json(newsItems(slice(newsWhere(n -> n.has("destacada")), r, "posts_per_page", 10)));
        } else if (r.is(v13 + "portada/programas", p)) {
            return featuredPrograms();
        } else if (r.is(v13 + "portada/videos", p)) {
            return featuredChapters(r);
        } else if (r.under(v13 + "programa/", 6, p) && s[5].equals("contenido")) {
            return programChapters(r, s[4]);
        } else if (r.is("ads/config", g)) {
            return adsConfig();
        } else if (r.is("ads/vast", g)) {
            return new Reply(200, "application/xml", "<VAST version=\"3.0\"/>".getBytes(StandardCharsets.UTF_8));
        } else if (r.is("json", g)) {
            return json(obj("status", "success", "country", country, "countryCode", countryCode));
        } else if (r.is("api/auth/identity/callback", p)) {
            return login(r);
        } else if (r.under("api/user/", 3, g)) {
            return user(r, s[2]);
        } else if (r.under("firestore/", s.length, g) && s.length >= 3) {
            return firestore(Arrays.copyOfRange(s, 1, s.length));
        } else if (r.under("media/", s.length, g) && s.length >= 2) {
            return Media.file(String.join("/", Arrays.copyOfRange(s, 1, s.length)));
        } else if (r.method.equals(g) && s.length >= 2 && List.of("noticias", "programas", "podcasts").contains(s[0])) {
            return page(s);
        }
        return null;
    }

    private Reply json(int status, JsonElement value) {
        String text = GSON.toJson(value).replace("{base}", base);
        return new Reply(status, "application/json; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private Reply json(JsonElement value) {
        return json(200, value);
    }

    private Reply error(int status, String code, String message) {
        return json(status, obj("code", code, "message", message, "data", obj("status", status)));
    }

    private Reply notFound(String what) {
        return error(404, "rest_not_found", "No se encontró " + what + ".");
    }

    // ---------------------------------------------------------------- data helpers

    private static JsonElement load(String file) {
        InputStream in = ContentServer.class.getResourceAsStream("data/" + file);
        if (in == null) {
            throw new IllegalStateException("Falta contentserver/data/" + file + " en el class path");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<JsonObject> objects(JsonElement array) {
        List<JsonObject> list = new ArrayList<>();
        array.getAsJsonArray().forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    /** A JSON object from key, value pairs (values: JsonElement, String, Number or Boolean). */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    private static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : "";
    }

    private static boolean yes(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    /** The page-th slice of per items (per -1: all), 1-based; past the end it is empty. */
    private static <T> List<T> slice(List<T> items, Request req, String perKey, int perDefault) {
        int per = req.number(perKey, perDefault);
        int page = req.number("page", 1);
        // page below 1, per 0 and per below -1 give 400, but per -1 means all items, and there is
        // no upper bound on per. WordPress's own per_page takes only 1 to 100 and answers 400
        // rest_invalid_param for -1 or 101.
        if (page < 1 || per == 0 || per < -1) {
            throw new BadRequest("page o " + perKey + " fuera de rango");
        }
        if (per == -1) {
            return page == 1 ? items : List.of();
        }
        // A page past the end gives an empty list here. WordPress's post collections instead
        // answer 400 rest_post_invalid_page_number when items exist and page is larger than the
        // page count. For example, 25 items with per 10 and page 4 give from = min(25, 30) = 25,
        // so an empty sublist.
        int from = (int) Math.min(items.size(), (long) (page - 1) * per);
        return items.subList(from, Math.min(items.size(), from + per));
    }

    /** Sorts newest first on the "fecha" key, then drops that key. */
    private static List<JsonObject> newestFirst(List<JsonObject> items) {
        items.sort(NEWEST_FIRST);
        items.forEach(o -> o.remove("fecha"));
        return items;
    }

    /** WordPress's _fields: keeps the listed keys, "a.b" keeps b inside a. */
    private static JsonObject fields(JsonObject o, List<String> keep) {
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            String k = e.getKey();
            List<String> inner = keep.stream().filter(f -> f.startsWith(k + ".")).map(f -> f.substring(k.length() + 1)).toList();
            if (keep.contains(k)) {
                r.add(k, e.getValue());
            } else if (!inner.isEmpty() && e.getValue().isJsonObject()) {
                r.add(k, fields(e.getValue().getAsJsonObject(), inner));
            }
        }
        return r;
    }

    private static JsonArray fields(List<JsonObject> items, Request req) {
        String spec = req.get("_fields");
        if (spec == null || spec.isEmpty()) {
            return arr(items);
        }
        List<String> keep = Arrays.asList(spec.split(","));
        return arr(items.stream().map(o -> fields(o, keep)).toList());
    }

    /** Expands the {"de","a","programas"} ranges of a week (Monday = 0) into seven days. */
    private static List<JsonArray> week(JsonObject owner) {
        List<JsonArray> days = new ArrayList<>(Arrays.asList(new JsonArray[7]));
        for (JsonObject range : objects(owner.get("dias"))) {
            for (int d = range.get("de").getAsInt(); d <= range.get("a").getAsInt(); d++) {
                days.set(d, range.getAsJsonArray("programas"));
            }
        }
        if (days.contains(null)) {
            throw new IllegalStateException("Semana incompleta en los datos de " + str(owner, "slug"));
        }
        return days;
    }

    private static String normal(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    private JsonObject program(String idOrSlug) {
        return programs.stream().filter(p -> str(p, "slug").equals(idOrSlug) || str(p, "id").equals(idOrSlug))
                .findFirst().orElse(null);
    }

    // ---------------------------------------------------------------- WordPress core routes

    private Reply liveSignals(Request req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : channels) {
            if (req.flag("show_in_apps") != null && req.flag("show_in_apps") != yes(c, "enApps")) {
                continue;
            }
            List<JsonObject> dias = new ArrayList<>();
            for (JsonArray day : week(c)) {
                dias.add(obj("programas", arr(objects(day).stream().map(slot -> obj("hora_inicio", str(slot, "inicio"),
                        "hora_fin", str(slot, "fin"), "nombre_programa", str(slot, "nombre"), "geo_bloqueo", yes(slot, "geo"))).toList())));
            }
            out.add(obj("slug", str(c, "slug"), "description", str(c, "descripcion"), "show_in_apps", yes(c, "enApps"),
                    "acf", obj("nombre_parrilla", str(c, "nombre"), "stream_url", str(c, "stream"), "pais_transmision", str(c, "pais"),
                            "dias", arr(dias), "image", str(c, "imagen"))));
        }
        return json(fields(slice(out, req, "per_page", 10), req));
    }

    private Reply listedPrograms(Request req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : programs) {
            if (req.flag("active") != null && req.flag("active") != yes(p, "activo")
                    || req.get("slug") != null && !req.get("slug").equals(str(p, "slug"))) {
                continue;
            }
            out.add(obj("id", p.get("id"), "count", p.getAsJsonArray("capitulos").size(), "name", str(p, "nombre"),
                    "slug", str(p, "slug"), "description", str(p, "descripcion"), "link", "{base}/programas/" + str(p, "slug") + "/",
                    "acf", obj("programa_activo", yes(p, "activo"), "img_programa", "{base}/media/img/programas/" + str(p, "slug") + ".png",
                            "imagen_slider", str(p, "slider"), "imagen_programa", p.get("imagen"))));
        }
        String by = req.get("orderby") == null ? "name" : req.get("orderby");
        if (!List.of("count", "id", "name", "slug").contains(by)) {
            throw new BadRequest("orderby no admitido: " + by);
        }
        Comparator<JsonObject> order = by.equals("count") || by.equals("id")
                ? Comparator.comparingInt(o -> o.get(by).getAsInt()) : Comparator.comparing(o -> o.get(by).getAsString());
        out.sort("desc".equals(req.get("order")) ? order.reversed() : order);
        return json(fields(slice(out, req, "per_page", 10), req));
    }

    private Reply mediaById(String id) {
        for (JsonObject m : media) {
            if (str(m, "id").equals(id)) {
                String url = "{base}/media/img/" + str(m, "archivo");
                String stem = url.substring(0, url.lastIndexOf('.'));
                // mime_type here is always image/png, and the medium and large sizes are fixed
                // names built from the file stem (for example, a.png gives a-300x169.png).
                // WordPress reports the attachment's own MIME type and only the sizes it actually
                // generated.
                return json(obj("id", m.get("id"), "date", str(m, "fecha").replace(' ', 'T'),
                        "title", obj("rendered", str(m, "titulo")), "guid", obj("rendered", url, "image", url),
                        "link", url, "media_type", "image", "mime_type", "image/png", "source_url", url,
                        "media_details", obj("sizes", obj("medium", obj("source_url", stem + "-300x169.png"),
                                "large", obj("source_url", stem + "-1024x576.png")))));
            }
        }
        return error(404, "rest_post_invalid_id", "ID de medio no válido.");
    }

    /**
     * Chapters as WordPress "video" posts; programa = program ids or slugs, comma separated. The
     * title, acf and _embedded objects carry both the WordPress keys and the entity's property names.
     */
    private Reply videos(Request req) {
        List<String> wanted = req.get("programa") == null ? null : Arrays.asList(req.get("programa").split(","));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : programs) {
            if (wanted != null && !wanted.contains(str(p, "id")) && !wanted.contains(str(p, "slug"))) {
                continue;
            }
            for (JsonObject c : objects(p.get("capitulos"))) {
                JsonArray images = new JsonArray();
                images.add(obj("source_url", str(c, "imagen"), "chapterUrl", str(c, "imagen")));
                JsonArray term = new JsonArray();
                term.add(p.get("id"));
                out.add(obj("id", c.get("ID"), "fecha", str(c, "fecha"), "date", str(c, "fecha").replace(' ', 'T'),
                        "slug", str(c, "slug"), "link", chapterPage(p, c), "programa", term,
                        "title", obj("rendered", str(c, "titulo"), "chapterTitle", str(c, "titulo")),
                        "acf", obj("url_capitulo", str(c, "video"), "urlChapter", str(c, "video")),
                        "_embedded", obj("wp:featuredmedia", images, "imageDetails", images)));
            }
        }
        return json(arr(slice(newestFirst(out), req, "per_page", 10)));
    }

    // ---------------------------------------------------------------- custom routes: radio

    /** One path for the schedule page (s), the podcasts (post_type=podcasts) and the news (meta_key / select_*). */
    private Reply postData(Request req) {
        if (req.get("s") != null) {
            JsonObject page = radio.getAsJsonObject("programacion");
            String type = req.get("post_type");
            boolean found = (type == null || type.equals("page")) && normal(str(page, "titulo")).contains(normal(req.get("s")));
            return json(obj("http_response_code", 200, "result", arr(found ? List.of(schedulePage(page)) : List.of())));
        }
        if ("podcasts".equals(req.get("post_type"))) {
            List<JsonObject> episodes = new ArrayList<>();
            for (JsonObject p : radioPrograms) {
                for (JsonObject e : objects(p.get("episodios"))) {
                    episodes.add(obj("fecha", str(e, "fecha"), "title", str(e, "titulo"), "author", str(e, "autor"),
                            "url", "{base}/podcasts/" + str(e, "ID") + "/", "descripcion", e.get("descripcion"),
                            "date_published", str(e, "fecha"), "image", str(e, "imagen"), "audio_file", str(e, "audio")));
                }
            }
            return json(obj("responseCode", "200", "result", arr(slice(newestFirst(episodes), req, "posts_per_page", 10))));
        }
        String key = req.get("meta_key");
        if (key != null || req.get("select_main_news") != null || req.get("select_secondary_news") != null) {
            boolean main = "select_main_news".equals(key) || Boolean.TRUE.equals(req.flag("select_main_news"));
            boolean second = "select_secondary_news".equals(key) || Boolean.TRUE.equals(req.flag("select_secondary_news"));
            List<JsonObject> chosen = newsWhere(n -> main && str(n, "seccion").equals("main")
                    || second && str(n, "seccion").equals("secondary"));
            return json(obj("http_response_code", 200, "result", newsItems(slice(chosen, req, "posts_per_page", 10))));
        }
        throw new BadRequest("Falta s, post_type=podcasts o meta_key");
    }

    /** The schedule page, its week flattened as the page's custom fields are. */
    private static JsonObject schedulePage(JsonObject page) {
        JsonObject o = obj("ID", 900, "post_title", str(page, "titulo"), "post_type", "page");
        List<JsonArray> days = week(page);
        for (int d = 0; d < 7; d++) {
            for (int i = 0; i < days.get(d).size(); i++) {
                JsonArray slot = days.get(d).get(i).getAsJsonArray();
                o.add("programacion_" + d + "_programas_" + i + "_hora_inicio", slot.get(0));
                o.add("programacion_" + d + "_programas_" + i + "_nombre_programa", slot.get(1));
            }
        }
        return o;
    }

    /** Radio programs (terms of programas-podcasts), or with ID the latest episodes of one. */
    private Reply radioTaxonomies(Request req) {
        if (!"programas-podcasts".equals(req.get("taxonomy"))) {
            return error(404, "invalid_taxonomy", "Taxonomía no válida.");
        }
        String id = req.get("ID");
        if (id == null) {
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject t : radioPrograms) {
                int count = t.getAsJsonArray("episodios").size();
                if (count > 0 || !Boolean.TRUE.equals(req.flag("hide_empty"))) {
                    posts.add(obj("ID", t.get("ID"), "title", str(t, "titulo"), "description", str(t, "descripcion"),
                            "imagen_superior", str(t, "imagen"), "count", count,
                            "acf", obj("programa_activo", str(t, "activo"), "img_programa", str(t, "imagen"),
                                    "horario", str(t, "horario"), "programa", str(t, "titulo"), "imagen_programa", str(t, "imagen"))));
                }
            }
            return json(obj("posts", arr(posts)));
        }
        for (JsonObject t : radioPrograms) {
            if (str(t, "ID").equals(id)) {
                List<JsonObject> chapters = new ArrayList<>();
                for (JsonObject e : objects(t.get("episodios"))) {
                    chapters.add(obj("fecha", str(e, "fecha"), "ID", e.get("ID"), "title", str(e, "titulo"),
                            "excerpt", e.getAsJsonArray("descripcion").get(0), "image", str(e, "imagen"),
                            "date_published", str(e, "fecha"), "audio_file", str(e, "audio"),
                            "url", "{base}/podcasts/" + str(e, "ID") + "/"));
                }
                int n = req.number("numberposts", 5);
                List<JsonObject> latest = newestFirst(chapters).subList(0, n < 0 ? chapters.size() : Math.min(n, chapters.size()));
                return json(obj("ID", t.get("ID"), "name", str(t, "titulo"), "imagen_superior", str(t, "imagen"),
                        "posts", arr(List.of(obj("term_id", t.get("ID"), "posts", arr(latest))))));
            }
        }
        return notFound("el programa de radio " + id);
    }

    // ---------------------------------------------------------------- custom routes: site v1.3

    private List<JsonObject> newsWhere(Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>(news.stream().filter(test).toList());
        list.sort(NEWEST_FIRST);
        return list;
    }

    private static JsonArray newsItems(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonObject n : items) {
            JsonObject given = n.getAsJsonObject("media");
            JsonObject media = new JsonObject();
            for (String kind : new String[] {"img", "image", "audio", "video"}) {
                media.add(kind, given.has(kind) ? given.get(kind) : new JsonArray());
            }
            out.add(obj("title", str(n, "titulo"), "url", "{base}/noticias/" + str(n, "slug") + "/", "image", str(n, "imagen"),
                    "excerpt", str(n, "bajada"), "content_parsed", str(n, "cuerpo"), "date_published", str(n, "fecha"),
                    "categories", arr(List.of(obj("name", str(n, "categoria"), "slug", normal(str(n, "categoria"))))),
                    "media", media));
        }
        return out;
    }

    private Reply featuredPrograms() {
        List<JsonObject> chosen = new ArrayList<>(programs.stream().filter(p -> p.has("portada") && yes(p, "activo")).toList());
        chosen.sort(Comparator.comparingInt(p -> p.get("portada").getAsInt()));
        return json(arr(chosen.stream().map(p -> obj("id", p.get("id"), "slug", str(p, "slug"), "nombre", str(p, "nombre"),
                "imagen_slider", str(p, "slider"), "imagen_programa", "{base}/media/img/programas/" + str(p, "slug") + ".png",
                "horario", str(p, "horario"), "desc", str(p, "descripcion"), "referenceId", str(p, "slug"),
                "published", str(p, "publicado"), "type", "programa", "order", p.get("portada"))).toList()));
    }

    private static String chapterPage(JsonObject program, JsonObject chapter) {
        return "{base}/programas/" + str(program, "slug") + "/" + str(chapter, "slug") + "/";
    }

    private static JsonObject tvChapter(JsonObject p, JsonObject c) {
        return obj("fecha", str(c, "fecha"), "ID", str(c, "ID"), "post_type", str(c, "tipo"), "title", str(c, "titulo"),
                "excerpt", str(c, "resumen"), "image", str(c, "imagen"), "duration", str(c, "duracion"),
                "date_published", str(c, "fecha"), "media_file", str(c, "video"), "url", chapterPage(p, c),
                "episodeName", str(c, "slug"), "programId", str(p, "id"));
    }

    private Reply featuredChapters(Request req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : programs) {
            for (JsonObject c : objects(p.get("capitulos"))) {
                if (c.has("portada") && yes(p, "activo")) {
                    out.add(tvChapter(p, c));
                }
            }
        }
        return json(arr(slice(newestFirst(out), req, "posts_per_page", 10)));
    }

    private Reply programChapters(Request req, String slug) {
        JsonObject p = programs.stream().filter(x -> str(x, "slug").equals(slug)).findFirst().orElse(null);
        if (p == null) {
            return notFound("el programa " + slug);
        }
        List<JsonObject> out = new ArrayList<>(objects(p.get("capitulos")).stream().map(c -> tvChapter(p, c)).toList());
        return json(arr(slice(newestFirst(out), req, "posts_per_page", 10)));
    }

    // ---------------------------------------------------------------- ads, sign-in

    private Reply adsConfig() {
        JsonObject ads = site.getAsJsonObject("anuncios");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject slot : objects(ads.get("espacios"))) {
            List<JsonObject> targeting = new ArrayList<>();
            if (slot.has("segmentacion")) {
                slot.getAsJsonObject("segmentacion").entrySet().forEach(t -> targeting.add(obj("key", t.getKey(), "value", t.getValue())));
            }
            items.add(obj("fields", obj("slotName", str(slot, "nombre"), "slotUnit", str(slot, "unidad"), "slotTargeting", arr(targeting))));
        }
        return json(obj("total", items.size(), "items", arr(items),
                "includes", obj("Entry", arr(List.of(obj("fields", obj("dfpNetworkId", str(ads, "red"))))))));
    }

    private static final class Session {
        final String uuid;
        final long exp;

        Session(String uuid, long exp) {
            this.uuid = uuid;
            this.exp = exp;
        }
    }

    private Reply login(Request req) {
        JsonObject in = JsonParser.parseString(req.body).getAsJsonObject();
        for (JsonObject u : users) {
            if (str(u, "mail").equalsIgnoreCase(str(in, "email").trim()) && str(u, "password").equals(str(in, "password"))) {
                byte[] bytes = new byte[24];
                random.nextBytes(bytes);
                String token = HexFormat.of().formatHex(bytes);
                long exp = System.currentTimeMillis() / 1000 + ("true".equalsIgnoreCase(str(in, "remember")) ? 30L * 24 * 3600 : 3600);
                sessions.put(token, new Session(str(u, "uuid"), exp));
                return json(obj("token", token, "exp", exp, "sub", str(u, "uuid")));
            }
        }
        return error(401, "invalid_credentials", "Correo o contraseña incorrectos.");
    }

    /** The user of a token got from login; the Authorization header may carry a "Bearer " prefix. */
    private Reply user(Request req, String sub) {
        String token = req.authorization == null ? "" : req.authorization.replaceFirst("^Bearer ", "").trim();
        Session session = sessions.get(token);
        if (session == null || !session.uuid.equals(sub) || session.exp < System.currentTimeMillis() / 1000) {
            return error(401, "unauthorized", "Token no válido para este usuario.");
        }
        JsonObject o = users.stream().filter(u -> str(u, "uuid").equals(sub)).findFirst().orElseThrow().deepCopy();
        o.remove("password");
        return json(o);
    }

    // ---------------------------------------------------------------- Firestore documents

    private Reply firestore(String[] path) {
        String doc = String.join("/", path);
        JsonObject stored = site.getAsJsonObject("firestore");
        if (stored.has(doc)) {
            return json(stored.get(doc));
        }
        List<JsonObject> inApps = channels.stream().filter(c -> yes(c, "enApps")).toList();
        if (doc.equals("channels/multiSignal")) {
            return json(obj("channels", arr(inApps.stream().map(c ->
                    obj("url", str(c, "stream"), "imageUrl", str(c, "imagen"), "name", str(c, "nombre"))).toList())));
        }
        if (doc.equals("channels/liveSignals")) {
            return json(obj("streams", arr(inApps.stream().map(ContentServer::firebaseStream).toList())));
        }
        JsonObject p = path.length == 4 && path[0].equals("ott") && path[2].equals("chapters") ? program(path[1]) : null;
        for (JsonObject c : p == null ? List.<JsonObject>of() : objects(p.get("capitulos"))) {
            if (str(c, "ID").equals(path[3])) {
                return json(obj("title", str(c, "titulo"), "image", str(c, "imagen"), "streamUrl", str(c, "video"),
                        "assetID", "vod-" + str(c, "ID")));
            }
        }
        return notFound("el documento " + doc);
    }

    /** A live signal under the entity's property names (what Firestore maps by). */
    private static JsonObject firebaseStream(JsonObject c) {
        List<JsonObject> days = new ArrayList<>();
        for (JsonArray day : week(c)) {
            days.add(obj("programa", arr(objects(day).stream().map(slot -> obj("horaInicio", str(slot, "inicio"),
                    "horaFin", str(slot, "fin"), "geoBlocked", yes(slot, "geo"))).toList())));
        }
        return obj("slug", str(c, "slug"), "imageName", str(c, "imagen"), "description", str(c, "descripcion"),
                "metadata", obj("url", str(c, "stream"), "imageUrl", str(c, "imagen"), "name", str(c, "nombre"),
                        "countryCode", str(c, "pais"), "programacionDias", arr(days)));
    }

    // ---------------------------------------------------------------- web pages the answers link to

    private Reply page(String[] s) {
        String title = null;
        StringBuilder body = new StringBuilder();
        if (s[0].equals("noticias") && s.length == 2) {
            for (JsonObject n : news) {
                if (str(n, "slug").equals(s[1])) {
                    title = str(n, "titulo");
                    body.append(str(n, "cuerpo"));
                }
            }
        } else if (s[0].equals("podcasts") && s.length == 2) {
            for (JsonObject p : radioPrograms) {
                for (JsonObject e : objects(p.get("episodios"))) {
                    if (str(e, "ID").equals(s[1])) {
                        title = str(e, "titulo");
                        e.getAsJsonArray("descripcion").forEach(d -> body.append("<p>").append(esc(d.getAsString())).append("</p>"));
                        body.append("<audio controls src=\"").append(str(e, "audio")).append("\"></audio>");
                    }
                }
            }
        } else if (s[0].equals("programas") && s.length <= 3 && program(s[1]) != null) {
            JsonObject p = program(s[1]);
            if (s.length == 2) {
                title = str(p, "nombre");
                body.append("<p>").append(esc(str(p, "descripcion"))).append("</p><p>").append(esc(str(p, "horario"))).append("</p><ul>");
            }
            for (JsonObject c : objects(p.get("capitulos"))) {
                if (s.length == 2) {
                    body.append("<li><a href=\"").append(chapterPage(p, c)).append("\">").append(esc(str(c, "titulo"))).append("</a></li>");
                } else if (str(c, "slug").equals(s[2])) {
                    title = str(c, "titulo");
                    body.append("<p>").append(esc(str(c, "resumen"))).append("</p><video controls src=\"").append(str(c, "video")).append("\"></video>");
                }
            }
            body.append(s.length == 2 ? "</ul>" : "");
        }
        String html = title == null ? "<h1>Página no encontrada</h1>"
                : "<!DOCTYPE html><html lang=\"es\"><head><meta charset=\"utf-8\"><title>" + esc(title)
                + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
        return new Reply(title == null ? 404 : 200, "text/html; charset=UTF-8", html.replace("{base}", base).getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
