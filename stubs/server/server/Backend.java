// Stands in for the app's backend (main-backend, api, events, orders-backend, messaging, api-host): the JSON endpoints, answered from stubs/server/seed.json and what the app posts.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Backend implements HttpHandler {
  interface Route {
    Object on(Req r) throws Exception;
  }

  static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
  private final Map<String, Route> routes = new LinkedHashMap<>();

  Backend() {
    Account.routes(this);
    Content.routes(this);
    Trade.routes(this);
    Qiniu.routes(this);
  }

  void get(String path, Route r) {
    routes.put("GET " + path, r);
  }

  void post(String path, Route r) {
    routes.put("POST " + path, r);
  }

  @Override
  public void handle(HttpExchange ex) throws IOException {
    Req r = new Req(ex);
    Route h = find(r.method + " " + r.path);
    Object out;
    synchronized (db()) {
      try {
        out = h == null ? null : h.on(r);
      } catch (Exception e) {
        e.printStackTrace();
        out = err(500, String.valueOf(e));
      }
    }
    byte[] b = (out == null ? "" : out instanceof String ? (String) out : GSON.toJson(out)).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    ex.sendResponseHeaders(h == null ? 404 : 200, b.length == 0 ? -1 : b.length);
    if (b.length > 0) ex.getResponseBody().write(b);
  }

  /** The route of a path: an exact one, else one whose "*" segments stand for any segment. */
  private Route find(String key) {
    Route h = routes.get(key);
    if (h != null) return h;
    String[] k = key.split("/");
    next:
    for (Map.Entry<String, Route> e : routes.entrySet()) {
      String[] p = e.getKey().split("/");
      if (p.length != k.length || !e.getKey().contains("*")) continue;
      for (int i = 0; i < p.length; i++) if (!p[i].equals("*") && !p[i].equals(k[i])) continue next;
      return e.getValue();
    }
    return null;
  }

  /** One request: method, path without the leading slash, query and body fields, the user of its token. */
  static class Req {
    final String method, path;
    final String[] seg;
    final Map<String, Object> q = new LinkedHashMap<>(), b;
    final Map<String, Object> user;

    Req(HttpExchange ex) throws IOException {
      method = ex.getRequestMethod();
      path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
      seg = path.split("/");
      form(ex.getRequestURI().getRawQuery(), q);
      byte[] raw = ex.getRequestBody().readAllBytes();
      String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
      String body = new String(raw, StandardCharsets.UTF_8);
      if (type.contains("urlencoded")) b = form(body, new LinkedHashMap<>());
      else if (type.contains("multipart")) b = cast(Qiniu.parts(type, raw));
      else if (body.startsWith("{")) b = cast(java(JsonParser.parseString(body)));
      else b = new LinkedHashMap<>();
      String auth = ex.getRequestHeaders().getFirst("Authorization"), session = ex.getRequestHeaders().getFirst("CJS-Pro-Session");
      String token = auth != null ? auth.replaceFirst("(?i)^bearer ", "") : session != null && !session.isEmpty() ? session : ex.getRequestHeaders().getFirst("token");
      user = token == null || token.isEmpty() ? null : find(list("users"), u -> token.equals(u.get("token")));
    }

    private static Map<String, Object> form(String s, Map<String, Object> into) {
      if (s != null && !s.isEmpty())
        for (String kv : s.split("&")) {
          int i = kv.indexOf('=');
          if (i > 0) into.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
      return into;
    }

    /** A query or body field as text, or "" when absent. */
    String s(String k) {
      Object v = q.containsKey(k) ? q.get(k) : b.get(k);
      return v == null ? "" : v instanceof Double && (Double) v % 1 == 0 ? String.valueOf(((Double) v).longValue()) : String.valueOf(v);
    }

    int i(String k, int dflt) {
      String v = s(k);
      return v.matches("-?\\d+") ? Integer.parseInt(v) : dflt;
    }

    /** The last segment of the path (the {id} of most paths). */
    String last() {
      return seg[seg.length - 1];
    }

    int id() {
      return Integer.parseInt(last());
    }

    /** The page the app asks for through page_num and page_size. */
    <T> List<T> page(List<T> all) {
      int size = i("page_size", 10), from = (i("page_num", 1) - 1) * size;
      return new ArrayList<>(all.subList(Math.min(Math.max(from, 0), all.size()), Math.min(Math.max(from, 0) + size, all.size())));
    }

    /** Values the user keeps under a key (follows, likes, read messages, ...), made on first use. */
    List<Object> mine(String key) {
      return cast(user == null ? new ArrayList<>() : user.computeIfAbsent(key, k -> new ArrayList<>()));
    }

    boolean paid() {
      return user != null && Boolean.TRUE.equals(user.get("paid"));
    }
  }

  // --- the data: seed.json plus what the app posts, kept once per JVM (shared by Robolectric's class loaders)

  static Map<String, Object> db() {
    return cast(System.getProperties().computeIfAbsent("server.db", k -> {
      try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8)) {
        return java(JsonParser.parseReader(in));
      } catch (IOException e) {
        throw new IllegalStateException(e);
      }
    }));
  }

  /** JSON as plain JDK values (maps, lists, longs, doubles, strings, booleans). */
  static Object java(JsonElement e) {
    if (e.isJsonObject()) {
      Map<String, Object> m = new LinkedHashMap<>();
      e.getAsJsonObject().entrySet().forEach(x -> m.put(x.getKey(), java(x.getValue())));
      return m;
    }
    if (e.isJsonArray()) {
      List<Object> l = new ArrayList<>();
      e.getAsJsonArray().forEach(x -> l.add(java(x)));
      return l;
    }
    if (e.isJsonNull()) return null;
    if (e.getAsJsonPrimitive().isNumber()) {
      String n = e.getAsString();
      return n.matches("-?\\d+") ? (Object) Long.parseLong(n) : (Object) Double.parseDouble(n);
    }
    return e.getAsJsonPrimitive().isBoolean() ? (Object) e.getAsBoolean() : e.getAsString();
  }

  static List<Map<String, Object>> list(String name) {
    return cast(db().computeIfAbsent(name, k -> new ArrayList<>()));
  }

  static <T> List<T> filter(List<T> l, Predicate<T> p) {
    List<T> out = new ArrayList<>();
    for (T t : l) if (p.test(t)) out.add(t);
    return out;
  }

  static <T> T find(List<T> l, Predicate<T> p) {
    for (T t : l) if (p.test(t)) return t;
    return null;
  }

  /** The record of a collection with this id. */
  static Map<String, Object> byId(String name, Object id) {
    return find(list(name), x -> String.valueOf(x.get("id")).equals(String.valueOf(id)) || String.valueOf(x.get("objectId")).equals(String.valueOf(id)));
  }

  static long next() {
    long n = ((Number) db().getOrDefault("seq", 1000L)).longValue() + 1;
    db().put("seq", n);
    return n;
  }

  /** Now as the app reads the server's times: in Asia/Shanghai. */
  static String now() {
    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    f.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
    return f.format(new Date());
  }

  /** A server time in UTC, as the app reads the fields that it turns from UTC into the phone's zone (a strategy's times, a deal's date objects); other values stay. */
  static Object utc(Object time) {
    java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    return time == null || !time.toString().matches("\\d{4}-\\d\\d-\\d\\d [\\d:]{8}") ? time
        : java.time.LocalDateTime.parse(time.toString(), f).atZone(java.time.ZoneId.of("Asia/Shanghai")).withZoneSameInstant(java.time.ZoneOffset.UTC).format(f);
  }

  static Map<String, Object> m(Object... kv) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
    return m;
  }

  /** A copy of a record with more fields. */
  static Map<String, Object> with(Map<String, Object> r, Object... kv) {
    Map<String, Object> m = new LinkedHashMap<>(r);
    m.putAll(m(kv));
    return m;
  }

  @SuppressWarnings("unchecked")
  static <T> T cast(Object o) {
    return (T) o;
  }

  // --- envelopes: code 0 (with resCode 200 and status true) is success for every observer of the app

  static Map<String, Object> ok(Object data) {
    return m("code", 0, "resCode", 200, "status", true, "msg", "success", "data", data);
  }

  static Map<String, Object> ok() {
    return ok(null);
  }

  static Map<String, Object> err(int code, String msg) {
    return m("code", code, "resCode", code, "status", false, "msg", msg);
  }

  /** Needs a logged-in user: code 99979 sends the app back to login. */
  static Map<String, Object> login() {
    return err(99979, "请先登录");
  }
}
