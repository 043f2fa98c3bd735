// Stands in for the quote servers (quote, quotes, f10, market, hq.market .example): protobuf and JSON replies computed from server.quote.Market and the request.
package server.quote;

import LIGHTINGPHP.Lightingphp.FenBiChengJiao;
import LIGHTINGPHP.Lightingphp.FenShi;
import LIGHTINGPHP.Lightingphp.GeGuDongTai;
import LIGHTINGPHP.Lightingphp.JianPanBaoShuChu;
import LIGHTINGPHP.Lightingphp.KXian;
import LIGHTINGPHP.Lightingphp.MSG;
import LIGHTINGPHP.Lightingphp.QuoteDynaSingle;
import LIGHTINGPHP.Lightingphp.QuoteKlineSingle;
import LIGHTINGPHP.Lightingphp.QuoteMinSingle;
import LIGHTINGPHP.Lightingphp.QuoteTickSingle;
import LIGHTINGPHP.Lightingphp.StkData;
import LIGHTINGPHP.Lightingphp.UAResponse;
import LIGHTINGPHP.Lightingphp.ZhiBiaoFuWuData;
import LIGHTINGPHP.Lightingphp.ZhiBiaoFuWuOutput;
import LIGHTINGPHP.Lightingphp.ZhiBiaoZiJinDongLi;
import LIGHTINGPHP.Lightingphp.ZhiBiaoZiJinKongPan;
import LIGHTINGPHP.Lightingphp.ZhiBiaoZiJinLiuXiang;
import LIGHTINGSG.Lightingsg.DynaData;
import LIGHTINGSG.Lightingsg.IndexData;
import LIGHTINGSG.Lightingsg.KlineList;
import LIGHTINGSG.Lightingsg.MinList;
import LIGHTINGSG.Lightingsg.SGResponse;
import LIGHTINGSG.Lightingsg.TickList;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Message;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import server.Servers;
import server.Trade;
import server.quote.Market.Inst;

import static server.quote.Market.DAYS;
import static server.quote.Market.MINS;

public final class Quotes implements HttpHandler {
  /** Hands the quote hosts to this stand-in, and the backend's quotes (Trade.market) to this market; called once from Servers.start(). */
  public static void register() {
    Quotes q = new Quotes();
    for (String h : "quote.example quotes.example f10.example market.example hq.market.example".split(" ")) Servers.route(h, q);
    Function<String, Map<String, Object>> seed = Trade.market;
    Trade.market = code -> {
      Market m = Market.get();
      String c = code.matches("\\d{6}") ? (code.startsWith("6") ? "SH" : "SZ") + code : code.toUpperCase();
      Inst i = m.all.get(c);
      if (i == null) return seed.apply(code);
      synchronized (m) {
        double p = m.close(i)[DAYS], pre = m.close(i)[DAYS - 1];
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", i.code.substring(2));
        r.put("market", i.code.substring(0, 2));
        r.put("name", i.name);
        r.put("price", p);
        r.put("prev_close", pre);
        r.put("zf", Math.round((p / pre - 1) * 10000) / 100.0);
        return r;
      }
    };
  }

