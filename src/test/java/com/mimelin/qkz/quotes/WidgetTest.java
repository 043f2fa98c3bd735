package com.mimelin.qkz.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;
import com.mimelin.qkz.activity.WelcomeActivity;
import com.mimelin.qkz.optional.activity.MarketOneDetailActivity;
import com.mimelin.qkz.widget.ZiXuanLargeWidget;
import com.mimelin.qkz.widget.ZiXuanMedium1Widget;
import com.mimelin.qkz.widget.ZiXuanSmallWidget;
import com.mimelin.qkz.widget.service.ZiXuanLarge1Service;
import com.mimelin.qkz.widget.service.ZiXuanLarge2Service;
import com.mimelin.qkz.widget.service.ZiXuanMedium1Service;
import com.mimelin.qkz.widget.service.ZiXuanSmallService;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** §4.1: the home-screen widgets, placed and tapped as the launcher does, rows from the quote stand-in. */
public class WidgetTest extends QuoteTabBase {
  private final Context app = RuntimeEnvironment.getApplication();

  private int widget;

  /** The launcher places the widget (the provider's onUpdate) and binds the service its list names; the rows once loaded. */
  private RemoteViewsService.RemoteViewsFactory place(Class<? extends AppWidgetProvider> provider, String layout, Class<? extends RemoteViewsService> service, int rows) {
    widget = shadowOf(AppWidgetManager.getInstance(app)).createWidget(provider, id(layout, "layout"));
    RemoteViewsService.RemoteViewsFactory f = Robolectric.setupService(service).onGetViewFactory(new Intent(app, service));
    f.onCreate();
    assertTrue(phone.waitUntil(() -> f.getCount() == rows, 8000));
    return f;
  }

  private int id(String name, String type) {
    return app.getResources().getIdentifier(name, type, app.getPackageName());
  }

  private View row(RemoteViewsService.RemoteViewsFactory f, int i) {
    return f.getViewAt(i).apply(app, new FrameLayout(app));
  }

  private String text(View row, String id) {
    return ((TextView) row.findViewById(id(id, "id"))).getText().toString();
  }

  /** The rows' texts at these ids. */
  private List<String> texts(RemoteViewsService.RemoteViewsFactory f, String... ids) {
    List<String> out = new ArrayList<>();
    for (int i = 0; i < f.getCount(); i++) for (String id : ids) out.add(text(row(f, i), id));
    return out;
  }

  /** A tap on row i as on the launcher: the rows in the widget's list (as its collection host puts them), the row's view clicked. */
  private void tap(String list, RemoteViewsService.RemoteViewsFactory f, int i, String clickId) {
    View host = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget);
    AbsListView lv = host.findViewById(id(list, "id"));
    lv.setAdapter(new BaseAdapter() {
      public int getCount() { return f.getCount(); }
      public Object getItem(int p) { return p; }
      public long getItemId(int p) { return p; }
      public View getView(int p, View c, ViewGroup parent) {
        RemoteViews rv = f.getViewAt(p);
        rv.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
        return rv.apply(app, parent);
      }
    });
    host.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    host.layout(0, 0, 1080, 1920);
    lv.getChildAt(i).findViewById(id(clickId, "id")).performClick();
    phone.waitMs(1000);
  }

  private void watchlist(String number, String... queryAndName) {
    quotesTab(number);
    addFromSearch(queryAndName);
  }

  /** The small widget lists the first three watchlist stocks with their quotes; a row opens the stock's page. */
  @Test
  public void smallWidgetShowsWatchlistAndOpensStock() {
    watchlist("13830041001", "000001", "平安银行", "600000", "浦发银行", "300750", "宁德时代", "600519", "贵州茅台");
    RemoteViewsService.RemoteViewsFactory f = place(ZiXuanSmallWidget.class, "widget_zixuan_small", ZiXuanSmallService.class, 3);
    assertEquals(List.of("平安银行", price("SZ000001"), "浦发银行", price("SH600000"), "宁德时代", price("SZ300750")), texts(f, "tv_small_name", "tv_small_price"));
    tap("lv_small", f, 2, "ll_small");
    at(MarketOneDetailActivity.class);
    waitFor("宁德时代");
  }

  /** With fewer than three watchlist stocks the small widget shows the server's default stocks. */
  @Test
  public void smallWidgetFallsBackToDefaults() {
    watchlist("13830041002", "000001", "平安银行");
    RemoteViewsService.RemoteViewsFactory f = place(ZiXuanSmallWidget.class, "widget_zixuan_small", ZiXuanSmallService.class, 3);
    assertEquals(List.of("贵州茅台", "宁德时代", "招商银行"), texts(f, "tv_small_name"));
  }

  /** Logged out, a tap on a widget row starts the app from the welcome screen. */
  @Test
  public void loggedOutTapStartsApp() {
    firstStart();
    RemoteViewsService.RemoteViewsFactory f = place(ZiXuanSmallWidget.class, "widget_zixuan_small", ZiXuanSmallService.class, 3);
    tap("lv_small", f, 0, "ll_small");
    at(WelcomeActivity.class);
  }

  /** The medium widget shows the followed indices with their quotes. */
  @Test
  public void mediumWidgetShowsIndices() {
    quotesTab("13830041003");
    RemoteViewsService.RemoteViewsFactory f = place(ZiXuanMedium1Widget.class, "widget_zixuan_medium_1", ZiXuanMedium1Service.class, 3);
    assertEquals(List.of("上证指数", price("SH000001"), "深证指数", price("SZ399001"), "创业板指", price("SZ399006")), texts(f, "tv_medium_1_name", "tv_medium_1_result"));
  }

  /** The large widget shows the indices and the stocks; a stock row opens its page. */
  @Test
  public void largeWidgetShowsIndicesAndStocks() {
    watchlist("13830041004", "600519", "贵州茅台", "000001", "平安银行", "600000", "浦发银行");
    RemoteViewsService.RemoteViewsFactory stocks = place(ZiXuanLargeWidget.class, "widget_zixuan_large", ZiXuanLarge2Service.class, 3);
    RemoteViewsService.RemoteViewsFactory indices = Robolectric.setupService(ZiXuanLarge1Service.class).onGetViewFactory(new Intent(app, ZiXuanLarge1Service.class));
    indices.onCreate();
    assertTrue(phone.waitUntil(() -> indices.getCount() == 3, 15000));
    assertEquals(List.of("上证指数", price("SH000001")), texts(indices, "tv_medium_1_name", "tv_medium_1_result").subList(0, 2));
    assertEquals(List.of("贵州茅台", "平安银行", "浦发银行"), texts(stocks, "tv_medium_2_name"));
    tap("lv_large", stocks, 1, "ll_medium_2");
    at(MarketOneDetailActivity.class);
    waitFor("平安银行");
  }
}
