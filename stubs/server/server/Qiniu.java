// Stands in for qiniu cloud storage (zone query on uc.qbox.me, form upload on upload.qiniup.com) and the backend's upload token: files kept in memory under their key.
package server;

import static server.Backend.*;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class Qiniu {
  static void routes(Backend s) {
    s.post("api/v1/qiniu_token", r -> {
      String policy = b64(GSON.toJson(m("scope", r.s("bucket_name") + ":" + r.s("file_name"), "deadline", System.currentTimeMillis() / 1000 + 3600)).getBytes(StandardCharsets.UTF_8));
      return ok(m("token", "ak:" + sign(policy) + ":" + policy, "uuid", "q" + next()));
    });
  }

  /** The zone query answers with our upload host; the upload (token, key, file) is kept when the token is ours and names the key. */
  static void handle(HttpExchange ex) throws IOException {
    int code = 200;
    Object out;
    if (ex.getRequestURI().getPath().equals("/v2/query")) {
      Map<String, Object> up = m("main", List.of("upload.qiniup.com"));
      out = m("ttl", 86400, "up", m("acc", up, "src", up, "old_acc", up, "old_src", up));
    } else {
      Map<String, byte[]> f = parts(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
      String[] t = new String(f.get("token"), StandardCharsets.UTF_8).split(":");
      String key = new String(f.get("key"), StandardCharsets.UTF_8);
      Map<String, Object> policy = cast(java(JsonParser.parseString(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8))));
      // Only the HMAC and the key are checked here: the policy's deadline is never compared with
      // the clock, whereas Qiniu refuses an expired token. A scope naming only a bucket, which
      // Qiniu accepts for any key, fails this test.
      if (!t[1].equals(sign(t[2])) || !String.valueOf(policy.get("scope")).endsWith(":" + key)) {
        code = 401;
        out = m("error", "bad token");
      } else {
        synchronized (db()) {
          Map<String, Object> files = cast(db().computeIfAbsent("_qiniu", k -> m()));
          files.put(key, f.get("file"));
        }
        out = m("key", key, "hash", etag(f.get("file")));
      }
    }
    byte[] b = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json");
    ex.sendResponseHeaders(code, b.length);
    ex.getResponseBody().write(b);
  }

  /** The fields of a multipart/form-data body. */
  static Map<String, byte[]> parts(String type, byte[] body) {
    String boundary = type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
    Map<String, byte[]> out = new LinkedHashMap<>();
    for (String p : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
      int i = p.indexOf("\r\n\r\n");
      Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(p);
      if (i > 0 && n.find() && n.start() < i) out.put(n.group(1), p.substring(i + 4, p.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
    }
    return out;
  }

  private static String sign(String s) {
    try {
      Mac mac = Mac.getInstance("HmacSHA1");
      mac.init(new SecretKeySpec("stand-in-secret".getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
      return b64(mac.doFinal(s.getBytes(StandardCharsets.UTF_8)));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  /** The content hash of a file of one block: 0x16 and its SHA-1. */
  private static String etag(byte[] data) {
    try {
      // Qiniu uses this form only for files up to 4 MB. Above that it prefixes 0x96 to the SHA-1
      // of the blocks' SHA-1s, while this stub hashes any file whole.
      byte[] h = new byte[21];
      h[0] = 0x16;
      System.arraycopy(MessageDigest.getInstance("SHA-1").digest(data), 0, h, 1, 20);
      return b64(h);
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  private static String b64(byte[] b) {
    return Base64.getUrlEncoder().encodeToString(b);
  }
}
