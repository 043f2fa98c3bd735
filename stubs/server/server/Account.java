// Stands in for the backend's account side: captcha, SMS code, login, profile, invite codes, messages, push settings, feedback, orders, purchases (always unpaid), app config.
package server;

import static server.Backend.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Random;
import javax.crypto.Cipher;
import javax.imageio.ImageIO;

class Account {
  private static final Random RANDOM = new Random();
  private static KeyPair rsa;

  static void routes(Backend s) {
    // The RSA key pair is made on first use and lives only in this process, so each server start
    // hands out a new public key. A number encrypted under an older key no longer decrypts, and
    // phone() then keeps the sent text as it is.
    s.get("api/v8/app_config_team/public_key", r -> ok("-----BEGIN PUBLIC KEY-----\n" + Base64.getMimeEncoder().encodeToString(keys().getPublic().getEncoded()) + "\n-----END PUBLIC KEY-----"));
    s.get("api/v8/app_sms/image", r -> {
      String id = "img" + next(), code = digits(4);
      codes("captcha").put(id, code);
      System.out.println("[server] image captcha " + id + ": " + code);
      return ok(m("imageId", id, "imageData", png(code)));
    });
    s.post("api/v8/app_sms/sms", r -> {
      String phone = phone(r.s("username"));
      if (r.s("imageId").isEmpty() && r.user == null) return err(99973, "请输入图形验证码");
      // Removing the captcha makes it single use: a second SMS request with the same image id
      // compares against null and gets 99974, just as a wrong code does.
      if (!r.s("imageId").isEmpty() && !r.s("imageCode").equals(codes("captcha").remove(r.s("imageId")))) return err(99974, "图形验证码错误");
      String code = digits(6);
      codes("sms").put(phone, code);
      System.out.println("[server] SMS code for " + phone + ": " + code);
      return ok();
    });
    s.post("api/v9/app_user/login", r -> {
      String phone = phone(r.s("username"));
      Map<String, Object> u = find(list("users"), x -> phone.equals(x.get("phone_num")) || phone.equals(x.get("username")));
      // Only type 1 (SMS code, which registers an unknown number) and type 2 (a password set
      // through reset_password) log in here. Any other type, WeChat included, gets error 1002.
      switch (r.s("login_type")) {
        case "1":
          // The number must be 11 digits starting with 1, and the password must equal the last
          // code sent to that number. The code is then removed, so it works for one login only.
          if (!phone.matches("1\\d{10}") || !r.s("password").equals(codes("sms").get(phone))) return err(1001, "验证码错误");
          codes("sms").remove(phone);
          if (u == null) u = user(phone);
          else u.put("is_new_appuser", "0");
          break;
        case "2":
          if (u == null || u.get("_password") == null || !u.get("_password").equals(r.s("password"))) return err(1001, "账号或密码错误");
          u.put("is_new_appuser", "0");
          break;
        default:
          return err(1002, "微信登录不可用，请使用手机号登录");
      }
      u.put("token", "t" + next() + Long.toHexString(RANDOM.nextLong()));
      u.put("qtg_token", u.get("token"));
      u.put("cjs_token", u.get("token"));
      return ok(view(u));
    });
    s.post("api/v4/app_user/reset_password", r -> {
      if (r.user == null) return login();
      r.user.put("_password", r.s("password"));
      return ok();
    });
    s.post("api/v4/app_user/bind_unionID", r -> {
      if (r.user == null) return login();
      String phone = phone(r.s("phone"));
      if (!r.s("password").equals(codes("sms").remove(phone))) return err(1001, "验证码错误");
      r.user.put("phone_num", phone);
      return ok(m());
    });
    s.get("api/v4/app_user/userinfo", r -> r.user == null ? login() : ok(with(view(r.user), "lab_list", labs(r), "endDate", r.user.get("group_end_date"), "qkyjs_lab", Content.qkyjs(r))));
    s.post("api/v4/app_user/user_detail", r -> {
      if (r.user == null) return login();
      for (String k : new String[] {"username", "head_picture"}) if (!r.s(k).isEmpty()) r.user.put(k, r.s(k));
      if (!r.s("sverId").isEmpty()) {
        if (find(list("editions"), e -> r.s("sverId").equals(e.get("conf_code"))) == null) return err(1005, "未开通该版本");
        r.user.put("sverId", Long.parseLong(r.s("sverId")));
      }
      return ok(m("nickname", r.user.get("username"), "mobile", r.user.get("phone_num"), "images", r.user.get("head_picture"), "attention", r.mine("_follow").size(),
          "collect", r.mine("_collect").size(), "track", 0, "realnameStatus", r.user.get("real_name_status"), "gold", 0, "memberWxid", ""));
    });
    s.post("api/v4/app_user/invite_code", r -> {
      if (r.user == null) return login();
      Map<String, Object> by = find(list("users"), x -> r.s("invite_code").equals(x.get("my_invite_code")));
      if (by == null) return err(99890, "邀请码不存在");
      if (by == r.user) return err(99890, "不能填写自己的邀请码");
      if (r.user.get("_inviter") != null) return err(99890, "您已填写过邀请码");
      r.user.put("_inviter", by.get("id"));
      return ok(m("inviteChannel", 1, "inviteCode", by.get("my_invite_code"), "inviteId", String.valueOf(by.get("id")), "inviteImage", by.get("head_picture"), "inviteName",
          by.get("username"), "memberId", r.user.get("id"), "memberImage", r.user.get("head_picture"), "memberName", r.user.get("username")));
    });
    s.post("api/v4/qiniu_put_stream/app_upload", r -> {
      String name = "upload" + next() + ".jpg";
      Map<String, Object> files = cast(db().computeIfAbsent("_qiniu", k -> m()));
      files.put(name, r.b.get("file"));
      // Uploads stay in memory under _qiniu, and the returned URL has a fixed placeholder host.
      // picture() serves the bytes back when the request path is the file name.
      return m("code", 0, "msg", "success", "data", List.of(m("file_name", name, "url", "https://cdn.example/" + name)));
    });
    s.get("api/v4/sys_data_dict/all", r -> ok(list("editions")));
    s.get("api/v4/permission/sverId", r -> ok(m("permission", r.paid() ? 1 : 0)));
    s.post("api/v1/rc_token", r -> r.user == null ? login() : ok(m("token", "rc-" + r.user.get("id"))));
    s.get("api/v2/app_ip", r -> ok(m("cip", "127.0.0.1", "cid", "", "cname", "本机")));
    s.get("ip", r -> "\"127.0.0.1\"");
    for (String p : new String[] {"api/v1/app_device_info", "api/v1/app_ipaddr_info", "api/v2/app_gexin_info/bindClientId", "api/v2/app_gexin_info/unbindClientId", "api/v7/debug", "api/v2/app_user_behavior"})
      s.post(p, r -> ok());
    s.post("api/v5/uuJson", r -> {
      String id = "R" + next();
      list("reports").add(m("uuid", id, "user_id", r.user == null ? null : r.user.get("id"), "data", r.s("data"), "create_datetime", now()));
      return ok(m("uuid", id));
    });
    s.get("api/v2/app_user_behavior/map", r -> ok(db().get("track_map")));
    s.post("api/v2/app_version/find_version", r -> {
      Map<String, Object> v = cast(db().get("version"));
      String latest = System.getProperty("server.latest", String.valueOf(v.get("lastest"))); // -Dserver.latest=8.2.0 on the start command: a newer version is out
      return ok(with(v, "lastest", latest, "up", newer(latest, r.s("version_num")) ? 1 : 0));
    });
    s.post("api/v2/app_new_user", r -> ok(m("result", List.of())));
    s.get("api/v9/app_hq", r -> ok(db().get("app_hq")));
    s.get("api/v8/app_greate_sword/config", r -> {
      String json = GSON.toJson(db().get("config"));
      // For a paying user, every "is_lock":1 in the JSON text becomes 0 before it is parsed back,
      // so nothing shows as locked. The match relies on Gson writing no spaces.
      return m("code", 0, "msg", "success", "data", cast(java(com.google.gson.JsonParser.parseString(r.paid() ? json.replace("\"is_lock\":1", "\"is_lock\":0") : json))));
    });
    s.get("api/v8/app_greate_sword/popup", r -> {
      List<Object> out = new ArrayList<>(filter(list("popups"), p -> !r.mine("_popup").contains(p.get("type"))));
      if (r.user != null && "1".equals(r.user.get("need_contract")) && !List.of("sfz_status", "fxpg_status", "zxqy_status", "sprz_status").stream().allMatch(k -> done(sign(r.user), k)))
        out.add(m("type", "signing", "is_respond", 1, "data", m("OrdNOID", r.user.get("crm_user_id"), "ht_flag", 2, "is_exist", 1)));
      return ok(out);
    });
    s.post("api/v8/app_greate_sword/add_popup_log", r -> {
      r.mine("_popup").add(r.s("popup_type"));
      return ok(m());
    });
    s.post("api/v4/cjs_stocks/ht", r -> r.user == null ? login() : ok(signSteps(r.user)));
    s.post("api/v4/cjs_stocks/electronic_sign", r -> sign(r, "zxqy_status"));
    s.post("api/v4/cjs_stocks/sprzxx2", r -> sign(r, "sprz_status"));

    // messages and push settings
    s.get("api/v8/app_message_info/list", r -> {
      List<Object> l1 = new ArrayList<>(), l2 = new ArrayList<>();
      Map<String, Object> status = r.user == null ? m() : cast(r.user.computeIfAbsent("_push", k -> m()));
      for (Map<String, Object> t : list("msg_types")) {
        String ctype = String.valueOf(t.get("ctype"));
        int unread = filter(messages(r, ctype), x -> x.get("is_read").equals(0)).size();
        (t.get("list").equals(1L) ? l1 : l2).add(with(t, "message_num", unread, "status", status.getOrDefault(String.valueOf(t.get("id")), 1), "reject_id", status.getOrDefault(t.get("code"), "")));
      }
      return ok(m("other_list1", l1, "other_list2", l2, "allowedChange", status.getOrDefault("allowedChange", 0)));
    });
    s.get("api/v8/app_message_info/detail", r -> {
      String last = r.s("last_date");
      List<Map<String, Object>> all = filter(messages(r, r.s("ctype")), x -> last.isEmpty() || String.valueOf(x.get("create_datetime")).compareTo(last) < 0);
      List<Map<String, Object>> pageOf = all.subList(0, Math.min(r.i("page_size", 15), all.size()));
      List<Map<String, Object>> days = new ArrayList<>();
      for (Map<String, Object> x : pageOf) {
        String day = String.valueOf(x.get("create_datetime")).substring(0, 10);
        Map<String, Object> d = find(days, y -> day.equals(y.get("date")));
        if (d == null) days.add(d = m("date", day, "messages", new ArrayList<>()));
        List<Object> ms = cast(d.get("messages"));
        ms.add(with(x, "show_date", x.get("create_datetime")));
      }
      return ok(m("last_date", pageOf.isEmpty() ? last : pageOf.get(pageOf.size() - 1).get("create_datetime"), "result", days));
    });
    s.post("api/v8/app_message_info/read", r -> {
      if (r.user == null) return login();
      for (Map<String, Object> x : messages(r, r.s("ctype").isEmpty() ? null : r.s("ctype")))
        if (r.s("is_all").equals("1") || r.s("id").isEmpty() || String.valueOf(x.get("id")).equals(r.s("id"))) if (!r.mine("_read").contains(x.get("id"))) r.mine("_read").add(x.get("id"));
      // the comment notices mark one of the user's comments read by its id
      for (Map<String, Object> x : list("comments")) if (String.valueOf(x.get("id")).equals(r.s("id")) && r.user.get("id").equals(x.get("user_id"))) x.put("is_read", "1");
      return ok(m());
    });
    s.post("api/v3/center/config", r -> {
      if (r.user == null) return login();
      Map<String, Object> status = cast(r.user.computeIfAbsent("_push", k -> m()));
      if (!r.s("allowedChange").isEmpty()) status.put("allowedChange", r.i("allowedChange", 0));
      if (!r.s("data").isEmpty())
        for (Object o : (List<?>) java(com.google.gson.JsonParser.parseString(r.s("data")))) {
          Map<String, Object> x = cast(o);
          status.put(String.valueOf(x.get("id")), x.get("status"));
        }
      return ok(m());
    });
    s.get("api/v5/gt_info/ctype", r -> {
      Map<String, Object> status = r.user == null ? m() : cast(r.user.computeIfAbsent("_push", k -> m()));
      List<String> rejected = List.of(String.valueOf(status.getOrDefault(r.s("ctype"), "")).split(","));
      List<Object> out = new ArrayList<>();
      for (Map<String, Object> t : list("teachers"))
        out.add(m("id", t.get("id"), "team_name", t.get("team_name"), "logo", t.get("teacher_logo"), "name", t.get("teacher_name"), "letter", t.get("letter"), "isCheck", rejected.contains(String.valueOf(t.get("id")))));
      return ok(out);
    });
    s.post("api/v5/gt_info", r -> {
      if (r.user == null) return login();
      Map<String, Object> status = cast(r.user.computeIfAbsent("_push", k -> m()));
      status.put(r.s("code"), r.s("reject_id"));
      return ok(m());
    });

    // feedback and complaints
    s.post("1.1/rc_api/userAdvice", r -> {
      if (r.user == null) return login();
      String no = String.valueOf(next());
      list("advice").add(0, m("rsMainkeyId", no, "user_id", r.user.get("id"), "userName", r.user.get("username"), "content", r.s("Content"), "name", r.s("fkName"),
          "image", r.s("fkImage"), "contact", r.s("fkLxfs"), "source", r.s("yjSource"), "rely_content", "", "status", 0, "create_datetime", now()));
      return ok(m("num", no));
    });
    s.get("api/v5/user_advice", r -> r.user == null ? login() : ok(filter(list("advice"), a -> r.user.get("id").equals(a.get("user_id")))));
    s.post("api/v5/user_advice/complain", r -> {
      if (r.user == null) return login();
      list("complaints").add(with(r.b, "user_id", r.user.get("id"), "create_datetime", now()));
      return ok(m());
    });

    // orders, records and purchases: nothing is ever paid, the user has no gold
    s.get("api/v2/app_bought/my", r -> {
      if (r.user == null) return login();
      List<Map<String, Object>> mine = bought(r.user);
      return ok(m("total", mine.size(), "result", r.page(mine)));
    });
    s.get("api/v2/app_bought/gold_page/*", r -> r.user == null ? login() : ok(m("result", filter(list("gold_records"), g -> r.user.get("id").equals(g.get("user_id")) && r.last().equals(String.valueOf(g.get("type")))))));
    s.get("api/v2/app_activite", r -> ok(list("activities")));
    s.get("api/v3/product/control", r -> ok(m("result", filter(list("products"), x -> !r.s("object_like").contains("kind") || r.s("object_like").contains("\"" + x.get("kind") + "\"")))));
    s.get("api/v3/product/control/*", r -> {
      Map<String, Object> p = find(list("products"), x -> r.last().equals(String.valueOf(x.get("rsMainkeyid"))));
      return p == null ? err(1004, "产品不存在") : ok(with(p, "id", p.get("rsMainkeyid")));
    });
    s.post("api/v3/order/my_yhq", r -> r.user == null ? login() : ok(List.of()));
    s.post("api/v3/pay/charge", r -> {
      if (r.user == null) return login();
      Map<String, Object> p = find(list("products"), x -> r.s("productId").equals(String.valueOf(x.get("rsMainkeyid"))));
      if (p == null) return err(1004, "产品不存在");
      String no = "NO" + next(), price = r.s("channel").equals("gold") ? p.get("gold") + "金币" : String.format("%.2f元", Double.parseDouble(String.valueOf(p.get("real_price"))));
      list("orders").add(0, m("user_id", r.user.get("id"), "order_no", no, "channel", price, "amount", p.get("subject"), "subject", Map.of("1001", "直播课程", "1002", "问股", "1003", "研报服务").get(p.get("kind")),
          "productId", r.s("productId"), "status", "unpaid", "create_datetime", now(), "modify_datetime", now()));
      return ok(m("id", no, "order_no_in", no));
    });
    // Both payment calls always fail here, so an order made by charge never becomes paid and never
    // counts in bought().
    s.post("api/v3/pay/pay_by_money", r -> err(99890, "订单未支付"));
    s.post("api/v3/pay/pay_by_gold", r -> err(99891, "金币不足，请先去充值"));
    s.post("api/v2/teacher_article/pay/*", r -> r.user == null ? login() : err(99891, "金币不足，请先去充值"));
    s.post("api/order/user_text_list", r -> m("code", 0, "data", r.paid() ? list("services") : List.of()));
    s.get("api/v5/history_info", r -> m("code", 0, "data", m("result", r.page(list("history_info")))));

    // chat contacts (the chat itself is Rong IM's)
    s.post("1.1/rc_api/getExclusiveServerList", r -> r.user == null ? login() : ok(list("servers")));
    s.post("1.1/rc_api/ServerList", r -> r.user == null ? login() : m("code", 0, "data", list("servers")));
    s.get("1.1/rc_api/Rc_group/cat_user_group", r -> ok(m("group", r.paid() ? list("groups") : List.of())));
    s.post("api/v5/record_share", r -> {
      if (r.user == null) return login();
      String id = "s" + next();
      list("shares").add(with(r.b, "id", id, "user_id", r.user.get("id"), "create_datetime", now()));
      return m("code", 0, "msg", "success", "data", m("id", id));
    });
    s.get("api/v5/record_share", r -> {
      Map<String, Object> x = byId("shares", r.s("id"));
      if (x == null) return err(1004, "分享已失效");
      boolean vip = String.valueOf(x.get("share_url")).contains("\"module\":\"vip_course\"");
      return m("code", 0, "data", m("is_permission", vip && !r.paid() ? 0 : 1, "result", GSON.toJson(x)));
    });
    s.get("api/v3/center", r -> r.user == null ? login() : ok(m("end_date", r.user.get("group_end_date"), "my_follow", r.mine("_follow").size(), "my_stock", r.mine("_stocks").size(),
        "my_coupon", 0, "my_order", bought(r.user).size(), "sprz_shzt", sign(r.user).get("sprz_status"))));
  }

