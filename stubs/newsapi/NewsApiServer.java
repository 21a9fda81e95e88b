// Stands in for the news API server the app calls under Constants.ServerUrl.ROOT_URL (form-encoded
// POSTs, and one multipart upload, to the paths of ApiService under /site/public/api/). It binds
// to the loopback address only, starts from newsapi/seed.json on every start() and keeps its state
// (users, mailed codes, news, comments, replies, likes, saves, shares, images) while it runs.
package newsapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Serves the app's news API from memory. handle looks up each path under ROOT in the routes map
 * and parses query, form or multipart fields into a Req. Under the server's lock it runs the route
 * only when api_token matches the seed's settings, then writes the route's map as JSON. All state
 * is read from newsapi/seed.json each time a server is built and is never written back, so a
 * restart drops every user, comment, mark and upload. Likes, dislikes and saves are kept as
 * "item:user" strings in one ordered set per kind. The public setters and getters let a test or
 * run act as the site's admin and read back what the server stored.
 */
public class NewsApiServer {
    static final String ROOT = "/site/public/api/";
    /** Page size of news lists (main, category, search) and of comment lists. */
    static final int NEWS_PAGE = 8, COMMENT_PAGE = 10;
    /** The app compares these messages (spelling as the app has it). */
    static final String NOTHING = "Noting Found.", NO_ITEM = "No Item Found.";
    static final int OK = 200, BAD = 400, DENIED = 401, FORBIDDEN = 403, MISSING = 404, TAKEN = 409;
    /** kind -> {its opposite (like and dislike exclude each other), message on add, message on remove}. */
    static final Map<String, String[]> KINDS = new HashMap<>();
    static {
        String[][] kinds = {{"liked", "disliked", "Liked.", "Like removed."}, {"disliked", "liked", "Disliked.", "Dislike removed."},
                {"saved", null, "Saved.", "Removed from saved."},
                {"liked-comment", "disliked-comment", "Comment liked.", "Comment like removed."},
                {"disliked-comment", "liked-comment", "Comment disliked.", "Comment dislike removed."},
                {"liked-reply", "disliked-reply", "Reply liked.", "Reply like removed."},
                {"disliked-reply", "liked-reply", "Reply disliked.", "Reply dislike removed."}};
        for (String[] k : kinds) KINDS.put(k[0], new String[]{k[1], k[2], k[3]});
    }

    static class Category { int id, status, admin_id; String title, image_name, image_resolution; }
    static class News { int id, category_id, desc_type = 1, preview_type, viewcount; boolean breaking;
        String title, description, desc_link, created, source, preview, preview_detail; }
    static class User { int id, type = 1; boolean verified; String username, email, password, social_id, image_name, code; }
    static class Comment { int id, item_id, user_id; String comment, created; }
    static class Reply { int id, comment_id, user_id; String reply, created; }
    static class Seed { JsonObject settings, admob; List<Category> categories; List<User> users; List<News> news;
        List<Comment> comments; List<Reply> replies; Map<String, List<int[]>> marks; Map<String, Integer> shares; }

