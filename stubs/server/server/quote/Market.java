// Stands in for the quote vendor's market: the instruments of stubs/server/market.tsv, each day's minute prices drawn from a seed per code and day.
package server.quote;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class Market {
  static final int DAYS = 250, MINS = 241;
  private static Market market;
  final LocalDate[] days = new LocalDate[DAYS];
  final Map<String, Inst> all = new LinkedHashMap<>();
  final List<String> holders = new ArrayList<>(), branches = new ArrayList<>();
  final List<String[]> items = new ArrayList<>();

  /** An index (I), stock (S), plate (B) or gold/overseas contract (G), with its figures once computed. */
  static final class Inst {
    final String[] f;
    final char kind;
    final String code, name, py;
    final double pre, eps;
    long total, flt;
    final List<Inst> plates = new ArrayList<>(), members = new ArrayList<>();
    double[] close;
    double[][] bars, today;

    Inst(String[] f) {
      this.f = f;
      kind = f[0].charAt(0);
      code = f[1];
      name = f[2];
      py = f[3];
      pre = kind == 'B' ? 0 : Double.parseDouble(f[4]);
      eps = kind == 'S' ? Double.parseDouble(f[7]) : 0;
      if (kind == 'S') {
        total = Long.parseLong(f[5]);
        flt = Long.parseLong(f[6]);
      }
    }
  }

  static synchronized Market get() {
    if (market == null) market = new Market();
    return market;
  }

  private Market() {
    LocalDate d = LocalDate.now(ZoneId.of("Asia/Shanghai"));
    for (int i = DAYS - 1; i >= 0; d = d.minusDays(1)) if (d.getDayOfWeek().getValue() < 6) days[i--] = d;
    try {
      for (String line : Files.readAllLines(Paths.get("stubs/server/market.tsv"))) {
        String[] f = line.split("\t");
        if (line.startsWith("#")) continue;
        if (f[0].equals("P")) holders.add(f[1]);
        else if (f[0].equals("Y")) branches.add(f[1]);
        else if ("NAR".contains(f[0])) items.add(f);
        else {
          Inst i = new Inst(f);
          all.put(i.code, i);
          if (i.kind == 'S')
            for (String p : f[8].split(",")) {
              Inst b = all.get(p);
              b.members.add(i);
              i.plates.add(b);
              b.total += i.total;
              b.flt += i.flt;
            }
        }
      }
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  String date(int d) {
    return days[d].toString().replace("-", "");
  }

  /** The time of minute k (0 = 09:30, 120 = 11:30, 240 = 15:00) of day d as the feed writes it: yyyyMMddHHmmssSSS. */
  long time(int d, int k) {
    int min = k <= 120 ? 570 + k : 660 + k;
    return Long.parseLong(date(d)) * 1_000_000_000L + (min / 60 * 100 + min % 60) * 100_000L;
  }

  Random rnd(Inst i, int d, int salt) {
    return rnd(i.code.hashCode() * 1_000_003L + days[d].toEpochDay() * 31 + salt);
  }

  /** A generator for a seed, the seed mixed first: java.util.Random's first draws from nearby seeds are alike. */
  static Random rnd(long z) {
    z = (z ^ (z >>> 33)) * 0xff51afd7ed558ccdL;
    z = (z ^ (z >>> 33)) * 0xc4ceb9fe1a85ec53L;
    return new Random(z ^ (z >>> 33));
  }

  static double sigma(Inst i) {
    return i.kind == 'S' ? .02 : i.kind == 'I' ? .009 : .011;
  }

  static double limit(Inst i) {
    return i.kind == 'S' && (i.code.startsWith("SZ30") || i.code.startsWith("SH688")) ? .2 : .1;
  }

  static double round(double p) {
    return Math.round(p * 100) / 100.0;
  }

  /** close[d + 1] is the close of day d, close[0] the one before the first day; a plate's is 1000 times its members' float value over the first. */
  double[] close(Inst i) {
    if (i.close != null) return i.close;
    double[] c = new double[DAYS + 1];
    if (i.kind == 'B') {
      for (int d = 0; d <= DAYS; d++) {
        for (Inst m : i.members) c[d] += m.flt * close(m)[d];
        if (d > 0) c[d] = round(1000 * c[d] / c[0]);
      }
      c[0] = 1000;
    } else {
      c[DAYS - 1] = i.pre;
      c[DAYS] = round(i.pre * (1 + ret(i, DAYS - 1)));
      for (int d = DAYS - 2; d >= 0; d--) c[d] = round(c[d + 1] / (1 + ret(i, d)));
    }
    return i.close = c;
  }

  private double ret(Inst i, int d) {
    return Math.max(-limit(i), Math.min(limit(i), rnd(i, d, 0).nextGaussian() * sigma(i) + .0003));
  }

  /** Day d minute by minute: [0] price, [1] volume in shares; an index trades what its exchange's stocks trade, a plate what its members do. */
  double[][] day(Inst i, int d) {
    if (d == DAYS - 1 && i.today != null) return i.today;
    double[] c = close(i), p = new double[MINS], v = new double[MINS];
    if (i.kind == 'B') {
      double base = 0;
      for (Inst m : i.members) base += m.flt * close(m)[0];
      for (Inst m : i.members) {
        double[][] t = day(m, d);
        for (int k = 0; k < MINS; k++) {
          p[k] += 1000 * m.flt * t[0][k] / base;
          v[k] += t[1][k];
        }
      }
      for (int k = 0; k < MINS; k++) p[k] = round(p[k]);
    } else {
      Random r = rnd(i, d, 1);
      double pre = c[d], cl = c[d + 1], l = limit(i), s = sigma(i) / 12, w[] = new double[MINS];
      double open = pre * (1 + Math.max(-l, Math.min(l, r.nextGaussian() * sigma(i) / 3)));
      for (int k = 1; k < MINS; k++) w[k] = w[k - 1] + r.nextGaussian() * s;
      for (int k = 0; k < MINS; k++) p[k] = round(Math.max(pre * (1 - l), Math.min(pre * (1 + l), open + (cl - open) * k / 240 + (w[k] - w[240] * k / 240) * pre)));
      p[MINS - 1] = cl;
      double vol = i.kind == 'S' ? i.flt * 1e4 * (.004 + .25 * Math.abs(cl / pre - 1) + .004 * r.nextDouble()) : 2e7;
      for (int k = 0; k < MINS; k++) v[k] = Math.round(vol / MINS * (.5 + r.nextDouble()) * (k < 30 || k > 210 ? 1.5 : .85) / 100) * 100;
      if (i.kind == 'I') {
        v = new double[MINS];
        for (Inst m : all.values())
          if (m.kind == 'S' && m.code.startsWith(i.code.substring(0, 2))) {
            double[] mv = day(m, d)[1];
            for (int k = 0; k < MINS; k++) v[k] += mv[k];
          }
      }
    }
    double[][] t = {p, v};
    if (d == DAYS - 1) i.today = t;
    return t;
  }

  /** One bar of minutes [from, to): open, high, low, close, volume, amount. */
  static double[] bar(double[][] t, int from, int to) {
    double[] b = {t[0][from], t[0][from], t[0][from], t[0][to - 1], 0, 0};
    for (int k = from; k < to; k++) {
      b[1] = Math.max(b[1], t[0][k]);
      b[2] = Math.min(b[2], t[0][k]);
      b[4] += t[1][k];
      b[5] += t[1][k] * t[0][k];
    }
    return b;
  }

  double[][] bars(Inst i) {
    if (i.bars != null) return i.bars;
    double[][] b = new double[DAYS][];
    for (int d = 0; d < DAYS; d++) b[d] = bar(day(i, d), 0, MINS);
    return i.bars = b;
  }
}