  /** The user's paid orders: an unpaid one is not bought. */
  private static List<Map<String, Object>> bought(Map<String, Object> user) {
    return filter(list("orders"), o -> user.get("id").equals(o.get("user_id")) && "paid".equals(o.get("status")));
  }

  /** The user of a phone number, registered on first use. */
  static Map<String, Object> user(String phone) {
    Map<String, Object> u = find(list("users"), x -> phone.equals(x.get("phone_num")));
    if (u != null) return u;
    long id = next();
    u = m("id", id, "username", "用户" + phone.substring(phone.length() - 4), "phone_num", phone, "head_picture", "", "sverId", 2L, "cjs_user_oid", "u" + id, "crm_user_id", id, "group", 0,
        "group_name", "", "fxpg", false, "group_end_date", "", "is_new_appuser", "1", "is_new_appuser_pay", "0", "need_contract", "0", "gold", 0, "real_name_status", 0, "real_name", "",
        "open_id", "", "bind_wechat", "", "my_invite_code", "Q" + id, "qkyjs_lab", "");
    list("users").add(u);
    return u;
  }

  /** What the app may see of a user: no password, none of the kept lists. */
  static Map<String, Object> view(Map<String, Object> u) {
    Map<String, Object> v = m();
    u.forEach((k, x) -> {
      if (!k.startsWith("_") && !k.equals("paid")) v.put(k, x);
    });
    return v;
  }