    /** One request's fields (form, query or multipart text parts) and its uploaded file, if any. */
    static class Req {
        final Map<String, String> f = new HashMap<>();
        String fileName;
        byte[] file;
        String s(String k) { String v = f.get(k); return v == null ? "" : v.trim(); }
        int i(String k) { try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return 0; } }
    }

    interface Route { Map<String, Object> run(Req r); }

    /** Ends a request early with an error answer. */
    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final Map<String, Object> answer;
        Fail(int code, String message) {
            super(message, null, false, false);
            answer = res(code, message, null);
        }
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Seed st;
    /** kind ("liked", "saved", "liked-comment", ...) -> "itemId:userId" in the order they were set. */
    private final Map<String, Set<String>> marks = new HashMap<>();
    private final Map<String, String> outbox = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Random random = new Random();
    private int nextUser, nextComment, nextReply, nextImage;

    /**
     * Seed data is read fresh on each construction, and the id counters continue from the highest
     * seeded ids, so two servers started in a row do not share state.
     */
    private NewsApiServer(int port) throws IOException {
        try (InputStream in = NewsApiServer.class.getClassLoader().getResourceAsStream("newsapi/seed.json")) {
            if (in == null) throw new IOException("newsapi/seed.json is not on the class path");
            st = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        }
        for (Map.Entry<String, List<int[]>> e : st.marks.entrySet())
            for (int[] m : e.getValue()) set(e.getKey()).add(m[0] + ":" + m[1]);
        for (User u : st.users) nextUser = Math.max(nextUser, u.id);
        for (Comment c : st.comments) nextComment = Math.max(nextComment, c.id);
        for (Reply r : st.replies) nextReply = Math.max(nextReply, r.id);

        routes.put("news/main.php", this::mainNews);
        routes.put("news/by-category.php", this::categoryNews);
        routes.put("news/search.php", this::search);
        routes.put("news/one.php", this::oneNews);
        routes.put("category/all.php", r -> res(OK, "Categories found.", categories()));
        routes.put("admobs/admob.php", r -> res(OK, "Admob credentials found.", st.admob));
        routes.put("settings/setting.php", r -> res(OK, "Settings found.", st.settings));
        routes.put("user/register.php", this::register);
        routes.put("user/login.php", this::login);
        routes.put("user/email-verification.php", this::verify);
        routes.put("user/send-code.php", this::sendCode);
        routes.put("user/update-password.php", this::updatePassword);
        routes.put("user/upload-profile-image.php", this::upload);
        for (String kind : KINDS.keySet()) {
            routes.put(kind + "/add.php", r -> mark(kind, r, true));
            routes.put(kind + "/remove.php", r -> mark(kind, r, false));
        }
        routes.put("liked/by-user.php", r -> byUser("liked", r));
        routes.put("saved/by-user.php", r -> byUser("saved", r));
        routes.put("comment/by-item.php", this::comments);
        routes.put("comment/add.php", this::addComment);
        routes.put("comment/edit.php", this::editComment);
        routes.put("comment/remove.php", this::removeComment);
        routes.put("comment/add-shared.php", this::share);
        routes.put("reply-comment/by-comment.php", this::replies);
        routes.put("reply-comment/add.php", this::addReply);
        routes.put("reply-comment/edit.php", this::editReply);
        routes.put("reply-comment/remove.php", this::removeReply);

        // Listens on the loopback address only. With port 0 the system picks a free port, and
        // url() reports the port actually bound, so callers should build their base URL from url()
        // rather than from the number they passed.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static NewsApiServer start(int port) {
        try {
            return new NewsApiServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("news API server did not start: " + e, e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + ROOT;
    }

    public void stop() {
        http.stop(0);
    }

    /** The last verification code "mailed" to this email, or null if none was. */
    public synchronized String mailedCode(String email) {
        return outbox.get(norm(email));
    }

    /** The bytes of an uploaded profile image, by the name the upload answered with. */
    public synchronized byte[] uploadedImage(String name) {
        return images.get(name);
    }

    /** How often a news item has been shared (comment/add-shared.php). */
    public synchronized int shares(int newsId) {
        Integer shared = st.shares.get(String.valueOf(newsId));
        return shared == null ? 0 : shared;
    }

    /** Sets one of the ad settings that admobs/admob.php answers with (as the site's admin would). */
    public synchronized void setAdmob(String key, String value) {
        st.admob.addProperty(key, value);
    }

    /** Makes a news item breaking news or normal news (as the site's admin would). */
    public synchronized void setBreaking(int newsId, boolean breaking) {
        news(newsId).breaking = breaking;
    }

    /** Adds a category with no news yet and returns its id (as the site's admin would). */
    public synchronized int addCategory(String title) {
        Category c = new Category();
        for (Category k : st.categories) c.id = Math.max(c.id, k.id);
        c.id++;
        c.title = title;
        c.status = c.admin_id = 1;
        st.categories.add(c);
        return c.id;
    }

    public static void main(String[] args) {
        NewsApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.url());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Map<String, Object> out;
        try {
            byte[] body = readAll(ex.getRequestBody());
            String path = ex.getRequestURI().getPath();
            // Errors a route catches itself are answered with HTTP 200 and their code only in
            // status_code. Only an unknown path (404), a thrown Fail (its status field, HTTP 200)
            // and an unexpected exception (500) differ.
            Route route = path.startsWith(ROOT) ? routes.get(path.substring(ROOT.length())) : null;
            if (route == null) {
                status = 404;
                out = res(MISSING, "Not found.", null);
            } else {
                Req r = parse(ex, body);
                synchronized (this) {
                    out = r.s("api_token").equals(st.settings.get("api_token").getAsString())
                            ? route.run(r) : res(DENIED, "Invalid API token.", null);
                }
            }
        } catch (Fail e) {
            out = e.answer;
        } catch (RuntimeException e) {
            status = 500;
            out = res(500, "Server error: " + e, null);
        }
        byte[] json = new GsonBuilder().disableHtmlEscaping().create().toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, json.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(json);
        }
    }

    private static Req parse(HttpExchange ex, byte[] body) {
        Req r = new Req();
        form(r, ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null) type = "";
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && b.find()) multipart(r, body, b.group(1));
        else form(r, new String(body, StandardCharsets.UTF_8));
        return r;
    }

    private static void form(Req r, String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            r.f.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException | IllegalArgumentException e) {
            return s;
        }
    }

    /** Splits a multipart/form-data body; text parts become fields, the part with a filename the file. */
    private static void multipart(Req r, byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2)); // drop trailing CRLF
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                r.fileName = file.group(1);
                r.file = bytes;
            } else if (name.find()) {
                r.f.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- answers ----

    static Map<String, Object> res(int code, String message, Object data) {
        return obj("status_code", code, "message", message, "data", data);
    }

    /** A JSON object from key, value pairs; null values are left out by Gson. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String norm(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = (Math.max(page, 1) - 1) * size;
        return from >= all.size() ? Collections.<T>emptyList() : all.subList(from, Math.min(all.size(), from + size));
    }

    private Set<String> set(String kind) {
        Set<String> s = marks.get(kind);
        if (s == null) marks.put(kind, s = new LinkedHashSet<>());
        return s;
    }

    private boolean has(String kind, int item, int user) {
        return set(kind).contains(item + ":" + user);
    }

    /** 1 when the user set the mark, 2 when not (the app's own values for on and off). */
    private int flag(String kind, int item, int user) {
        return has(kind, item, user) ? 1 : 2;
    }

    private int count(String kind, int item) {
        int n = 0;
        for (String k : set(kind)) if (k.startsWith(item + ":")) n++;
        return n;
    }

    private void dropMarks(String kind, int item) {
        for (Iterator<String> it = set(kind).iterator(); it.hasNext(); ) if (it.next().startsWith(item + ":")) it.remove();
    }

    private User user(int id) {
        for (User u : st.users) if (u.id == id) return u;
        return null;
    }

    private User byEmail(String email) {
        for (User u : st.users) if (!norm(email).isEmpty() && norm(u.email).equals(norm(email))) return u;
        return null;
    }

    private News news(int id) {
        for (News n : st.news) if (n.id == id) return n;
        return null;
    }

    private Comment comment(int id) {
        for (Comment c : st.comments) if (c.id == id) return c;
        return null;
    }

    private Reply reply(int id) {
        for (Reply r : st.replies) if (r.id == id) return r;
        return null;
    }

    private Category category(int id) {
        for (Category c : st.categories) if (c.id == id) return c;
        return null;
    }

    private List<Map<String, Object>> categories() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Category c : st.categories)
            if (c.status == 1) out.add(obj("id", c.id, "title", c.title, "status", c.status, "admin_id", c.admin_id,
                    "image_name", c.image_name, "image_resolution", c.image_resolution));
        return out;
    }

    /** All news, newest first. */
    private List<News> newest() {
        List<News> all = new ArrayList<>(st.news);
        Collections.sort(all, (a, b) -> a.created.equals(b.created) ? b.id - a.id : b.created.compareTo(a.created));
        return all;
    }

    private String link(News n) {
        return n.desc_type == 2 ? n.desc_link : null;
    }

    /** A news row as lists carry it (BreakingNewsModel, and the liked/saved Datum). */
    private Map<String, Object> item(News n, int user) {
        Category c = category(n.category_id);
        return obj("id", n.id, "title", n.title, "desc_type", n.desc_type, "desc_link", link(n), "created", n.created,
                "source", n.source, "saved", flag("saved", n.id, user), "category", c == null ? "" : c.title,
                "preview_type", n.preview_type, "preview", n.preview, "preview_detail", n.preview_detail);
    }

    private List<Map<String, Object>> items(List<News> list, int user) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (News n : list) out.add(item(n, user));
        return out;
    }

    private Map<String, Object> userJson(User u, boolean withCode) {
        return obj("id", String.valueOf(u.id), "username", u.username, "email", u.email == null ? "" : u.email,
                "admin_id", "1", "type", String.valueOf(u.type), "image_name", u.image_name == null ? "" : u.image_name,
                "verification_token", withCode ? u.code : null);
    }

    /**
     * No mail leaves the server. The four-digit code, for example "0427", is kept on the user and
     * in outbox under the normalised email, where mailedCode reads it. A later call replaces both,
     * so only the newest code verifies.
     */
    private void mail(User u) {
        u.code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        outbox.put(norm(u.email), u.code);
    }

    // ---- news ----

    private Map<String, Object> mainNews(Req r) {
        int page = Math.max(r.i("page"), 1), uid = r.i("user_id");
        Set<String> shown = new LinkedHashSet<>();
        for (String id : r.s("braking_ids").split(",")) if (!id.trim().isEmpty()) shown.add(id.trim());
        List<News> breaking = new ArrayList<>(), normal = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (News n : newest()) {
            if (n.breaking) {
                breaking.add(n);
                ids.add(String.valueOf(n.id));
            } else if (!shown.contains(String.valueOf(n.id))) normal.add(n);
        }
        List<News> pageNews = page(normal, page, NEWS_PAGE);
        if (pageNews.isEmpty() && (page > 1 || breaking.isEmpty())) return res(MISSING, NOTHING, null);
        return res(OK, "News found.", obj("categories", categories(), "breaking_news", items(breaking, uid),
                "news", items(pageNews, uid), "braking_ids", ids));
    }

    private Map<String, Object> categoryNews(Req r) {
        List<News> list = new ArrayList<>();
        for (News n : newest()) if (n.category_id == r.i("category_id")) list.add(n);
        return newsPage(page(list, r.i("page"), NEWS_PAGE), r.i("user_id"));
    }

    private Map<String, Object> search(Req r) {
        String q = r.s("search").toLowerCase(Locale.ROOT);
        List<News> list = new ArrayList<>();
        if (!q.isEmpty())
            for (News n : newest())
                if (n.title.toLowerCase(Locale.ROOT).contains(q) || n.description.replaceAll("<[^>]*>", "").toLowerCase(Locale.ROOT).contains(q))
                    list.add(n);
        return newsPage(page(list, r.i("page"), NEWS_PAGE), 0);
    }

    private Map<String, Object> newsPage(List<News> list, int user) {
        return list.isEmpty() ? res(MISSING, NOTHING, null) : res(OK, "News found.", items(list, user));
    }

    private Map<String, Object> oneNews(Req r) {
        News n = news(r.i("id"));
        if (n == null) return res(MISSING, "News not found.", null);
        int uid = r.i("user_id"), comments = 0;
        for (Comment c : st.comments) if (c.item_id == n.id) comments++;
        n.viewcount++;
        Category c = category(n.category_id);
        return res(OK, "News found.", obj("id", String.valueOf(n.id), "title", n.title,
                "description", n.desc_type == 2 ? n.desc_link : n.description, "desc_type", String.valueOf(n.desc_type),
                "created", n.created, "source", n.source, "category", c == null ? "" : c.title,
                "like_count", String.valueOf(count("liked", n.id)), "dislike_count", String.valueOf(count("disliked", n.id)),
                "viewcount", String.valueOf(n.viewcount), "commentcount", String.valueOf(comments),
                "liked", flag("liked", n.id, uid), "disliked", flag("disliked", n.id, uid), "saved", flag("saved", n.id, uid),
                "preview_type", String.valueOf(n.preview_type), "preview", n.preview));
    }

    private Map<String, Object> byUser(String kind, Req r) {
        int uid = r.i("user_id");
        if (user(uid) == null) return res(MISSING, "User not found.", null);
        List<News> list = new ArrayList<>();
        for (String k : set(kind)) {
            News n = k.endsWith(":" + uid) ? news(Integer.parseInt(k.substring(0, k.indexOf(':')))) : null;
            if (n != null) list.add(0, n); // most recent first
        }
        return list.isEmpty() ? res(MISSING, NO_ITEM, null) : res(OK, "Items found.", items(list, uid));
    }

    /** Sets (add) or clears a like, dislike or save of a news item, comment or reply. */
    private Map<String, Object> mark(String kind, Req r, boolean add) {
        int item = r.i("item_id"), uid = r.i("user_id");
        if (user(uid) == null) return res(DENIED, "User not found.", null);
        boolean exists = kind.endsWith("-comment") ? comment(item) != null : kind.endsWith("-reply") ? reply(item) != null : news(item) != null;
        if (!exists) return res(MISSING, (kind.endsWith("-comment") ? "Comment" : kind.endsWith("-reply") ? "Reply" : "News") + " not found.", null);
        String key = item + ":" + uid, opposite = KINDS.get(kind)[0];
        if (add) {
            set(kind).add(key);
            if (opposite != null) set(opposite).remove(key);
        } else {
            set(kind).remove(key);
        }
        String likes = kind.startsWith("saved") ? null : kind.replace("disliked", "liked");
        return res(OK, KINDS.get(kind)[add ? 1 : 2], obj("item_id", item, "user_id", uid,
                "liked_count", likes == null ? null : count(likes, item),
                "disliked_count", likes == null ? null : count(likes.replace("liked", "disliked"), item),
                "saved", likes == null ? flag("saved", item, uid) : null));
    }

    private Map<String, Object> share(Req r) {
        News n = news(r.i("id"));
        if (n == null) return res(MISSING, "News not found.", null);
        Integer shared = st.shares.get(String.valueOf(n.id));
        st.shares.put(String.valueOf(n.id), shared = (shared == null ? 0 : shared) + 1);
        return res(OK, "Shared.", obj("shared", shared));
    }

    // ---- comments and replies ----

    private Map<String, Object> commentJson(Comment c, int uid) {
        User u = user(c.user_id);
        int replies = 0;
        for (Reply r : st.replies) if (r.comment_id == c.id) replies++;
        return obj("id", String.valueOf(c.id), "item_id", String.valueOf(c.item_id), "user_id", String.valueOf(c.user_id),
                "user_name", u == null ? "" : u.username, "user_image", u == null || u.image_name == null ? "" : u.image_name,
                "comment", c.comment, "created", c.created,
                "liked_count", String.valueOf(count("liked-comment", c.id)), "disliked_count", String.valueOf(count("disliked-comment", c.id)),
                "reply_count", replies, "liked", String.valueOf(flag("liked-comment", c.id, uid)),
                "disliked", String.valueOf(flag("disliked-comment", c.id, uid)));
    }

    private Map<String, Object> replyJson(Reply r, int uid) {
        User u = user(r.user_id);
        return obj("id", String.valueOf(r.id), "comment_id", String.valueOf(r.comment_id), "user_id", String.valueOf(r.user_id),
                "user_name", u == null ? "" : u.username, "user_image", u == null || u.image_name == null ? "" : u.image_name,
                "reply", r.reply, "created", r.created,
                "liked_count", String.valueOf(count("liked-reply", r.id)), "disliked_count", String.valueOf(count("disliked-reply", r.id)),
                "liked", flag("liked-reply", r.id, uid), "disliked", flag("disliked-reply", r.id, uid));
    }

    private Map<String, Object> comments(Req r) {
        if (news(r.i("item_id")) == null) return res(MISSING, "News not found.", null);
        List<Comment> list = new ArrayList<>();
        for (Comment c : st.comments) if (c.item_id == r.i("item_id")) list.add(0, c); // newest first
        List<Map<String, Object>> out = new ArrayList<>();
        for (Comment c : page(list, r.i("page"), COMMENT_PAGE)) out.add(commentJson(c, r.i("user_id")));
        return out.isEmpty() ? res(MISSING, NOTHING, null) : res(OK, "Comments found.", out);
    }

    private Map<String, Object> commentData(Comment c) {
        return obj("id", c.id, "item_id", String.valueOf(c.item_id), "user_id", String.valueOf(c.user_id), "comment", c.comment);
    }

    private Map<String, Object> addComment(Req r) {
        if (user(r.i("user_id")) == null) return res(DENIED, "User not found.", null);
        if (news(r.i("item_id")) == null) return res(MISSING, "News not found.", null);
        if (r.s("comment").isEmpty()) return res(BAD, "Comment is empty.", null);
        Comment c = new Comment();
        c.id = ++nextComment;
        c.item_id = r.i("item_id");
        c.user_id = r.i("user_id");
        c.comment = r.s("comment");
        c.created = now();
        st.comments.add(c);
        return res(OK, "Comment added.", commentData(c));
    }

    /** The comment named by "id" (of the news "item_id" when sent), which must belong to "user_id". */
    private Comment ownComment(Req r) {
        Comment c = comment(r.i("id"));
        if (c == null || (!r.s("item_id").isEmpty() && r.i("item_id") != c.item_id)) throw new Fail(MISSING, "Comment not found.");
        if (c.user_id != r.i("user_id")) throw new Fail(FORBIDDEN, "This comment is not yours.");
        return c;
    }

    private Map<String, Object> editComment(Req r) {
        Comment c = ownComment(r);
        if (r.s("comment").isEmpty()) return res(BAD, "Comment is empty.", null);
        c.comment = r.s("comment");
        return res(OK, "Comment updated.", commentData(c));
    }

    private Map<String, Object> removeComment(Req r) {
        Comment c = ownComment(r);
        st.comments.remove(c);
        for (Iterator<Reply> it = st.replies.iterator(); it.hasNext(); ) {
            Reply rep = it.next();
            if (rep.comment_id == c.id) {
                it.remove();
                dropMarks("liked-reply", rep.id);
                dropMarks("disliked-reply", rep.id);
            }
        }
        dropMarks("liked-comment", c.id);
        dropMarks("disliked-comment", c.id);
        return res(OK, "Comment removed.", commentData(c));
    }

    private Map<String, Object> replies(Req r) {
        Comment c = comment(r.i("comment_id"));
        if (c == null) return res(MISSING, "Comment not found.", null);
        int uid = r.i("user_id");
        Map<String, Object> comment = commentJson(c, uid);
        comment.put("liked", flag("liked-comment", c.id, uid));
        comment.put("disliked", flag("disliked-comment", c.id, uid));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Reply rep : st.replies) if (rep.comment_id == c.id) list.add(replyJson(rep, uid)); // oldest first
        return res(OK, list.isEmpty() ? "No replies yet." : "Replies found.", obj("comment", comment, "replies", list));
    }

    private Map<String, Object> addReply(Req r) {
        if (user(r.i("user_id")) == null) return res(DENIED, "User not found.", null);
        if (comment(r.i("comment_id")) == null) return res(MISSING, "Comment not found.", null);
        if (r.s("reply").isEmpty()) return res(BAD, "Reply is empty.", null);
        Reply rep = new Reply();
        rep.id = ++nextReply;
        rep.comment_id = r.i("comment_id");
        rep.user_id = r.i("user_id");
        rep.reply = r.s("reply");
        rep.created = now();
        st.replies.add(rep);
        return res(OK, "Reply added.", replyJson(rep, rep.user_id));
    }

    /** The reply named by "id" (of the comment "comment_id" when sent), which must belong to "user_id". */
    private Reply ownReply(Req r) {
        Reply rep = reply(r.i("id"));
        if (rep == null || (!r.s("comment_id").isEmpty() && r.i("comment_id") != rep.comment_id)) throw new Fail(MISSING, "Reply not found.");
        if (rep.user_id != r.i("user_id")) throw new Fail(FORBIDDEN, "This reply is not yours.");
        return rep;
    }

    private Map<String, Object> editReply(Req r) {
        Reply rep = ownReply(r);
        if (r.s("reply").isEmpty()) return res(BAD, "Reply is empty.", null);
        rep.reply = r.s("reply");
        return res(OK, "Reply updated.", obj("id", String.valueOf(rep.id), "reply", rep.reply));
    }

    private Map<String, Object> removeReply(Req r) {
        Reply rep = ownReply(r);
        st.replies.remove(rep);
        dropMarks("liked-reply", rep.id);
        dropMarks("disliked-reply", rep.id);
        return res(OK, "Reply removed.", obj("id", String.valueOf(rep.id)));
    }

    // ---- users ----

    private Map<String, Object> register(Req r) {
        String type = r.s("type"), email = norm(r.s("email")), name = r.s("username");
        User u;
        if (type.equals("2") || type.equals("3")) {
            String social = r.s("social_id");
            if (social.isEmpty()) return res(BAD, "Invalid data.", null);
            for (User known : st.users)
                if (String.valueOf(known.type).equals(type) && social.equals(known.social_id))
                    return res(OK, "Login successful.", userJson(known, false));
            if (byEmail(email) != null) return res(TAKEN, "Email already exists.", null);
            u = newUser(Integer.parseInt(type), name, email, "");
            u.social_id = social;
            u.verified = true;
            return res(OK, "Registration successful.", userJson(u, false));
        }
        if (!type.equals("1") || name.isEmpty() || email.isEmpty() || r.s("password").isEmpty())
            return res(BAD, "Invalid data.", null);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return res(BAD, "Invalid email address.", null);
        if (byEmail(email) != null) return res(TAKEN, "Email already exists.", null);
        u = newUser(1, name, email, r.s("password"));
        mail(u);
        return res(OK, "Registration successful. A verification code has been sent to " + email + ".", userJson(u, false));
    }

    private User newUser(int type, String name, String email, String password) {
        User u = new User();
        u.id = ++nextUser;
        u.type = type;
        u.username = name;
        u.email = email;
        u.password = password;
        st.users.add(u);
        return u;
    }

    private Map<String, Object> login(Req r) {
        User u = byEmail(r.s("email"));
        if (u == null) return res(MISSING, "Email not found.", null);
        if (u.password == null || u.password.isEmpty() || !u.password.equals(r.s("password")))
            return res(DENIED, "Password does not match.", null);
        if (!u.verified) return res(FORBIDDEN, "Email is not verified. Please enter the code sent to your email.", null);
        return res(OK, "Login successful.", userJson(u, false));
    }

    private Map<String, Object> verify(Req r) {
        User u = byEmail(r.s("email"));
        if (u == null) return res(MISSING, "Email not found.", null);
        if (u.code == null || !u.code.equals(r.s("verification_token")))
            return res(DENIED, "Verification code does not match.", null);
        u.verified = true;
        return res(OK, "Email verified successfully.", userJson(u, true));
    }

    private Map<String, Object> sendCode(Req r) {
        User u = byEmail(r.s("email"));
        if (u == null) return res(MISSING, "Email not found.", null);
        mail(u);
        return res(OK, "A verification code has been sent to " + norm(u.email) + ".", userJson(u, false));
    }

    private Map<String, Object> updatePassword(Req r) {
        User u = byEmail(r.s("email"));
        if (u == null) return res(MISSING, "Email not found.", null);
        if (u.code == null || !u.code.equals(r.s("verification_token")))
            return res(DENIED, "Verification code does not match.", null);
        if (r.s("password").isEmpty()) return res(BAD, "Invalid data.", null);
        u.password = r.s("password");
        u.code = null;
        u.verified = true;
        return res(OK, "Password updated successfully.", userJson(u, false));
    }

    private Map<String, Object> upload(Req r) {
        User u = user(r.i("id"));
        if (u == null || !norm(u.email).equals(norm(r.s("email")))) return res(MISSING, "User not found.", null);
        if (r.file == null || r.file.length == 0) return res(BAD, "Image is required.", null);
        // The extension comes from the uploaded file name when it ends in a dot and 1 to 5 letters
        // or digits. For example, "Me.PNG" gives "png", and a missing or unmatched name gives
        // "jpg". The bytes stay in memory under the generated name and are read back through
        // uploadedImage.
        String ext = r.fileName != null && r.fileName.matches(".*\\.[A-Za-z0-9]{1,5}")
                ? r.fileName.substring(r.fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "jpg";
        String name = "profile_" + u.id + "_" + (++nextImage) + "." + ext;
        images.put(name, r.file);
        u.image_name = name;
        return res(OK, "Profile image updated.", obj("id", u.id, "image_resolution", resolution(r.file), "image_name", name));
    }

    /** "width:height" of an image the JDK can read, else null. */
    private static String resolution(byte[] bytes) {
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
            return img == null ? null : img.getWidth() + ":" + img.getHeight();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
