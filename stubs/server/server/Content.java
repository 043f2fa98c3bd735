// Stands in for the backend's content side: advisers and teams, articles and news, questions and answers, comments, courses and live sessions, strategies.
package server;

import static server.Backend.*;

import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class Content {
  static void routes(Backend s) {
    // advisers
    s.get("api/v2/question_main/main", r -> {
      List<Object> followed = new ArrayList<>(), other = new ArrayList<>();
      for (Map<String, Object> t : list("teachers")) (r.mine("_follow").contains(t.get("id")) ? followed : other).add(teacher(r, t));
      return ok(m("follower_teacher", followed, "other_teacher", other, "user_gold", 0));
    });
    s.get("api/v2/user_follower", r -> r.user == null ? login() : ok(m("followers_list", r.page(views(r, filter(list("teachers"), t -> r.mine("_follow").contains(t.get("id"))))))));
    s.get("api/v2/user_follower/follow", r -> {
      if (r.user == null) return login();
      Long id = Long.valueOf(r.s("teacher_id"));
      if (byId("teachers", id) == null) return err(1004, "投顾不存在");
      r.mine("_follow").remove(id);
      if (r.s("follow_status").equals("1")) r.mine("_follow").add(id);
      return ok();
    });
    s.post("api/v8/teachers", r -> {
      List<Object> out = views(r, filter(list("teachers"), t -> String.valueOf(t.get("teacher_name")).contains(r.s("keyword")) && (!r.s("type").equals("1") || t.get("is_recommended").equals(1L))));
      if (r.s("type").equals("2")) out.sort(Comparator.comparing(t -> -((Number) ((Map<?, ?>) t).get("teacher_fans_num")).longValue()));
      return ok(r.page(out));
    });
    s.get("api/v4/stock_team/teacher", r -> ok(views(r, filter(list("teachers"), t -> r.s("teamId").isEmpty() || r.s("teamId").equals(t.get("team_id"))))));
    s.get("api/v2/teacher/tg_list", r -> ok(views(r, list("teachers"))));
    s.get("api/v2/teacher/info/*", r -> ok(teacher(r, byId("teachers", r.last()))));
    s.get("api/v2/article_main", r -> ok(m("top_teachers", views(r, filter(list("teachers"), t -> t.get("is_top").equals(1L))), "teachers", views(r, list("teachers")))));
    s.get("api/v8/app_scan_team/team", r -> {
      Map<String, Object> t = r.s("teacher_id").isEmpty() ? list("teachers").get(0) : byId("teachers", r.s("teacher_id"));
      return t == null ? err(1004, "投顾不存在") : ok(page(r, t));
    });
    s.get("api/v8/app_scan_team/server_class/tg_list", r -> ok(page(r, list("teachers").get(0))));
    s.get("api/v5/team/detail", r -> {
      Map<String, Object> t = find(list("teams"), x -> r.s("conf_code").equals(String.valueOf(x.get("sverId"))));
      return ok(t != null ? t : list("teams").get(0));
    });

    // articles: adviser viewpoints and the news tab's exclusive items
    s.get("api/v4/information/recommend", r -> ok(articles(r, list("articles"))));
    s.get("api/v2/teacher_article/*", r -> {
      int id = r.id();
      Map<String, Object> out = articles(r, filter(list("articles"), a -> a.get("teacher_id").equals((long) id) || a.get("tag_id").equals((long) id)));
      return ok(with(out, "user_gold", 0, "is_follow", r.mine("_follow").contains((long) id) ? 1 : 0));
    });
    s.get("api/v4/stock_team_vip/teacher_information", r -> ok(with(articles(r, filter(list("articles"), a -> String.valueOf(a.get("teacher_id")).equals(r.s("teacher_id")))), "user_gold", 0)));
    s.get("api/v2/teacher_article/must", r -> {
      Map<String, Object> out = articles(r, filter(list("articles"), a -> a.get("is_must").equals(1L)));
      return ok(m("article_list_count", out.get("article_list_count"), "other_list", out.get("article_list")));
    });
    s.get("api/v3/must", r -> {
      Map<String, Object> out = articles(r, filter(list("articles"), a -> a.get("is_must").equals(1L)));
      return ok(m("article_list", out.get("article_list"), "article_list_count", List.of(out.get("article_list_count"))));
    });
    s.get("api/v8/information/list", r -> {
      List<Map<String, Object>> all = list("articles");
      if (r.s("order").equals("0")) (all = new ArrayList<>(all)).sort(Comparator.comparing(a -> -((Number) a.get("like_num")).longValue()));
      if (r.s("order").equals("2")) all = filter(all, a -> r.mine("_follow").contains(a.get("teacher_id")) || r.mine("_labs").contains(a.get("tag_id")));
      return ok(articles(r, all));
    });
    s.get("api/v8/information/*", r -> ok(articles(r, filter(list("articles"), a -> a.get("tag_id").equals((long) r.id())))));
    s.get("api/v8/teacher_zl", r -> pageResult(r.page(filter(list("columns"), c -> String.valueOf(c.get("teacher_id")).equals(r.s("teacher_id")) && String.valueOf(c.get("type")).equals(r.s("type"))))));
    s.get("api/v8/app_scan_team/article", r -> ok(articles(r, filter(list("articles"), a -> r.s("teamId").isEmpty() || r.s("teamId").equals(a.get("team_id"))))));
    s.get("api/v5/individual_stock/article", r -> with(ok(m("other_list", articles(r, filter(list("articles"), a -> mentions(a, r.s("stock")))).get("article_list"))), "resCode", 0));
    s.get("api/v8/app_greate_sword/icon", r -> {
      List<Map<String, Object>> icons = new ArrayList<>();
      for (Object id : r.mine("_labs")) if (byId("info_icons", id) != null) icons.add(byId("info_icons", id));
      for (Map<String, Object> i : list("info_icons")) if (!icons.contains(i)) icons.add(i);
      return okList(icons);
    });
    s.get("api/v3/information/icon", r -> okList(Account.labs(r)));
    s.post("api/v3/information/icon", r -> {
      if (r.user == null) return login();
      r.mine("_labs").clear();
      for (String id : r.s("lab_list").split(",")) if (!id.isEmpty()) r.mine("_labs").add(id.matches("\\d+") ? (Object) Long.parseLong(id) : id);
      return ok(m());
    });
    s.get("api/v4/qkyjs", r -> {
      List<Object> out = new ArrayList<>();
      for (Map<String, Object> x : list("institute")) out.add(with(x, "canDingyue", !r.mine("_labs").contains(x.get("id"))));
      return okList(out);
    });
    s.post("api/v4/qkyjs", r -> {
      if (r.user == null) return login();
      for (String id : r.s("lab_list").split(",")) if (id.matches("\\d+") && !r.mine("_labs").contains(Long.parseLong(id))) r.mine("_labs").add(Long.parseLong(id));
      return ok(m("lab_list", r.s("lab_list"), "qkyjs_lab", qkyjs(r)));
    });
    s.get("api/v2/teacher_article/praise", r -> {
      if (r.user == null) return login();
      String key = (r.s("comment_status").equals("1002") ? "q" : "a") + r.s("comment_id");
      Map<String, Object> x = r.s("comment_status").equals("1002") ? byId("questions", r.s("comment_id")) : byId("articles", r.s("comment_id"));
      if (x == null) return err(1004, "内容不存在");
      if (r.mine("_like").contains(key)) return err(1003, "不能重复点赞");
      r.mine("_like").add(key);
      x.put("like_num", ((Number) x.get("like_num")).longValue() + 1);
      return ok();
    });
    s.get("api/v2/collection", r -> r.user == null ? login() : ok(articles(r, filter(list("articles"), a -> r.mine("_collect").contains(a.get("id"))))));
    s.post("api/v2/collection", r -> {
      if (r.user == null) return login();
      List<Object> mine = r.mine(r.s("collection_type").equals("1002") ? "_collectQ" : "_collect");
      Long id = Long.valueOf(r.s("comment_id"));
      mine.remove(id);
      if (!r.s("collection_status").equals("0")) mine.add(id);
      return ok(m());
    });
    s.get("api/v2/article_comment/*", r -> okList(r.page(filter(list("comments"), c -> c.get("article_id").equals((long) r.id())))));
    s.post("api/v2/article_comment/new/*", r -> {
      if (r.user == null) return login();
      Map<String, Object> a = byId("articles", r.last());
      if (a == null) return err(1004, "内容不存在");
      Map<String, Object> c = m("id", next(), "article_id", a.get("id"), "content_id", a.get("id"), "teacher_id", a.get("teacher_id"), "user_id", r.user.get("id"), "user_name",
          r.user.get("username"), "user_logo", r.user.get("head_picture"), "comment", r.s("comment").isEmpty() ? r.s("content") : r.s("comment"), "comment_type", 1, "status", 0,
          "is_read", "0", "create_datetime", now(), "modify_datetime", now(), "answer_comment", "", "answer_datetime", "");
      list("comments").add(0, c);
      a.put("comment_num", ((Number) a.get("comment_num")).longValue() + 1);
      return ok(c);
    });
    s.get("api/v2/app_gt_data/comment", r -> r.user == null ? login() : ok(m("comment_list", r.page(filter(list("comments"), c -> r.user.get("id").equals(c.get("user_id")))).stream().map(Content::replied).toList())));
    s.get("api/v2/app_gt_data/comment/*", r -> {
      Map<String, Object> c = byId("comments", r.last());
      return c == null ? err(1004, "评论不存在") : ok(replied(c));
    });
    s.get("api/v3/gold_stock/free", r -> {
      Map<String, Object> out = articles(r, filter(list("articles"), a -> a.get("gold_stock").equals(1L) && a.get("locked").equals(0L)));
      List<Object> l = new ArrayList<>();
      for (Object a : (List<?>) out.get("article_list")) {
        Map<?, ?> top = ((List<Map<?, ?>>) ((Map<?, ?>) a).get("right_list")).stream().max(Comparator.comparing(x -> ((Number) x.get("gains_rat")).doubleValue())).orElse(Map.of("StockName", "", "gains_rat", 0.0));
        l.add(with(cast(a), "stock_code_dict", ((Map<?, ?>) a).get("right_list"), "highest_code_name", top.get("StockName"), "highest_rat", top.get("gains_rat")));
      }
      return ok(m("article_list", l));
    });
    s.get("api/v3/gold_stock", r -> ok(articles(r, filter(list("articles"), a -> a.get("gold_stock").equals(1L)))));

    // news, 7x24 and the news of watched stocks
    s.get("api/v8/information/news_information", r -> {
      List<Map<String, Object>> all = filter(list("news"), n -> r.s("type").equals(String.valueOf(n.get("type"))));
      all.sort(Comparator.comparing(n -> String.valueOf(n.get("start_time")), Comparator.reverseOrder()));
      List<Object> out = new ArrayList<>();
      for (Map<String, Object> n : r.page(all)) out.add(with(n, "url", "http://h5.news.example/newsDetail?id=" + n.get("id")));
      return ok(out);
    });
    s.get("api/v3/index_stock/*", r -> {
      String[] key = {"", "RepDataYbzxYblistOutput", "RepDataXwggGgggListOutput", "RepDataXwggFlxwOutput"};
      List<Map<String, Object>> all = filter(list("stock_news"), n -> n.get("kind").equals((long) r.id()) && (r.s("obj").isEmpty() || List.of(r.s("obj").split(",")).stream().anyMatch(c -> mentions(n, c))));
      int from = Math.min(r.i("start", 0), all.size());
      return ok(m("Id", 0, key[Math.min(r.id(), 3)], all.subList(from, Math.min(from + r.i("count", 10), all.size()))));
    });

    // questions and answers
    s.get("api/v2/question_main/page", r -> ok(m("question_list_count", answered().size(), "other_list", questions(r, r.page(answered())))));
    s.get("api/v2/question_main/hot", r -> ok(m("hot_list", questions(r, filter(answered(), q -> q.get("is_hot").equals(1L))))));
    s.get("api/v2/question_main/*", r -> {
      List<Map<String, Object>> all = filter(answered(), q -> q.get("answer_user_id").equals((long) r.id()));
      return ok(m("user_gold", 0, "question_list_count", all.size(), "question_list", questions(r, r.page(all))));
    });
    s.get("api/v2/question", r -> r.user == null ? login() : myQuestions(r, filter(list("questions"), q -> r.user.get("id").equals(q.get("ask_user_id")))));
    s.get("api/v2/app_gt_data/question", r -> r.user == null ? login() : myQuestions(r, filter(list("questions"), q -> r.user.get("id").equals(q.get("ask_user_id")) && q.get("status").equals(1L))));
    s.post("api/v2/question", r -> {
      if (r.user == null) return login();
      Map<String, Object> t = byId("teachers", r.s("answer_user_id"));
      if (t == null || r.s("comment").isEmpty()) return err(1004, "请选择投顾并填写问题");
      list("questions").add(0, m("id", next(), "ask_user_id", r.user.get("id"), "answer_user_id", t.get("id"), "comment", r.s("comment"), "answer_comment", "", "status", 0, "is_hot", 0,
          "locked", 0, "like_num", 0, "comment_num", 0, "product", r.i("product_id", 0), "create_datetime", now(), "reply_datetime", ""));
      return ok(m());
    });
    s.get("api/v2/question/detail/*", r -> {
      Map<String, Object> q = byId("questions", r.last());
      if (q == null) return err(1004, "问题不存在");
      Map<String, Object> v = questions(r, List.of(q)).get(0);
      Map<String, Object> t = byId("teachers", q.get("answer_user_id"));
      return ok(m("question", with(v, "teacher", with(teacher(r, t), "teacher_fans_num", String.valueOf(teacher(r, t).get("teacher_fans_num")))), "user_gold", 0));
    });

    // interaction with advisers: notices to all and private messages
    s.get("api/v8/private", r -> {
      List<Map<String, Object>> all = filter(list("hudong"), h -> r.s("source").equals(h.get("source")) && (r.s("source").equals("notice")
          || r.user != null && (r.user.get("id").equals(h.get("from_id")) && r.s("teacher_id").equals(String.valueOf(h.get("to_id"))) || r.user.get("id").equals(h.get("to_id")) && r.s("teacher_id").equals(String.valueOf(h.get("from_id"))))));
      return okList(r.page(all));
    });
    s.post("api/v8/private/user", r -> {
      if (r.user == null) return login();
      Map<String, Object> t = byId("teachers", r.s("teacher_id"));
      if (t == null) return err(1004, "投顾不存在");
      list("hudong").add(0, m("source", "private", "type", r.s("type"), "message", r.s("content"), "create_datetime", now(), "from_id", r.user.get("id"), "from_name", r.user.get("username"),
          "from_image", r.user.get("head_picture"), "to_id", t.get("id"), "to_name", t.get("teacher_name")));
      return ok(r.b);
    });

    // courses, live sessions and videos (the course server's objects)
    s.get("1.1/classes/*", Content::classes);
    s.post("1.1/classes/*", Content::classes);
    s.post("1.1/functions/AddliveVideoData", r -> {
      Map<String, Object> c = byId("courses", r.s("objectId"));
      if (c != null) c.put("clickNumber", ((Number) c.get("clickNumber")).longValue() + 1);
      return ok();
    });
    s.get("api/v8/app_team_live/new_course_review", r -> r.s("code").isEmpty() && r.s("id").isEmpty() ? okList(list("live_tags"))
        : okList(r.page(courses(r, c -> "5".equals(c.get("courseStatus")) && (r.s("id").isEmpty() || r.s("id").equals(String.valueOf(c.get("tag_id"))))))));
    s.get("api/v8/app_team_live/new_course_preview", r -> ok(m("results", courses(r, c -> !"5".equals(c.get("courseStatus"))))));
    s.get("api/v8/app_scan_team/new_live", r -> ok(r.page(courses(r, c -> "live".equals(c.get("kind")) && (r.s("tag_id").isEmpty() || r.s("tag_id").equals(String.valueOf(c.get("tag_id"))))))));
    s.get("api/v8/app_scan_team/server_class", r -> {
      List<Object> out = new ArrayList<>();
      for (Map<String, Object> c : r.page(courses(r, c -> "video".equals(c.get("kind")) && (r.s("tag_id").isEmpty() || r.s("tag_id").equals(String.valueOf(c.get("tag_id"))))
          && (r.s("teacher_id").isEmpty() || r.s("teacher_id").equals(String.valueOf(c.get("teacher_id")))))))
        out.add(with(c, "beginTime", c.get("beginTimeFormat")));
      return pageResult(out);
    });
    for (String p : List.of("class", "new_live")) s.get("api/v4/stock_team_vip/" + p, r -> ok(m("results", r.page(courses(r, c -> "video".equals(c.get("kind")))))));
    s.get("api/v4/stock_team_vip/live", r -> {
      List<Map<String, Object>> live = courses(r, c -> "live".equals(c.get("kind")) && (r.s("teacherId").isEmpty() || r.s("teacherId").equals(String.valueOf(c.get("teacher_id")))));
      return ok(m("live", live.isEmpty() ? null : live.get(0), "course", live.size() > 1 ? live.get(1) : null));
    });
    s.get("api/v3/video/class/*", r -> okList(r.page(filter(list("video_classes"), v -> v.get("teacher_id").equals((long) r.id())))));
    s.get("api/v3/video/pan/*", r -> ok(m("results", courses(r, c -> String.valueOf(r.id()).equals(String.valueOf(c.get("teacher_id")))))));
    s.get("api/v5/individual_stock/video", r -> basePage(r.page(courses(r, c -> mentions(c, r.s("stock"))))));

    // team room: strategies, indicators, tactics courses, yearly pools
    s.get("api/v8/app_scan_team/tactics/all", r -> ok(m("result", r.page(tactics(r, x -> r.s("out_flag").isEmpty() || List.of(r.s("out_flag").split(",")).contains(String.valueOf(x.get("outFlag"))))))));
    s.get("api/v8/app_scan_team/tactics", r -> pageResult(r.page(tactics(r, x -> String.valueOf(x.get("teacher_id")).equals(r.s("teacher_id")) && (r.s("tag_id").isEmpty() || r.s("tag_id").equals(String.valueOf(x.get("tag_id"))))))));
    s.get("api/v8/app_scan_team/tactics/*", r -> {
      Map<String, Object> x = byId("tactics", r.last());
      if (x == null) return err(1004, "策略不存在");
      List<Object> deals = new ArrayList<>();
      for (Object d : (List<?>) x.get("detail")) deals.add(with(tactic(r, x), "dealType", ((Map<?, ?>) d).get("outFlag"), "dealTime", ((Map<?, ?>) d).get("inTime"), "price", ((Map<?, ?>) d).get("inPrice"), "content", ((Map<?, ?>) d).get("inContent")));
      return pageResult(deals);
    });
    s.get("api/v5/individual_stock/strategy", r -> {
      List<Object> out = new ArrayList<>();
      for (Map<String, Object> x : r.page(tactics(r, x -> mentions(cast(x.get("stock")), r.s("stock")))))
        out.add(with(x, "inTime", time(x.get("inTime")), "outTime", time(x.get("outTime")), "changeTime", time(x.get("changeTime")), "teacher_logo", x.get("teacherImage"),
            "outPrice", String.valueOf(x.get("outPrice")).isEmpty() ? 0 : x.get("outPrice")));
      return basePage(out);
    });
    s.get("api/v8/app_scan_team/special_index", r -> ok(m("result", r.page(filter(list("indicators"), x -> String.valueOf(x.get("teacher_id")).equals(r.s("teacher_id")) || r.s("teacher_id").isEmpty())))));
    s.get("api/v3/app_qk_classes/article", r -> pageResult(r.page(filter(list("zhanfa"), x -> String.valueOf(x.get("teacher_id")).equals(r.s("teacher_id")) || r.s("teacher_id").isEmpty()))));
    s.get("api/v2/app_qk_classes_series/*/detail", r -> {
      Map<String, Object> x = byId("zhanfa", r.seg[3]);
      return x == null ? err(1004, "课程不存在") : locked(r, x) ? err(3001, "请先开通权限") : ok(m("video_bar", x.get("video_bar"), "pdf_bar", x.get("pdf_bar")));
    });
    s.get("api/v8/app_scan_team/year_group_pool", r -> pageResult(list("year_pools")));
    s.get("api/v8/app_scan_team/year_group_pool/*", r -> {
      Map<String, Object> x = byId("year_pools", r.last());
      return x == null ? err(1004, "股票池不存在") : pageResult(r.page(r.paid() ? cast(x.get("track")) : List.of()));
    });

    // the legacy adviser square and plans
    s.get("api/v3/app_heel/bigv", r -> okList(r.page(plans(r))));
    s.get("api/v3/video/bigv", r -> okList(r.page(plans(r))));
    s.get("api/v3/app_heel/banner", r -> okList(list("plan_banners")));
    s.get("api/v3/app_heel/*", r -> {
      List<Object> out = new ArrayList<>();
      for (Map<String, Object> t : list("teachers"))
        out.add(m("teacher_id", t.get("id"), "teacherName", t.get("teacher_name"), "teacherUri", t.get("teacher_logo"), "historyProfit", String.valueOf(t.get("history_profit")).replace("%", ""), "successCount", t.get("success_count"),
            "fans_num", String.valueOf(teacher(r, t).get("teacher_fans_num"))));
      return okList(out);
    });
    s.get("api/v3/sys_dict/heel", r -> okList(list("plan_selected")));
    s.get("api/v3/analyse_article/*", r -> ok(articles(r, filter(list("articles"), a -> a.get("teacher_id").equals((long) r.id()) && a.get("tag_id").equals(3L)))));
    s.get("api/v5/sales_information", r -> basePageResult(r.page(filter(list("wonderful"), w -> r.s("crm_user_id").equals(String.valueOf(w.get("crm_user_id")))))));
    s.get("api/v5/stock_pool", r -> basePageResult(r.page(r.paid() ? list("stock_pool") : List.of())));
  }

  /** A comment with the adviser who replies to it: logo, name and big-V tag. */
  private static Map<String, Object> replied(Map<String, Object> c) {
    Map<String, Object> t = byId("teachers", c.get("teacher_id"));
    return with(c, "teacher_logo", t == null ? "" : t.get("teacher_logo"), "teacher_name", t == null ? "" : t.get("teacher_name"), "big_v", t == null ? "" : t.get("big_v"));
  }

  /** The institutes the user can still subscribe to, as the app reads them ("3","6"). */
  static String qkyjs(Backend.Req r) {
    List<String> out = new ArrayList<>();
    for (Map<String, Object> x : list("institute")) if (!r.mine("_labs").contains(x.get("id"))) out.add("\"" + x.get("id") + "\"");
    return String.join(",", out);
  }

  static Map<String, Object> okList(List<?> l) {
    return with(ok(l), "results", l);
  }

  private static Map<String, Object> pageResult(List<?> l) {
    return ok(m("result", l, "results", l));
  }

  /** A stock's related content: its paged lists take resCode 0 for success. */
  private static Map<String, Object> basePage(List<?> l) {
    return with(ok(m("results", l)), "resCode", 0);
  }

  private static Map<String, Object> basePageResult(List<?> l) {
    return ok(m("total", l.size(), "result", l));
  }

  /** A date as the course server writes it: "yyyy-MM-dd HH:mm:ss" as ISO with milliseconds, as in seed.json. */
  static Map<String, Object> time(Object date) {
    String t = String.valueOf(date);
    return m("__type", "Date", "iso", t.matches("\\d{4}-\\d\\d-\\d\\d [\\d:]{8}") ? t.replace(' ', 'T') + ".000Z" : t);
  }

  static boolean locked(Backend.Req r, Map<String, Object> x) {
    return Long.valueOf(1).equals(x.get("locked")) && !r.paid();
  }

  /** Whether a record names the stock of the code: each code in it taken with its market (600519 as SH600519). */
  static boolean mentions(Map<String, Object> x, String code) {
    String want = full(code);
    java.util.regex.Matcher c = java.util.regex.Pattern.compile("\\b([A-Za-z]{2})?\\d{6}\\b").matcher(GSON.toJson(x));
    while (c.find()) if (full(c.group()).equals(want)) return true;
    return false;
  }

  /** A code with its market, as the market knows it: 000001 is SZ000001, SH000001 stays. */
  static String full(String code) {
    Map<String, Object> q = Trade.quote(code);
    return q.get("market") + "" + q.get("code");
  }

  /** An adviser as the app's lists read them, with the fans and the user's follow. */
  static Map<String, Object> teacher(Backend.Req r, Map<String, Object> t) {
    if (t == null) return m();
    long fans = ((Number) t.get("teacher_fans_num")).longValue() + filter(list("users"), u -> ((List<?>) u.getOrDefault("_follow", List.of())).contains(t.get("id"))).size();
    int follow = r.mine("_follow").contains(t.get("id")) ? 1 : 0;
    return with(t, "teacher_id", t.get("id"), "teacherId", t.get("id"), "teacher_fans_num", fans, "teacherFansNum", fans, "fansNum", fans, "is_follow", follow, "isFans", follow, "fansStatus", follow,
        "followTeacher", String.valueOf(follow), "name", t.get("teacher_name"), "nickname", t.get("teacher_name"), "userName", t.get("teacher_name"), "images", t.get("teacher_logo"),
        "userNote", t.get("teacher_info"), "userLabel", t.get("user_label"), "teamId", t.get("team_id"), "roleId", t.get("role_id"), "userId", t.get("id"), "askPrice", t.get("teacher_ask_price"),
        "tgTabs", t.get("tg_tabs"), "isBigv", 1, "businessCode", t.get("teacher_num"), "userdetailUrl", t.get("teacher_url"), "vipChoose", "", "kitsIntroductory", "", "privateIntroductory",
        t.get("private_introductory"), "privateRecommendImg", t.get("private_recommend_img"), "followTeacherList", List.of(), "teacherName", t.get("teacher_name"), "teacherUri", t.get("teacher_logo"), "teacherObjectId", t.get("objectId"));
  }

  private static List<Object> views(Backend.Req r, List<Map<String, Object>> l) {
    List<Object> out = new ArrayList<>();
    for (Map<String, Object> t : l) out.add(teacher(r, t));
    return out;
  }

  /** An adviser's home page: the header, the tabs of its content and the team members. */
  private static Map<String, Object> page(Backend.Req r, Map<String, Object> t) {
    Map<String, Object> p = cast(db().get("teacher_page"));
    Map<String, Object> v = with(teacher(r, t), "id", t.get("id"), "sverId", r.user == null ? 2 : r.user.get("sverId"), "convId", "conv" + t.get("id"), "member_list", views(r, list("teachers")));
    p.forEach((k, x) -> v.putIfAbsent(k, x));
    return v;
  }

  /** Articles, newest first (top ones ahead), with the user's likes, collection and locks, paged. */
  private static Map<String, Object> articles(Backend.Req r, List<Map<String, Object>> all) {
    List<Map<String, Object>> sorted = new ArrayList<>(all);
    if (!r.s("order").equals("0")) sorted.sort(Comparator.comparing((Map<String, Object> a) -> -((Number) a.get("is_top")).longValue()).thenComparing(a -> String.valueOf(a.get("create_datetime")), Comparator.reverseOrder()));
    List<Object> out = new ArrayList<>();
    for (Map<String, Object> a : r.page(sorted)) {
      Map<String, Object> t = teacher(r, byId("teachers", a.get("teacher_id")));
      int lock = locked(r, a) ? 1 : 0;
      String url = "http://h5.news.example/essayLitDetail?id=" + a.get("id");
      List<Object> stocks = new ArrayList<>();
      for (Object c : (List<?>) a.getOrDefault("stocks", List.of())) {
        Map<String, Object> q = Trade.quote(String.valueOf(c));
        stocks.add(m("StockName", q.get("name"), "MarketCode", q.get("market"), "StockCode", q.get("code"), "currPrise", q.get("price"), "targetPrise", a.get("target_price"),
            "expectedRise", a.get("expected_rise"), "recomContent", lock == 1 ? "" : a.get("abstract"), "recomLevel", "买入", "max_price", q.get("price"), "gains_rat", q.get("zf"), "recomCause", List.of()));
      }
      out.add(with(a, "teacher", t, "teacher_name", t.get("teacher_name"), "teacher_logo", t.get("teacher_logo"), "user_label", t.get("user_label"), "author_name", t.get("teacher_name"),
          "author_id", a.get("teacher_id"), "pay_or_not", lock, "is_lock", lock, "isCharge", a.get("locked"), "is_praise", r.mine("_like").contains("a" + a.get("id")) ? 1 : 0,
          "is_collect", r.mine("_collect").contains(a.get("id")) ? 1 : 0, "timer_date", a.get("create_datetime"), "update_datetime", a.get("create_datetime"),
          "created_date", a.get("create_datetime"), "url", url, "detail_url", url, "share_url", url + "&from=share", "article_product", m("subject", a.get("title"), "body", a.get("abstract"),
              "gold", a.get("gold"), "apple_code", ""), "product", a.get("gold"), "right_list", stocks, "stock_code_dict", GSON.toJson(stocks), "tag", String.valueOf(a.get("tag_id"))));
    }
    return m("article_list_count", all.size(), "article_list", out);
  }

  /** Questions with their adviser, the user's likes, and the answer kept back while it is locked. */
  private static List<Map<String, Object>> questions(Backend.Req r, List<Map<String, Object>> l) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Map<String, Object> q : l) {
      Map<String, Object> t = teacher(r, byId("teachers", q.get("answer_user_id")));
      boolean lock = locked(r, q) && (r.user == null || !r.user.get("id").equals(q.get("ask_user_id")));
      Object gold = t.get("teacher_ask_price");
      out.add(with(q, "teacher", t, "answer_comment", lock ? "" : q.get("answer_comment"), "pay_or_not", lock ? 1 : 0, "isCharge", q.get("locked"), "is_praise",
          r.mine("_like").contains("q" + q.get("id")) ? 1 : 0, "is_collect", r.mine("_collectQ").contains(q.get("id")) ? 1 : 0, "question_listen", m("id", q.get("id"), "gold", gold, "subject", "偷听问答", "body", "解锁本条回答", "extime", ""),
          "listen_product", q.get("id"), "hot_datetime", q.get("reply_datetime")));
    }
    return out;
  }

  private static List<Map<String, Object>> answered() {
    return filter(list("questions"), q -> q.get("status").equals(1L));
  }

  private static Object myQuestions(Backend.Req r, List<Map<String, Object>> mine) {
    List<Map<String, Object>> v = questions(r, r.page(mine));
    return ok(m("question_list_count", mine.size(), "questions_list", v, "question", v));
  }

  /** Courses of the course server, with their adviser's names and the locked ones' addresses kept back. */
  private static List<Map<String, Object>> courses(Backend.Req r, java.util.function.Predicate<Map<String, Object>> p) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Map<String, Object> c : filter(list("courses"), p)) {
      Map<String, Object> t = byId("teachers", c.get("teacher_id"));
      boolean lock = locked(r, c);
      Map<String, Object> time = cast(c.get("beginTime"));
      out.add(with(c, "teacherName", t.get("teacher_name"), "teacherUri", t.get("teacher_logo"), "teacherPhoto", t.get("teacher_logo"), "teacherObjectId", t.get("objectId"),
          "stockTeamTeacherName", t.get("teacher_name"), "teachers", List.of(m("teacherObjectId", t.get("objectId"), "teacherName", t.get("teacher_name"), "teacherUri", t.get("teacher_logo"))),
          "beginTimeFormat", java.time.Instant.parse(String.valueOf(time.get("iso"))).atZone(java.time.ZoneId.of("Asia/Shanghai")).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), "recorTime", time.get("iso"), "is_follow", r.mine("_follow").contains(t.get("id")) ? 1 : 0, "playUrl", lock ? "" : c.get("playUrl"),
          "qiniu", lock ? List.of(m("url", "", "streamKey", "")) : c.get("qiniu"), "is_stop", lock ? 1 : 0, "stop_content", lock ? "开通服务后观看" : "", "is_look", lock ? 0 : 1));
    }
    out.sort(Comparator.comparing(c -> String.valueOf(((Map<?, ?>) c.get("beginTime")).get("iso")), Comparator.reverseOrder()));
    return out;
  }

  /** The course server's query: where (equal fields, $ne), order by a field, limit. */
  private static Object classes(Backend.Req r) {
    Map<String, Object> where = r.s("where").startsWith("{") ? cast(java(JsonParser.parseString(r.s("where")))) : m();
    List<Map<String, Object>> out = courses(r, c -> r.seg[2].equals(c.get("class")) && where.entrySet().stream().allMatch(w -> w.getValue() instanceof Map
        ? !String.valueOf(((Map<?, ?>) w.getValue()).get("$ne")).equals(String.valueOf(c.get(w.getKey()))) : String.valueOf(w.getValue()).equals(String.valueOf(c.get(w.getKey())))));
    if (r.s("order").equals("beginTime")) java.util.Collections.reverse(out);
    return m("results", out.subList(0, Math.min(r.i("limit", 100), out.size())));
  }

  /** The plans of the adviser that the app's where query names ({"teacher.teacher_id":1,...}). */
  private static List<Map<String, Object>> plans(Backend.Req r) {
    Map<String, Object> where = cast(java(JsonParser.parseString(r.s("where"))));
    return filter(list("plans"), p -> String.valueOf(where.get("teacher.teacher_id")).equals(String.valueOf(((Map<?, ?>) p.get("teacher")).get("teacher_id"))));
  }

  private static Map<String, Object> tactic(Backend.Req r, Map<String, Object> x) {
    Map<String, Object> t = byId("teachers", x.get("teacher_id")), team = list("teams").get(0);
    Map<String, Object> stock = cast(x.get("stock"));
    Map<String, Object> q = Trade.quote(String.valueOf(stock.get("Obj")));
    double in = Double.parseDouble(String.valueOf(x.get("inPrice"))), now = x.get("outFlag").equals(1L) ? Double.parseDouble(String.valueOf(x.get("outPrice"))) : (Double) q.get("price");
    String syl = String.format("%.2f", (now - in) / in * 100);
    boolean lock = locked(r, x);
    return with(x, "teacherName", t.get("teacher_name"), "teacherImage", t.get("teacher_logo"), "stockTeamName", team.get("name"), "stockTeamImage", team.get("image"), "stockTeamSn", team.get("sn"),
        "stockTeamObjectId", team.get("objectId"), "stock", lock ? m("Obj", String.valueOf(stock.get("Obj")).replaceAll("\\d", "*"), "ZhongWenJianCheng", "***", "zhangfu", "") : with(stock, "ZhongWenJianCheng", q.get("name"), "zhangfu", q.get("zf")),
        "currentPrice", String.valueOf(q.get("price")), "zxj", String.valueOf(q.get("price")), "new_price", String.valueOf(q.get("price")), "syl", syl, "zf", syl, "contrastStock", "上证指数",
        "updatedAt", x.get("inTime"), "createdAt", x.get("inTime"), "detail", lock ? List.of() : x.get("detail"), "inTime", utc(x.get("inTime")), "outTime", utc(x.get("outTime")), "changeTime", utc(x.get("changeTime")));
  }

  private static List<Map<String, Object>> tactics(Backend.Req r, java.util.function.Predicate<Map<String, Object>> p) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Map<String, Object> x : filter(list("tactics"), p)) out.add(tactic(r, x));
    return out;
  }
}