  static List<Object> labs(Backend.Req r) {
    List<Object> out = new ArrayList<>();
    for (Object id : r.mine("_labs")) if (id instanceof Long) out.add(byId("info_icons", id));
    return out;
  }

  private static Map<String, Object> sign(Map<String, Object> u) {
    return cast(u.computeIfAbsent("_sign", k -> m("sfz", "身份认证", "sfz_status", 0, "fxpg", "风险测评", "fxpg_status", 0, "zxqy", "在线签约", "zxqy_status", 0, "sprz", "视频认证",
        "sprz_status", 0, "OrdNOID", 0, "ht_flag", 0, "dzyt_status", 0, "ytbz_status", 0)));
  }

  /** The signing steps as the app reads them: the order to sign (for a user who must sign) and each step's review state (3 passed) as JSON text. */
  private static Map<String, Object> signSteps(Map<String, Object> u) {
    Map<String, Object> s = sign(u);
    int zxqy = done(s, "zxqy_status") ? 3 : 0;
    return with(s, "OrdNOID", "1".equals(u.get("need_contract")) ? u.get("crm_user_id") : 0, "sfz_data", GSON.toJson(List.of(m("sfzh_shzt", done(s, "sfz_status") ? 3 : 0))),
        "fxpg_data", GSON.toJson(List.of(m("f_status", done(s, "fxpg_status") ? 0 : 1))), "zxqy_data", GSON.toJson(List.of(m("fwht_shzt", zxqy, "fxjsht_shzt", zxqy, "kcb_shzt", zxqy))),
        "sprz_data", GSON.toJson(List.of(m("sprz_shzt", done(s, "sprz_status") ? 3 : 0))));
  }

