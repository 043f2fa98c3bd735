// Stands in for the F10 service (f10.example/v4f/api/…): company data, news, notices and reports, computed from server.quote.Market.
package server.quote;

import LIGHTINGF10.F10Data.BkflGgklistOutput;
import LIGHTINGF10.F10Data.F10CpbdCjhbDetailData;
import LIGHTINGF10.F10Data.F10CpbdCjhbOutput;
import LIGHTINGF10.F10Data.F10CwtsLrfpbzy;
import LIGHTINGF10.F10Data.F10CwtsLrfpbzyOutput;
import LIGHTINGF10.F10Data.F10CwtsXjllbzy;
import LIGHTINGF10.F10Data.F10CwtsXjllbzyOutput;
import LIGHTINGF10.F10Data.F10CwtsZcfzbzy;
import LIGHTINGF10.F10Data.F10CwtsZcfzbzyOutput;
import LIGHTINGF10.F10Data.F10CwtsZycwzb;
import LIGHTINGF10.F10Data.F10CwtsZycwzbOutput;
import LIGHTINGF10.F10Data.F10DstxDzjy;
import LIGHTINGF10.F10Data.F10DstxDzjyOutput;
import LIGHTINGF10.F10Data.F10DstxRzrq;
import LIGHTINGF10.F10Data.F10DstxRzrqOutput;
import LIGHTINGF10.F10Data.F10GbfhFhkg;
import LIGHTINGF10.F10Data.F10GbfhFhkgOutput;
import LIGHTINGF10.F10Data.F10GbfhGbgk;
import LIGHTINGF10.F10Data.F10GbfhGbgkOutput;
import LIGHTINGF10.F10Data.F10GdjcSdltgd;
import LIGHTINGF10.F10Data.F10GdjcSdltgdDate;
import LIGHTINGF10.F10Data.F10GdjcSdltgdOutput;
import LIGHTINGF10.F10Data.F10GsgkOutput;
import LIGHTINGF10.F10Data.F10MSG;
import LIGHTINGF10.F10Data.F10UAResponse;
import LIGHTINGF10.F10Data.NewsStock;
import LIGHTINGF10.F10Data.XwggFlxwOutput;
import LIGHTINGF10.F10Data.XwggGgggListOutput;
import LIGHTINGF10.F10Data.YbzxYblistOutput;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import server.quote.Market.Inst;

import static server.quote.Market.DAYS;

final class F10 {
  static double r2(double v) {
    return Math.round(v * 100) / 100.0;
  }