  @Override
  public void handle(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/").toLowerCase(), type = "application/x-protobuf";
    Map<String, String> q = new HashMap<>();
    String raw = ex.getRequestURI().getRawQuery();
    if (raw != null)
      for (String kv : raw.split("&")) {
        int e = kv.indexOf('=');
        if (e > 0) q.put(kv.substring(0, e).toLowerCase(), URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
      }
    Market m = Market.get();
    Object out;
    synchronized (m) {
      if (path.startsWith("/v4f/api/")) out = F10.answer(m, path.substring(9), q);
      else if (path.startsWith("/v4f/content/")) {
        out = F10.content(m, Integer.parseInt(path.substring(13)));
        type = "text/html; charset=utf-8";
      } else if (path.startsWith("/api/quote/")) out = gold(m, path.substring(11), q);
      else if (path.equals("/v4/api/jsfw/hotstock") || path.equals("/v4/api/stkdata") && "json".equals(q.get("output"))) {
        out = path.endsWith("hotstock") ? hot(m) : json(stkdata(m, q));
        type = "application/json; charset=utf-8";
      } else if (path.startsWith("/v4/api/")) out = php(m, path.substring(8), q);
      else out = null;
    }
    byte[] b = out instanceof Message ? ((Message) out).toByteArray() : String.valueOf(out).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(out == null ? 404 : 200, out == null || b.length == 0 ? -1 : b.length);
    if (out != null && b.length > 0) ex.getResponseBody().write(b);
  }

  static int n(Map<String, String> q, String k, int dflt) {
    String v = q.get(k);
    return v != null && v.matches("-?\\d+") ? Integer.parseInt(v) : dflt;
  }

  static List<Inst> objs(Market m, Map<String, String> q) {
    List<Inst> l = new ArrayList<>();
    for (String c : q.getOrDefault("obj", "").split(",")) if (m.all.containsKey(c)) l.add(m.all.get(c));
    return l;
  }

  /**
   * The part of a list a request asks for. start -1 (or none) begins at the end, as the feed does: the last
   * count items, or with desc=false the list turned round from its last item (top of a ranking, newest first).
   */
  static <T> List<T> window(List<T> l, int start, int count, String desc) {
    l = new ArrayList<>(l);
    boolean back = "false".equals(desc);
    if (back) Collections.reverse(l);
    int n = count > 0 ? count : l.size(), from = Math.min(start >= 0 ? start : back ? 0 : Math.max(0, l.size() - n), l.size());
    return l.subList(from, Math.min(from + n, l.size()));
  }

  static long l(double v) {
    return Math.round(v);
  }

  static double scale(Inst i) {
    return i.kind == 'G' ? 1e5 : 1e4;
  }

  /** Five asks above and five bids from the last price down, into the fields <prefix>aiChuJia1.. and <prefix>aiRuJia1... */
  static void ladder(Message.Builder b, String prefix, double last, double sc, Random r) {
    for (int k = 1; k <= 5; k++) {
      set(b, prefix + "aiChuJia" + k, l((last + k * .01) * sc));
      set(b, prefix + "aiChuLiang" + k, (long) (r.nextInt(900) + 10) * 100);
      set(b, prefix + "aiRuJia" + k, l((last - (k - 1) * .01) * sc));
      set(b, prefix + "aiRuLiang" + k, (long) (r.nextInt(900) + 10) * 100);
    }
  }

  static void set(Message.Builder b, String field, long v) {
    b.setField(b.getDescriptorForType().findFieldByName(field), v);
  }

  /** The fields of one message that another holds under the same names. */
  static <B extends Message.Builder> B copy(Message from, B to) {
    for (FieldDescriptor f : to.getDescriptorForType().getFields()) {
      FieldDescriptor g = from.getDescriptorForType().findFieldByName(f.getName());
      if (g != null) to.setField(f, from.getField(g));
    }
    return to;
  }

  /** Today's quote of an instrument: prices ×10000 (gold and overseas ×100000), percentages in hundredths (gold in 1/100000). */
  static StkData stk(Market m, Inst i) {
    double[][] t = m.day(i, DAYS - 1), bars = m.bars(i);
    double[] p = t[0], b = Market.bar(t, 0, MINS);
    double pre = m.close(i)[DAYS - 1], last = b[3], sc = scale(i), pct = i.kind == 'G' ? 1e7 : 1e4, in = 0, outer = 0, avg5 = 0;
    for (int k = 1; k < MINS; k++) if (p[k] >= p[k - 1]) outer += t[1][k]; else in += t[1][k];
    for (int d = DAYS - 6; d < DAYS - 1; d++) avg5 += bars[d][4] / 5;
    StkData.Builder s = StkData.newBuilder().setObj(i.code).setZhongWenJianCheng(i.name).setZuiXinJia(l(last * sc)).setZuoShou(l(pre * sc))
        .setZhangDie(l((last - pre) * sc)).setZhangFu(l((last / pre - 1) * pct)).setFenZhongZhangFu5(l((last / p[MINS - 6] - 1) * pct))
        .setKaiPanJia(l(b[0] * sc)).setZuiGaoJia(l(b[1] * sc)).setZuiDiJia(l(b[2] * sc)).setChengJiaoLiang(l(b[4])).setChengJiaoE(l(b[5]))
        .setHuanShou(i.flt > 0 ? l(b[4] / i.flt) : 0).setZhenFu(l((b[1] - b[2]) / pre * pct)).setLiangBi(avg5 > 0 ? l(b[4] / avg5 * 1e4) : 0)
        .setShiYingLv(i.eps != 0 ? l(last / i.eps * 1e4) : 0).setNeiPan(l(in)).setWaiPan(l(outer)).setShiJian(m.time(DAYS - 1, MINS - 1));
    if (i.kind == 'S') {
      s.setZongShiZhi(l(i.total * last)).setLiuTongShiZhi(l(i.flt * last));
      s.setZhangTing(l(Market.round(pre * (1 + Market.limit(i))) * sc)).setDieTing(l(Market.round(pre * (1 - Market.limit(i))) * sc));
    }
    if (i.kind == 'S' || i.kind == 'G') ladder(s, "weiTuoM", last, sc, m.rnd(i, DAYS - 1, 2));
    return s.build();
  }

  /** stkdata: the quotes of obj=, a plate's members (gql=BLOCK=/stock/BKHY/<n>) or a class (gql=ZQLX=/stock/…/AZQDM|BKHY|BKGN|BKDY), sorted by orderby. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  static List<StkData> stkdata(Market m, Map<String, String> q) {
    String gql = q.getOrDefault("gql", ""), t = gql.substring(gql.lastIndexOf('/') + 1), by = q.getOrDefault("orderby", "");
    List<Inst> list = new ArrayList<>();
    if (gql.startsWith("BLOCK=")) list = m.all.containsKey("BK" + t) ? m.all.get("BK" + t).members : list;
    else if (gql.startsWith("ZQLX="))
      for (Inst i : m.all.values()) if (t.equals("AZQDM") ? i.kind == 'S' : i.kind == 'B' && i.f[4].equals(t)) list.add(i);
    if (gql.isEmpty()) list = objs(m, q);
    List<StkData> s = new ArrayList<>();
    for (Inst i : list) s.add(stk(m, i));
    FieldDescriptor f = by.isEmpty() ? null : StkData.getDescriptor().findFieldByName(Character.toLowerCase(by.charAt(0)) + by.substring(1));
    if (f != null) s.sort(Comparator.comparing(x -> (Comparable) x.getField(f)));
    return window(s, n(q, "start", -1), n(q, "count", 0), q.get("desc"));
  }

  static Object php(Market m, String path, Map<String, String> q) {
    MSG.Builder r = MSG.newBuilder();
    List<Inst> objs = objs(m, q);
    Inst one = objs.isEmpty() ? null : objs.get(0);
    switch (path) {
      case "stkdata":
        r.addAllRepDataStkData(stkdata(m, q));
        break;
      case "quote/dyna":
        for (Inst i : objs) r.addRepDataQuoteDynaSingle(QuoteDynaSingle.newBuilder().setObj(i.code).setData(copy(stk(m, i), GeGuDongTai.newBuilder())));
        break;
      case "quote/min":
        if (one == null) break;
        List<FenShi> mins = new ArrayList<>();
        for (int d = DAYS - Math.max(1, n(q, "days", 1)); d < DAYS; d++) {
          double[][] t = m.day(one, d);
          double vol = 0, amount = 0;
          for (int k = 0; k < MINS; k++) {
            vol += t[1][k];
            amount += t[1][k] * t[0][k];
            mins.add(FenShi.newBuilder().setShiJian(m.time(d, k)).setChengJiaoJia(l(t[0][k] * scale(one))).setJunJia(l(vol > 0 ? amount / vol * scale(one) : t[0][k] * scale(one))).setChengJiaoLiang(l(t[1][k])).build());
          }
        }
        r.addRepDataQuoteMinSingle(QuoteMinSingle.newBuilder().addAllData(window(mins, n(q, "start", -1), n(q, "count", 0), q.get("desc"))));
        break;
      case "quote/kline":
        if (one != null) r.addRepDataQuoteKlineSingle(QuoteKlineSingle.newBuilder().addAllData(kline(m, one, q)));
        break;
      case "quote/tick":
        if (one == null) break;
        double[][] t = m.day(one, DAYS - 1);
        List<FenBiChengJiao> ticks = new ArrayList<>();
        for (int k = 0; k < MINS; k++)
          ticks.add(FenBiChengJiao.newBuilder().setShiJian(m.time(DAYS - 1, k)).setChengJiaoJia(l(t[0][k] * scale(one))).setChengJiaoLiang(l(t[1][k])).setMaiMaiFangXiang(k == 0 || t[0][k] >= t[0][k - 1] ? 1 : 2).build());
        r.addRepDataQuoteTickSingle(QuoteTickSingle.newBuilder().addAllData(window(ticks, n(q, "start", -1), n(q, "count", 0), q.get("desc"))));
        break;
      case "kbspirit":
        List<JianPanBaoShuChu> codes = new ArrayList<>();
        for (Inst i : m.all.values())
          for (String mk : q.getOrDefault("market", "SH,SZ,BK").split(","))
            if (i.kind != 'G' && i.code.startsWith(mk)) codes.add(JianPanBaoShuChu.newBuilder().setObj(i.code).setZhongWenJianCheng(i.name).setJianPin(i.py).build());
        r.addAllRepDataJianPanBaoShuChu(window(codes, 0, n(q, "count", 0), null));
        break;
      case "jsfw/zbjsfw":
        if (one != null) r.addRepDataZhiBiaoFuWuOutput(ZhiBiaoFuWuOutput.newBuilder().addData(capital(m, one, q.getOrDefault("field", ""))));
        break;
      default:
        return null;
    }
    return UAResponse.newBuilder().setData(r.build().toByteString()).build();
  }

  /** K-lines of period 1min/5min/15min/30min/60min/1day/week/month from begin_time on. */
  static List<KXian> kline(Market m, Inst i, Map<String, String> q) {
    String per = q.getOrDefault("period", "1day"), begin = (q.getOrDefault("begin_time", "") + "19000101").substring(0, 8);
    int count = n(q, "count", 0);
    List<double[]> bars = new ArrayList<>();
    List<Long> times = new ArrayList<>();
    if (per.endsWith("min")) {
      int mm = Integer.parseInt(per.replace("min", ""));
      for (int d = DAYS - 1; d >= 0 && m.date(d).compareTo(begin) >= 0 && (count <= 0 || bars.size() < count); d--) {
        double[][] t = m.day(i, d);
        for (int e = MINS - 1; e >= mm; e -= mm) {
          bars.add(0, Market.bar(t, e == mm ? 0 : e - mm + 1, e + 1));
          times.add(0, m.time(d, e));
        }
      }
    } else {
      double[][] b = m.bars(i);
      String last = null;
      for (int d = 0; d < DAYS; d++) {
        if (m.date(d).compareTo(begin) < 0) continue;
        String key = per.endsWith("week") ? m.days[d].with(DayOfWeek.MONDAY).toString() : per.endsWith("month") ? m.date(d).substring(0, 6) : m.date(d);
        if (key.equals(last)) {
          double[] y = bars.get(bars.size() - 1);
          y[1] = Math.max(y[1], b[d][1]);
          y[2] = Math.min(y[2], b[d][2]);
          y[3] = b[d][3];
          y[4] += b[d][4];
          times.set(times.size() - 1, m.time(d, MINS - 1));
        } else {
          bars.add(b[d].clone());
          times.add(m.time(d, MINS - 1));
        }
        last = key;
      }
    }
    List<KXian> k = new ArrayList<>();
    double sc = scale(i);
    for (int j = 0; j < bars.size(); j++) {
      double[] b = bars.get(j);
      k.add(KXian.newBuilder().setShiJian(times.get(j)).setKaiPanJia(l(b[0] * sc)).setZuiGaoJia(l(b[1] * sc)).setZuiDiJia(l(b[2] * sc)).setShouPanJia(l(b[3] * sc)).setChengJiaoLiang(l(b[4])).build());
    }
    return window(k, n(q, "start", -1), count, q.get("desc"));
  }

  /** Capital flow of the last days (field zjlx-<days>), power and control, in 万元 split by the day's move. */
  static ZhiBiaoFuWuData capital(Market m, Inst i, String field) {
    double[][] b = m.bars(i);
    double[] c = m.close(i);
    ZhiBiaoFuWuData.Builder z = ZhiBiaoFuWuData.newBuilder();
    int days = Math.max(1, field.matches(".*zjlx-\\d+.*") ? Integer.parseInt(field.replaceAll(".*zjlx-(\\d+).*", "$1")) : 1);
    for (int d = DAYS - days; d < DAYS; d++) {
      double a = b[d][5] / 1e4, buy = Math.max(.2, Math.min(.8, .5 + (c[d + 1] / c[d] - 1) * 5));
      z.addZiJinLiuXiang(ZhiBiaoZiJinLiuXiang.newBuilder().setDdmr5(a * .4 * buy).setDdmc4(a * .4 * (1 - buy)).setXdmr4(a * .6 * (1 - buy)).setXdmc4(a * .6 * buy));
    }
    double s = Math.max(-100, Math.min(100, (c[DAYS] / c[DAYS - 1] - 1) * 2000));
    z.addZiJinDongLi(s > 50 ? ZhiBiaoZiJinDongLi.newBuilder().setZjdlqiang(s) : s >= 0 ? ZhiBiaoZiJinDongLi.newBuilder().setZjdlzhong(Math.max(s, 1)) : ZhiBiaoZiJinDongLi.newBuilder().setZjdlrou(s));
    z.addZiJinKongPan(ZhiBiaoZiJinKongPan.newBuilder().setZlkpxs(Math.max(1, Math.min(99, 50 + (c[DAYS] / c[DAYS - 5] - 1) * 500))));
    return z.build();
  }

  /** Gold T+D (quote.example/Api/Quote/…): bid and ask ladders of Dyna, one entry per contract for the rest. */
  static Object gold(Market m, String path, Map<String, String> q) {
    SGResponse.Builder r = SGResponse.newBuilder();
    for (Inst i : path.equals("index") ? m.all.values() : objs(m, q))
      switch (path) {
        case "dyna":
          DynaData.Builder d = DynaData.newBuilder();
          ladder(d, "m", m.close(i)[DAYS], 1e5, m.rnd(i, DAYS - 1, 2));
          r.addDynaData(d);
          break;
        case "min":
          r.addMinData(MinList.getDefaultInstance());
          break;
        case "kline":
          r.addKlineData(KlineList.getDefaultInstance());
          break;
        case "index":
          if (i.kind == 'G' && i.code.startsWith(q.getOrDefault("obj", "SG"))) r.addIndexData(IndexData.getDefaultInstance());
          break;
        case "tick":
          r.addTickData(TickList.getDefaultInstance());
          break;
        default:
          return null;
      }
    return r.build();
  }

  /** stkdata?output=json as NewService.getStockDate reads it: {"Data":{"RepDataStkData":[{"Obj":…,"ZhangFu":…}]}}. */
  static String json(List<StkData> list) {
    JsonArray a = new JsonArray();
    for (StkData s : list) {
      JsonObject o = new JsonObject();
      s.getAllFields().forEach((f, v) -> {
        String k = Character.toUpperCase(f.getName().charAt(0)) + f.getName().substring(1);
        if (v instanceof Number) o.addProperty(k, (Number) v);
        else o.addProperty(k, String.valueOf(v));
      });
      a.add(o);
    }
    JsonObject data = new JsonObject(), r = new JsonObject();
    data.addProperty("Id", 0);
    data.add("RepDataStkData", a);
    r.addProperty("code", 0);
    r.add("Data", data);
    return r.toString();
  }

  /** Hot stocks: the top 8 by change, and the top 5 by change over the last 3 and 15 minutes. */
  static String hot(Market m) {
    JsonObject o = new JsonObject();
    o.addProperty("code", 0);
    List<Inst> s = new ArrayList<>();
    for (Inst i : m.all.values()) if (i.kind == 'S') s.add(i);
    for (Object[] g : new Object[][] {{"Maxup", 8, MINS - 1}, {"Last3min", 5, 3}, {"Last15min", 5, 15}}) {
      int back = (Integer) g[2];
      ToDoubleFunction<Inst> move = i -> {
        double[] p = m.day(i, DAYS - 1)[0];
        return p[MINS - 1] / (back == MINS - 1 ? m.close(i)[DAYS - 1] : p[MINS - 1 - back]);
      };
      s.sort(Comparator.comparingDouble(move).reversed());
      for (int k = 0; k < (Integer) g[1]; k++) {
        o.addProperty(g[0] + "Code" + (k + 1), s.get(k).code);
        o.addProperty(g[0] + "Name" + (k + 1), s.get(k).name);
      }
    }
    return o.toString();
  }
}
