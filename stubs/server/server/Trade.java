// Stands in for the backend's stock side: watchlists, price alerts, picks, the trading contest and simulated trading (orders matched against the market's prices).
package server;

import static server.Backend.*;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class Trade {
  /** The market's quote of a code (SH600519, 600519, ...): code, market, name, price, prev_close, zf. The quote stand-in may put its own market here. */
  public static Function<String, Map<String, Object>> market = code -> {
    String digits = code.replaceAll("\\D", ""), mk = code.replaceAll("[\\d.]", "").toUpperCase();
    Map<String, Object> s = find(list("stocks"), x -> digits.equals(x.get("code")) && (mk.isEmpty() || mk.equals(x.get("market"))));
    if (s == null) s = m("code", digits, "market", !mk.isEmpty() ? mk : digits.matches("[69].*") ? "SH" : "SZ", "name", digits, "price", 0.0, "prev_close", 0.0);
    double p = ((Number) s.get("price")).doubleValue(), prev = ((Number) s.get("prev_close")).doubleValue();
    return with(s, "price", p, "zf", prev == 0 ? 0.0 : Math.round((p - prev) / prev * 10000) / 100.0);
  };

  static Map<String, Object> quote(String code) {
    return market.apply(code);
  }

  static void routes(Backend s) {
    // the watchlist kept on the server (two clients post to it: the app's and the quote module's)
    s.get("api/v2/app_stock_selection/my_stock", r -> r.user == null ? login() : Content.okList(r.mine("_stocks")));
    s.post("api/v2/app_stock_selection/my_stock", r -> {
      if (r.user == null) return login();
      String code = r.s("stock_code").isEmpty() ? r.s("stockCode") : r.s("stock_code");
      if (code.isEmpty()) return err(1004, "缺少股票代码");
      if (mine(r, code) == null) {
        Map<String, Object> q = quote(code);
        String name = r.s("stock_name").isEmpty() ? r.s("stockName") : r.s("stock_name");
        r.mine("_stocks").add(m("id", next(), "market_code", q.get("market"), "stock_code", q.get("code"), "stock_name", name.isEmpty() ? q.get("name") : name));
      }
      return ok("success");
    });
    s.post("api/v2/app_stock_selection/my_stock/delete", r -> {
      if (r.user == null) return login();
      r.mine("_stocks").remove(mine(r, r.s("stock_code").isEmpty() ? r.s("stockCode") : r.s("stock_code")));
      return ok("success");
    });
    s.post("api/v1/selfStock/refreshStocksSort", r -> {
      if (r.user == null) return login();
      List<Object> order = new ArrayList<>();
      for (Object o : (List<?>) r.b.getOrDefault("qtgMemberStockSortList", List.of()))
        for (Object x : r.mine("_stocks")) if (String.valueOf(((Map<?, ?>) x).get("id")).equals(String.valueOf(((Map<?, ?>) o).get("stockId")))) order.add(x);
      for (Object x : r.mine("_stocks")) if (!order.contains(x)) order.add(x);
      r.mine("_stocks").clear();
      r.mine("_stocks").addAll(order);
      return ok("success");
    });
    s.get("api/v2/app_stock_selection/xcj", r -> ok(list("default_stocks")));
    s.get("api/v3/stock/zf", r -> {
      List<Object> out = new ArrayList<>();
      for (String c : r.s("obj").split(","))
        if (!c.isEmpty()) {
          Map<String, Object> q = quote(c);
          out.add(m("stock_code", c, "stockCode", c, "stock_name", q.get("name"), "shijian", now(), "zf", q.get("zf"), "zxj", q.get("price")));
        }
      return Content.okList(out);
    });
    s.get("api/v3/stock_ranking_list", r -> {
      List<Object> out = new ArrayList<>();
      for (Map<String, Object> x : list("stocks"))
        if (x.get("score") != null) out.add(m("id", Long.parseLong((String) x.get("code")), "stock_name", x.get("name"), "stock_code", x.get("market") + "" + x.get("code"), "score", x.get("score"), "zhangDieFu", quote((String) x.get("code")).get("zf")));
      out.sort(Comparator.comparing(x -> -((Number) ((Map<?, ?>) x).get("score")).doubleValue()));
      return Content.okList(out);
    });
    s.post("api/v3/app_stock_warning", r -> {
      if (r.user == null) return login();
      Map<String, Object> alerts = cast(r.user.computeIfAbsent("_alerts", k -> m()));
      alerts.put(r.s("stock_code"), new java.util.LinkedHashMap<>(r.b));
      return ok(m());
    });
    s.get("api/v3/app_stock_warning/*", r -> {
      if (r.user == null) return login();
      Map<String, Object> alerts = cast(r.user.computeIfAbsent("_alerts", k -> m()));
      return ok(alerts.getOrDefault(r.last(), m("stock_code", r.last())));
    });
    s.get("api/v1/daily_recommend_stock/plus", r -> {
      List<Object> out = new ArrayList<>();
      for (Map<String, Object> day : list("daily_picks")) {
        List<Object> picks = new ArrayList<>();
        for (Object o : (List<?>) day.get("array")) {
          Map<String, Object> p = cast(o);
          picks.add(Content.locked(r, p) ? with(p, "content", "开通服务后查看") : p);
        }
        out.add(with(day, "array", picks));
      }
      return Content.okList(out);
    });
    s.get("api/v1/daily_recommend_stock/allCode", r -> {
      List<String> codes = new ArrayList<>();
      for (Map<String, Object> day : list("daily_picks"))
        for (Object p : (List<?>) day.get("array"))
          if (!Content.locked(r, cast(p))) for (Object st : (List<?>) ((Map<?, ?>) p).get("stock")) codes.add(((Map<?, ?>) st).get("marketCode") + "" + ((Map<?, ?>) st).get("stockCode"));
      return ok(m("allCode", String.join(",", codes)));
    });

    // the short-term trading contest: portfolios valued at the market's prices
    s.get("api/v4/new_dxwzw", r -> {
      List<Map<String, Object>> rank = ranked(r);
      List<Object> dates = List.of(m("title", "周榜", "range_type", "week", "data_list", List.of(m("date", now().substring(0, 10), "title", "本周", "first_date", now().substring(0, 10), "is_now", 1, "pm_date", 0))));
      return ok(m("hot", rank.subList(0, Math.min(3, rank.size())), "data_list", dates, "rank", rank));
    });
    s.get("api/v4/new_dxwzw/detail", r -> {
      Map<String, Object> g = group(r.s("groupBmId"));
      return g == null ? err(1004, "组合不存在") : ok(find(ranked(r), x -> x.get("groupBmId").equals(g.get("groupBmId"))));
    });
    s.get("api/v4/new_dxwzw/my", r -> r.user == null ? login() : Content.okList(filter(ranked(r), x -> x.get("isFollower").equals(1))));
    s.get("api/v4/new_dxwzw/follow", r -> {
      if (r.user == null) return login();
      Long id = Long.valueOf(r.s("toTeacherGroupBmId"));
      r.mine("_followGroup").remove(id);
      if (r.s("status").equals("1")) r.mine("_followGroup").add(id);
      return ok();
    });
    s.get("api/v4/new_dxwzw/detail/article", r -> {
      Map<String, Object> g = group(r.s("groupBmId"));
      return ok(m("article", g == null ? List.of() : r.page(cast(g.getOrDefault("articles", List.of())))));
    });
    s.get("api/v4/new_dxwzw/userInfo", r -> r.user == null ? login() : ok(m("groupBmId", account(r).get("groupBmId"), "flag", 1)));
    s.get("api/v4/new_trading/count", r -> r.user == null ? login() : ok(m("groupBmId", account(r).get("groupBmId"), "flag", ((List<?>) account(r).get("deals")).isEmpty() ? 0 : 1)));
    s.get("api/v4/new_dxwzw/dealList", r -> {
      Map<String, Object> g = group(r.s("groupBmId"));
      return Content.okList(g == null ? List.of() : r.page(deals(g, false)));
    });
    s.get("api/v4/new_dxwzw/oneDeal", r -> {
      Map<String, Object> g = group(r.s("groupBmId"));
      String code = r.s("stockCode").replaceAll("\\D", "");
      return Content.okList(g == null ? List.of() : r.page(filter(deals(g, false), d -> code.isEmpty() || code.equals(d.get("stockCode")))));
    });
    s.get("api/v4/new_dxwzw/range", r -> {
      List<Object> out = new ArrayList<>();
      for (Map<String, Object> g : list("contest"))
        for (Map<String, Object> h : holdings(g)) {
          double zdf = Math.round((((Number) h.get("zxj")).doubleValue() / ((Number) h.get("cost")).doubleValue() - 1) * 10000) / 100.0;
          out.add(m("groupBmId", g.get("groupBmId"), "name", g.get("name"), "teacherLogo", g.get("teacherLogo"), "teacherObjectId", g.get("teacherObjectId"), "stockCode", h.get("stockCode"),
              "marketCode", h.get("marketCode"), "stockName", h.get("stockName"), "inPrice", h.get("cost"), "dealTime", h.get("firstBuyDate"), "isSell", 0, "sellTime", "", "zdf", zdf, "weekSyl", (int) zdf,
              "objectId", h.get("objectId"), "createdAt", h.get("firstBuyDate"), "updatedAt", now()));
        }
      out.sort(Comparator.comparing(x -> -((Number) ((Map<?, ?>) x).get("zdf")).doubleValue()));
      return ok(out);
    });

    s.get("api/v5/individual_stock/wzw_operation", r -> {
      String code = Content.full(r.s("stock"));
      List<Object> out = new ArrayList<>();
      for (Map<String, Object> g : list("contest"))
        for (Map<String, Object> d : deals(g, false))
          if (code.equals(d.get("marketCode") + "" + d.get("stockCode")))
            out.add(with(d, "dealTime", Content.time(utc(d.get("dealTime"))), "wtTime", null, "teacher_name", g.get("name"), "teacher_logo", g.get("teacherLogo"), "groupBmId", String.valueOf(g.get("groupBmId")), "stockId", d.get("stockCode")));
      return with(ok(m("results", r.page(out))), "resCode", 0);
    });

    // simulated trading in the user's own account
    s.get("api/v4/new_trading/hold", r -> {
      Map<String, Object> g = group(r.s("groupBmId"));
      if (g == null) return Content.okList(List.of());
      match(g);
      boolean own = r.user != null && r.user.get("id").equals(g.get("user_id"));
      List<Object> out = new ArrayList<>();
      // the user's own holdings are asked for alike by the trading screen (a date object) and the contest page (text); neither shows the date, so it is left out
      for (Map<String, Object> h : holdings(g)) out.add(own ? with(h, "firstBuyDate", null) : h);
      return Content.okList(out);
    });
    s.get("api/v4/new_trading/info", r -> {
      if (r.user == null) return login();
      Map<String, Object> g = account(r);
      match(g);
      return ok(m("groupBmId", g.get("groupBmId"), "residualCapital", g.get("cash"), "totalCapital", total(g)));
    });
    s.get("api/v4/new_trading/deal", r -> {
      Map<String, Object> g = group(r.s("groupBmId"));
      if (g == null) return Content.okList(List.of());
      match(g);
      return Content.okList(deals(g, true));
    });
    s.post("api/v4/new_trading/order", r -> {
      if (r.user == null) return login();
      Map<String, Object> g = account(r);
      match(g);
      List<Map<String, Object>> orders = cast(g.get("orders"));
      return ok(m("result", m("error_code", 0, "data", r.s("status").equals("1") ? filter(orders, o -> o.get("rsStatus").equals(1)) : orders)));
    });
    s.post("api/v4/new_trading/buy", r -> {
      if (r.user == null) return login();
      Map<String, Object> g = account(r);
      String error = order(g, r.s("MarketCode") + r.s("StockCode"), r.i("TransStyle", 1), r.i("Volume", 0), Double.parseDouble(r.s("Price").isEmpty() ? "0" : r.s("Price")));
      return ok(m("result", m("error", error == null ? "委托成功" : error, "error_code", error == null ? 0 : 1)));
    });
    s.post("api/v4/new_trading/recall", r -> {
      if (r.user == null) return login();
      Map<String, Object> o = find(cast(account(r).get("orders")), x -> String.valueOf(x.get("rsMainkeyID")).equals(r.s("rsMainkeyID")) && x.get("rsStatus").equals(1));
      if (o == null) return err(1004, "委托已成交或已撤销");
      o.put("rsStatus", 0);
      if ("买".equals(o.get("TransStyle"))) account(r).put("cash", ((Number) account(r).get("cash")).doubleValue() + ((Number) o.get("wtje")).doubleValue());
      o.put("rsStatusChar", "已撤单");
      return ok(m());
    });
    s.post("api/v4/new_trading/reason", r -> {
      Map<String, Object> g = group(r.s("groupBmId"));
      if (g == null) return ok(m("error", "组合不存在", "errorCode", 1));
      List<Map<String, Object>> ds = cast(g.get("deals"));
      String code = r.s("stockCode").replaceAll("\\D", "").isEmpty() ? "" : String.format("%06d", Long.parseLong(r.s("stockCode").replaceAll("\\D", "")));
      Map<String, Object> d = find(ds, x -> r.s("objectId").equals(x.get("objectId")) || r.s("objectId").isEmpty() && code.equals(x.get("stockCode")));
      if (d == null) return ok(m("error", "没有这笔成交", "errorCode", 1));
      d.put("optReason", r.s("content"));
      d.put("optReasonTitle", r.s("title"));
      return ok(m("error", "", "errorCode", 0));
    });
  }

  private static Map<String, Object> mine(Backend.Req r, String code) {
    String full = Content.full(code);
    return cast(find(r.mine("_stocks"), x -> full.equals(((Map<?, ?>) x).get("market_code") + "" + ((Map<?, ?>) x).get("stock_code"))));
  }

  private static Map<String, Object> group(String id) {
    return find(list("contest"), g -> String.valueOf(g.get("groupBmId")).equals(id));
  }

  /** The user's simulated account, opened with 1,000,000 on first use; it takes part in the contest. */
  private static Map<String, Object> account(Backend.Req r) {
    Map<String, Object> g = find(list("contest"), x -> r.user.get("id").equals(x.get("user_id")));
    if (g == null)
      list("contest").add(g = m("groupBmId", r.user.get("id"), "user_id", r.user.get("id"), "name", r.user.get("username"), "teacherLogo", r.user.get("head_picture"), "teacherObjectId", "",
          "objectId", "g" + r.user.get("id"), "originalCapital", 1000000L, "cash", 1000000.0, "desc", "", "createdAt", now(), "invest", new ArrayList<>(), "deals", new ArrayList<>(), "orders", new ArrayList<>()));
    return g;
  }

  /** Places an order; it fills at once when the market's price allows, else it waits. Null, or why not. */
  private static String order(Map<String, Object> g, String code, int side, int volume, double price) {
    Map<String, Object> q = quote(code);
    if (((Number) q.get("price")).doubleValue() <= 0) return "无此股票行情";
    if (volume <= 0 || side > 0 && volume % 100 != 0) return "委托数量须为100股的整数倍";
    if (price <= 0) return "请输入委托价格";
    if (side > 0 && volume * price > ((Number) g.get("cash")).doubleValue()) return "可用资金不足";
    Map<String, Object> h = find(cast(g.get("invest")), x -> q.get("code").equals(x.get("stockCode")));
    if (side < 0 && (h == null || ((Number) h.get("volume")).intValue() < volume)) return "可卖数量不足";
    List<Map<String, Object>> orders = cast(g.get("orders"));
    orders.add(0, m("rsMainkeyID", next(), "groupBmId", g.get("groupBmId"), "MarketCode", q.get("market"), "StockCode", q.get("code"), "StockShortName", q.get("name"), "TransStyle",
        side > 0 ? "买" : "卖", "Volume", volume, "Price", price, "WTDate", now(), "wtje", volume * price, "dealPrice", 0.0, "commission", 0.0, "commission1", 0.0, "commission3", 0.0,
        "rsStatus", 1, "rsStatusChar", "已报"));
    if (side > 0) g.put("cash", ((Number) g.get("cash")).doubleValue() - volume * price);
    match(g);
    return null;
  }

  /** Fills the waiting orders whose limit the market's price now meets, at that price. */
  private static void match(Map<String, Object> g) {
    for (Map<String, Object> o : (List<Map<String, Object>>) cast(g.get("orders"))) {
      if (!o.get("rsStatus").equals(1)) continue;
      boolean buy = "买".equals(o.get("TransStyle"));
      double p = ((Number) quote(String.valueOf(o.get("StockCode"))).get("price")).doubleValue(), limit = ((Number) o.get("Price")).doubleValue();
      int v = ((Number) o.get("Volume")).intValue();
      if (buy ? p > limit : p < limit) continue;
      List<Map<String, Object>> invest = cast(g.get("invest"));
      Map<String, Object> h = find(invest, x -> o.get("StockCode").equals(x.get("stockCode")));
      if (buy) {
        g.put("cash", ((Number) g.get("cash")).doubleValue() + v * (limit - p));
        if (h == null) invest.add(h = m("stockCode", o.get("StockCode"), "marketCode", o.get("MarketCode"), "stockName", o.get("StockShortName"), "volume", 0L, "price", 0.0, "createdAt", now()));
        double cost = ((Number) h.get("price")).doubleValue() * ((Number) h.get("volume")).longValue() + p * v;
        h.put("volume", ((Number) h.get("volume")).longValue() + v);
        h.put("price", cost / ((Number) h.get("volume")).longValue());
      } else {
        if (h == null || ((Number) h.get("volume")).longValue() < v) continue;
        g.put("cash", ((Number) g.get("cash")).doubleValue() + v * p);
        h.put("volume", ((Number) h.get("volume")).longValue() - v);
        if (((Number) h.get("volume")).longValue() == 0) invest.remove(h);
      }
      o.put("rsStatus", 10);
      o.put("rsStatusChar", "已成交");
      o.put("dealPrice", p);
      ((List<Map<String, Object>>) cast(g.get("deals"))).add(0, m("objectId", "d" + next(), "stockCode", o.get("StockCode"), "marketCode", o.get("MarketCode"), "stockName", o.get("StockShortName"),
          "price", p, "volume", v, "transType", buy ? "买" : "卖", "dealTime", now(), "wtTime", o.get("WTDate"), "optReason", "", "optReasonTitle", ""));
    }
  }

  private static List<Map<String, Object>> holdings(Map<String, Object> g) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Map<String, Object> h : (List<Map<String, Object>>) cast(g.get("invest"))) {
      double cost = ((Number) h.get("price")).doubleValue(), now = ((Number) quote(String.valueOf(h.get("stockCode"))).get("price")).doubleValue();
      long v = ((Number) h.get("volume")).longValue();
      out.add(m("objectId", g.get("groupBmId") + "-" + h.get("stockCode"), "mainKeyId", h.get("stockCode"), "groupBmId", g.get("groupBmId"), "stockCode", h.get("stockCode"), "marketCode",
          h.get("marketCode"), "marketName", h.get("marketCode"), "stockName", h.get("stockName"), "price", cost, "cost", cost, "zxj", now, "currentVolume", v, "useVolume", v, "usevolume", v,
          "buyMoney", cost * v, "buyMonney", cost * v, "profitorLoss", (now - cost) * v, "firstBuyDate", h.get("createdAt"), "createdAt", h.get("createdAt"), "updatedAt", now(),
          "teacherObjectId", g.get("teacherObjectId")));
    }
    return out;
  }

  private static double total(Map<String, Object> g) {
    double t = ((Number) g.get("cash")).doubleValue();
    for (Map<String, Object> h : holdings(g)) t += ((Number) h.get("zxj")).doubleValue() * ((Number) h.get("currentVolume")).longValue();
    return t;
  }

  /** A group's deals; with dates as the course server's date objects (the trading screens) or as text (the contest screens). */
  private static List<Map<String, Object>> deals(Map<String, Object> g, boolean dateObjects) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Map<String, Object> d : (List<Map<String, Object>>) cast(g.get("deals"))) {
      double cjje = ((Number) d.get("price")).doubleValue() * ((Number) d.get("volume")).longValue();
      Map<String, Object> v = with(d, "groupBmId", g.get("groupBmId"), "teacherObjectId", g.get("teacherObjectId"), "cjje", cjje, "content", d.get("optReason"), "createdAt", d.get("dealTime"),
          "updatedAt", d.get("dealTime"), "relationIdNew", 0, "profitorLoss", 0.0, "syl", 0.0);
      if (dateObjects) v.putAll(m("dealTime", Content.time(utc(d.get("dealTime"))), "wtTime", Content.time(utc(d.get("wtTime")))));
      out.add(v);
    }
    return out;
  }

  /** The contest's portfolios ranked by return, with the user's follows. */
  private static List<Map<String, Object>> ranked(Backend.Req r) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Map<String, Object> g : list("contest")) {
      match(g);
      double total = total(g), orig = ((Number) g.get("originalCapital")).doubleValue(), sz = total - ((Number) g.get("cash")).doubleValue();
      double syl = Math.round((total - orig) / orig * 10000) / 100.0;
      List<Object> invest = new ArrayList<>();
      for (Map<String, Object> h : holdings(g))
        invest.add(with(h, "volume", h.get("currentVolume"), "syl", Math.round((((Number) h.get("zxj")).doubleValue() / ((Number) h.get("cost")).doubleValue() - 1) * 10000) / 100.0,
            "transType", "买", "dealTime", h.get("firstBuyDate")));
      out.add(m("groupBmId", g.get("groupBmId"), "objectId", g.get("objectId"), "name", g.get("name"), "teacherLogo", g.get("teacherLogo"), "teacherObjectId", g.get("teacherObjectId"),
          "desc", g.get("desc"), "createdAt", g.get("createdAt"), "updatedAt", now(), "originalCapital", g.get("originalCapital"), "totalCapital", total, "totalValue", total, "sz", sz,
          "cw", Math.round(sz / total * 10000) / 100.0, "profitorLoss", total - orig, "profitorLossYear", total - orig, "profitorLossMonth", total - orig, "profitorLossWeek", total - orig,
          "syl", syl, "yearSyl", syl, "monthSyl", syl, "weekSyl", syl, "djs", 0, "volume", invest.size(), "invest", invest, "isFollower", r.mine("_followGroup").contains(g.get("groupBmId")) ? 1 : 0));
    }
    out.sort(Comparator.comparing(x -> -((Number) x.get("syl")).doubleValue()));
    for (int i = 0; i < out.size(); i++) out.get(i).putAll(m("pm", i + 1, "pmYear", i + 1, "pmMonth", i + 1, "pmWeek", i + 1));
    return out;
  }
}