  static Object answer(Market m, String path, Map<String, String> q) {
    F10MSG.Builder r = F10MSG.newBuilder();
    List<Inst> objs = Quotes.objs(m, q);
    if (path.startsWith("xwgg/") || path.startsWith("ybzx/")) news(m, path, q, r);
    else if (!objs.isEmpty() && objs.get(0).kind == 'S') {
      Inst i = objs.get(0);
      double[] c = m.close(i);
      double[][] b = m.bars(i);
      Random s = Market.rnd(i.code.hashCode());
      double g = -.05 + .25 * s.nextDouble(), roe = .08 + .17 * s.nextDouble(), margin = .05 + .35 * s.nextDouble(), payout = .3 + .3 * s.nextDouble(), owner = .15 + .4 * s.nextDouble();
      double debt = i.plates.get(0).name.matches("银行|保险|证券") ? .9 : .3 + .4 * s.nextDouble(), bvps = i.eps > 0 ? i.eps / roe : i.pre * .8;
      LocalDate today = m.days[DAYS - 1];
      switch (path) {
        case "bkfl/dcggbklist":
          for (Inst p : Quotes.window(i.plates, 0, Quotes.n(q, "count", 0), null)) r.addRepDataBkflGgklistOutput(BkflGgklistOutput.newBuilder().setPlateCode(p.code.substring(2)));
          break;
        case "f10/gsgk":
          r.addRepDataF10GsgkOutput(F10GsgkOutput.newBuilder().setGsmc(i.f[9]).setSshy(i.plates.get(0).name).setZyfw(i.f[10]));
          break;
        case "f10/gbfh/gbgk":
          double top = 0;
          for (F10GdjcSdltgd h : holders(m, i, quarters(today, 1).get(0), owner)) top += h.getZzgs();
          r.addRepDataF10GbfhGbgkOutput(F10GbfhGbgkOutput.newBuilder().addData(F10GbfhGbgk.newBuilder().setZgb(i.total).setZltgb(i.flt).setGdrs((long) (i.flt * 1e4 / (3000 + 20000 * s.nextDouble()))).setKggd(i.f[11]).setQsdgdbl(r2(top))));
          break;
        case "f10/gdjc/sdltgd":
          F10GdjcSdltgdOutput.Builder o = F10GdjcSdltgdOutput.newBuilder();
          List<LocalDate> qs = quarters(today, 5);
          for (int k = 0; k < 4; k++) {
            Map<String, Double> prev = new HashMap<>();
            for (F10GdjcSdltgd h : holders(m, i, qs.get(k + 1), owner)) prev.put(h.getGdmc(), h.getZzgs());
            F10GdjcSdltgdDate.Builder d = F10GdjcSdltgdDate.newBuilder().setDate(qs.get(k).toString().replace("-", ""));
            for (F10GdjcSdltgd h : holders(m, i, qs.get(k), owner)) {
              Double p = prev.get(h.getGdmc());
              double diff = p == null ? 0 : (h.getZzgs() - p) / 100 * i.flt;
              d.addDData(h.toBuilder().setZjqk(p == null ? "新进" : Math.abs(diff) < 1 ? "不变" : String.format("%s%.2f万股", diff > 0 ? "增加" : "减少", Math.abs(diff))));
            }
            o.addData(d);
          }
          r.addRepDataF10GdjcSdltgdOutput(o);
          break;
        case "f10/gbfh/fhkg":
          for (int y = today.getYear() - 1; y > today.getYear() - 5; y--) {
            if (LocalDate.of(y + 1, 6, 20).isAfter(today)) continue;
            double e = i.eps * Math.pow(1 + g, y - today.getYear() + 1);
            r.addRepDataF10GbfhFhkgOutput(F10GbfhFhkgOutput.newBuilder().addData(F10GbfhFhkg.newBuilder().setQxbgq(y + "1231").setCqcxr((y + 1) + "0620")
                .setFhkgXinXi(e > 0 ? String.format("10派%.2f元(含税)", e * 10 * payout) : "不分配不转增")));
          }
          break;
        case "f10/cwts/zycwzb":
        case "f10/cwts/zcfzbzy":
        case "f10/cwts/lrfpbzy":
        case "f10/cwts/xjllbzy":
          for (LocalDate d : quarters(today, 5)) {
            String date = d.toString().replace("-", "");
            double e = i.eps * d.getMonthValue() / 12 * Math.pow(1 + g, d.getYear() - today.getYear()) * (1 + .03 * Market.rnd(i.code.hashCode() + d.toEpochDay()).nextGaussian());
            double jlr = e * i.total, equity = bvps * i.total, yysr = Math.abs(jlr) / margin;
            if (path.endsWith("zycwzb"))
              r.addRepDataF10CwtsZycwzbOutput(F10CwtsZycwzbOutput.newBuilder().setDate(date).setData(F10CwtsZycwzb.newBuilder().setJbmgsy(e).setMgjzc(bvps).setMggjj(bvps * .15)
                  .setMgwfplr(bvps * .45).setMgjyxjll(e * 1.1).setJqjzcsyl(e / bvps * 100).setZzcbcl(e / bvps * 100 * (1 - debt))));
            else if (path.endsWith("zcfzbzy"))
              r.addRepDataF10CwtsZcfzbzyOutput(F10CwtsZcfzbzyOutput.newBuilder().setDate(date).setData(F10CwtsZcfzbzy.newBuilder().setZzc(equity / (1 - debt)).setZfz(equity / (1 - debt) - equity).setGdqy(equity)));
            else if (path.endsWith("lrfpbzy"))
              r.addRepDataF10CwtsLrfpbzyOutput(F10CwtsLrfpbzyOutput.newBuilder().setDate(date).setData(F10CwtsLrfpbzy.newBuilder().setYysr(yysr).setYycb(yysr * (1 - margin) * .9)
                  .setTzsy(jlr * .06).setYylr(jlr * 1.25).setLrze(jlr * 1.2).setJlr(jlr)));
            else
              r.addRepDataF10CwtsXjllbzyOutput(F10CwtsXjllbzyOutput.newBuilder().setDate(date).setData(F10CwtsXjllbzy.newBuilder().setJyxjje(jlr * 1.1e4).setTzxjje(-jlr * .5e4)
                  .setCzxjje(-jlr * .3e4).setXjjzje(jlr * .3e4)));
          }
          break;
        case "f10/dstx/rzrq":
          double rz = i.flt * c[DAYS - 60] * .03, rq = i.flt * .0002;
          for (int d = DAYS - 60; d < DAYS; d++) {
            double a = b[d][5] / 1e4, v = b[d][4] / 1e4, ret = Math.max(-.15, Math.min(.15, c[d + 1] / c[d] - 1)) * 5;
            rz = Math.max(0, rz + a * .08 * ret * 2);
            rq = Math.max(0, rq - v * .002 * ret * 2);
            if (d >= DAYS - 20)
              r.addRepDataF10DstxRzrqOutput(0, F10DstxRzrqOutput.newBuilder().addData(F10DstxRzrq.newBuilder().setDate(m.date(d)).setRzye(r2(rz)).setRqye(r2(rq * c[d + 1]))
                  .setRzmrje(r2(a * .08 * (1 + ret))).setRzchje(r2(a * .08 * (1 - ret))).setRqmcl(r2(v * .002 * (1 - ret))).setRqchl(r2(v * .002 * (1 + ret)))));
          }
          break;
        case "f10/dstx/dzjy":
          for (int d = DAYS - 1; d >= DAYS - 120; d--) {
            if ((d + (i.code.hashCode() & 0xffff)) % 17 != 0) continue;
            Random t = m.rnd(i, d, 3);
            double jg = Market.round(c[d + 1] * (.99 - .05 * t.nextDouble())), cjl = r2(i.flt * (.0001 + .0009 * t.nextDouble()));
            r.addRepDataF10DstxDzjyOutput(F10DstxDzjyOutput.newBuilder().setDate(m.date(d)).addData(F10DstxDzjy.newBuilder().setJg(jg).setCjl(cjl).setCjje(r2(jg * cjl))
                .setMf(m.branches.get(t.nextInt(m.branches.size()))).setMf2(m.branches.get(t.nextInt(m.branches.size())))));
          }
          break;
        case "f10/cpbd/cjhb":
          List<Integer> ds = new ArrayList<>();
          for (int d = DAYS - 60; d < DAYS; d++) ds.add(d);
          ds.sort(Comparator.comparingDouble(d -> -Math.abs(c[d + 1] / c[d] - 1)));
          ds = new ArrayList<>(ds.subList(0, 3));
          ds.sort(Collections.reverseOrder());
          for (int d : ds) {
            List<String> br = new ArrayList<>(m.branches);
            Collections.shuffle(br, m.rnd(i, d, 4));
            Random t = m.rnd(i, d, 5);
            double a = b[d][5] / 1e4;
            F10CpbdCjhbOutput.Builder o2 = F10CpbdCjhbOutput.newBuilder().setDate(m.date(d)).setZdlxName(c[d + 1] > c[d] ? "日涨幅偏离值达7%的证券" : "日跌幅偏离值达7%的证券");
            for (int k = 0; k < 10; k++) {
              double big = r2(a * (.04 - k % 5 * .006) * (.8 + .4 * t.nextDouble())), small = r2(a * .002 * t.nextDouble());
              o2.addData(F10CpbdCjhbDetailData.newBuilder().setYybmc(br.get(k)).setMrje(k < 5 ? big : small).setMcje(k < 5 ? small : big));
            }
            r.addRepDataF10CpbdCjhbOutput(o2);
          }
          break;
        default:
      }
    }
    return F10UAResponse.newBuilder().setData(r).build();
  }