  private static boolean done(Map<String, Object> s, String step) {
    return "1".equals(String.valueOf(s.get(step)));
  }

  private static Object sign(Backend.Req r, String step) {
    if (r.user == null) return login();
    sign(r.user).put(step, 1);
    return ok();
  }

  /** The messages of a type (all types for null) sent to everyone or to this user, newest first, with the user's read state. */
  private static List<Map<String, Object>> messages(Backend.Req r, String ctype) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Map<String, Object> x : list("messages"))
      if ((ctype == null || ctype.equals(String.valueOf(x.get("ctype")))) && (x.get("user_id") == null || r.user != null && x.get("user_id").equals(r.user.get("id"))))
        out.add(with(x, "is_read", r.mine("_read").contains(x.get("id")) ? 1 : 0));
    out.sort((a, b) -> String.valueOf(b.get("create_datetime")).compareTo(String.valueOf(a.get("create_datetime"))));
    return out;
  }

  private static Map<String, Object> codes(String kind) {
    return cast(db().computeIfAbsent("_" + kind, k -> m()));
  }

  private static synchronized KeyPair keys() throws Exception {
    if (rsa == null) {
      KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
      g.initialize(2048);
      rsa = g.generateKeyPair();
    }
    return rsa;
  }

  /** The phone number the app sent, RSA-encrypted with the public key (or as typed). */
  private static String phone(String sent) {
    // An all-digit value came unencrypted. Anything else is treated as Base64 RSA text, and if
    // decrypting fails (for example under an older key) the text as sent is used as the number.
    if (sent.matches("\\d+")) return sent;
    try {
      Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
      c.init(Cipher.DECRYPT_MODE, keys().getPrivate());
      return new String(c.doFinal(Base64.getMimeDecoder().decode(sent)), "UTF-8");
    } catch (Exception e) {
      return sent;
    }
  }

  private static String digits(int n) {
    StringBuilder b = new StringBuilder();
    while (b.length() < n) b.append(RANDOM.nextInt(10));
    return b.toString();
  }

  private static boolean newer(String latest, String have) {
    String[] a = latest.split("\\."), b = have.split("\\.");
    for (int i = 0; i < Math.max(a.length, b.length); i++) {
      // Parts compare as numbers, and a missing part counts as 0. For example, 8.2.0 against 8.1.9
      // differs at the second part (2 > 1), so it is newer, while 8.2 against 8.2.0 is equal
      // throughout, so it is not newer.
      int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length && b[i].matches("\\d+") ? Integer.parseInt(b[i]) : 0;
      if (x != y) return x > y;
    }
    return false;
  }

  /** Stands in for the picture CDN: a file kept in qiniu under the path as it was uploaded, any other picture a PNG of one colour taken from the path. */
  static void picture(com.sun.net.httpserver.HttpExchange ex) throws java.io.IOException {
    byte[] kept;
    synchronized (db()) {
      kept = (byte[]) ((Map<?, ?>) db().getOrDefault("_qiniu", m())).get(ex.getRequestURI().getPath().substring(1));
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    if (kept != null) out.write(kept);
    else {
      BufferedImage img = new BufferedImage(240, 135, BufferedImage.TYPE_INT_RGB);
      Graphics2D g = img.createGraphics();
      // OR-ing 0x808080 onto the hash's low seven bits per channel keeps red, green and blue each
      // between 128 and 255. The same path always gets the same colour.
      g.setColor(new Color(0x808080 | ex.getRequestURI().getPath().hashCode() & 0x7F7F7F));
      g.fillRect(0, 0, 240, 135);
      ImageIO.write(img, "png", out);
    }
    ex.getResponseHeaders().set("Content-Type", kept != null ? "application/octet-stream" : "image/png");
    ex.sendResponseHeaders(200, out.size());
    ex.getResponseBody().write(out.toByteArray());
  }

  /** The digits drawn as seven-segment figures, a PNG in Base64. */
  private static String png(String code) throws Exception {
    int[] digit = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
    int[][] bar = {{3, 0, 14, 3}, {17, 3, 3, 14}, {17, 18, 3, 14}, {3, 32, 14, 3}, {0, 18, 3, 14}, {0, 3, 3, 14}, {3, 16, 14, 3}};
    BufferedImage img = new BufferedImage(124, 48, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(Color.WHITE);
    g.fillRect(0, 0, 124, 48);
    g.setColor(Color.DARK_GRAY);
    for (int i = 0; i < code.length(); i++)
      for (int k = 0; k < 7; k++)
        if ((digit[code.charAt(i) - '0'] >> k & 1) != 0) g.fillRect(12 + i * 28 + bar[k][0], 6 + bar[k][1], bar[k][2], bar[k][3]);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(img, "png", out);
    return Base64.getEncoder().encodeToString(out.toByteArray());
  }
}