  /** The last n quarter ends whose reports are out (a month after the quarter), newest first. */
  static List<LocalDate> quarters(LocalDate today, int n) {
    LocalDate t = today.minusDays(30), d = LocalDate.of(t.getYear(), (t.getMonthValue() - 1) / 3 * 3 + 1, 1).minusDays(1);
    List<LocalDate> l = new ArrayList<>();
    for (; l.size() < n; d = d.withDayOfMonth(1).minusMonths(2).minusDays(1)) l.add(d);
    return l;
  }

  /** The ten largest float holders at a quarter end: the controlling holder, then nine of the pool (changing every half year), in % of float shares. */
  static List<F10GdjcSdltgd> holders(Market m, Inst i, LocalDate q, double owner) {
    List<String> pool = new ArrayList<>(m.holders);
    Collections.shuffle(pool, Market.rnd(i.code.hashCode() + q.getYear() * 2L + q.getMonthValue() / 7));
    List<String> names = new ArrayList<>(Arrays.asList(i.f[11]));
    names.addAll(pool.subList(0, 9));
    List<F10GdjcSdltgd> l = new ArrayList<>();
    for (int k = 0; k < 10; k++) {
      long h = names.get(k).hashCode() * 31L + i.code.hashCode();
      double v = k == 0 ? owner : owner * (.01 + .1 * Market.rnd(h).nextDouble()) * (1 + .05 * Market.rnd(h + q.toEpochDay()).nextGaussian());
      l.add(F10GdjcSdltgd.newBuilder().setGdmc(names.get(k)).setZzgs(r2(v * 100)).build());
    }
    l.sort(Comparator.comparingDouble(h -> -h.getZzgs()));
    return l;
  }

  /** News (xwgg/flxw), notices (xwgg/gggglist) and reports (ybzx/yblist) of the obj= stocks, or market news without obj, newest first, page start of count. */
  static void news(Market m, String path, Map<String, String> q, F10MSG.Builder r) {
    String kind = path.endsWith("flxw") ? "N" : path.endsWith("gggglist") ? "A" : "R", obj = q.getOrDefault("obj", "");
    List<Integer> hits = new ArrayList<>();
    for (int k = 0; k < m.items.size(); k++) {
      String[] it = m.items.get(k);
      if (it[0].equals(kind) && (obj.isEmpty() ? it[1].equals("-") : Arrays.asList(obj.split(",")).contains(it[1]))) hits.add(k);
    }
    hits.sort(Comparator.comparing(k -> time(m, m.items.get(k)), Comparator.reverseOrder()));
    int count = Quotes.n(q, "count", 20);
    for (int k : Quotes.window(hits, Math.max(0, Quotes.n(q, "start", 0)) * count, count, null)) {
      String[] it = m.items.get(k);
      String url = "http://f10.example/v4f/content/" + k;
      NewsStock st = m.all.containsKey(it[1]) ? NewsStock.newBuilder().setStockCode(it[1]).setStockName(m.all.get(it[1]).name).build() : null;
      if (kind.equals("N")) {
        XwggFlxwOutput.Builder o = XwggFlxwOutput.newBuilder().setNewsId("N" + k).setTitleMain(it[4]).setSummary(it[4]).setDateTime(time(m, it)).setContentUrl(url);
        r.addRepDataXwggFlxwOutput(st == null ? o : o.addNewsStocks(st));
      } else if (kind.equals("A")) {
        XwggGgggListOutput.Builder o = XwggGgggListOutput.newBuilder().setGgggId("A" + k).setTitle(it[4]).setSummary(it[4]).setDateTime(time(m, it)).setContentUrl(url);
        r.addRepDataXwggGgggListOutput(st == null ? o : o.addGgggStocks(st));
      } else {
        YbzxYblistOutput.Builder o = YbzxYblistOutput.newBuilder().setYanBaoId("R" + k).setYanBaoBiaoTi(it[4]).setSummary(it[4]).setBaoGaoRiQi(time(m, it)).setContentUrl(url);
        r.addRepDataYbzxYblistOutput(st == null ? o : o.addYbStocks(st));
      }
    }
  }

  /** An item's time, yyyyMMddHHmmss, its days-ago counted back from today. */
  static String time(Market m, String[] it) {
    return m.days[DAYS - 1].minusDays(Integer.parseInt(it[2])).toString().replace("-", "") + it[3] + "00";
  }

  /** The page an item's contentUrl opens. */
  static String content(Market m, int k) {
    String[] it = m.items.get(k);
    return "<html><body><h3>" + it[4] + "</h3><p>" + time(m, it) + "</p></body></html>";
  }
}
