package com.mimelin.qkz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.mimelin.qkz.activity.MainActivity;
import com.mimelin.qkz.optional.activity.SearchStockActivity;
import com.mimelin.qkz.phone.Phone;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.syderel.home.fragment.IndexPageFragment;
import com.syderel.wengu.activity.QianKunYanjiusuoListActivity;
import com.weldenia.common.ui.activity.CommonWebViewActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** The home feed, its recommended posts and news sub-tabs, and the news of the watchlist. */
public class HomeFeedTest extends HomeBase {
  private int likes(long article) {
    return ((Number) row("articles", "id", article).get("like_num")).intValue();
  }

  private int page() {
    return ((ViewPager) view("view_pager")).getCurrentItem();
  }

  /** The home reloads by its own pull to refresh a second after it opens, and that load turns the sub-tabs back to 推荐: tabs are tapped after it. */
  private void loaded(String number) {
    home(number);
    RefreshLayout r = (RefreshLayout) view("refreshLayout");
    phone.waitUntil(() -> r.getState() != RefreshState.None, 2000);
    phone.waitUntil(() -> r.getState() == RefreshState.None, 5000);
    phone.waitMs(500);
  }

  /** The default edition's home tab shows the server's banner, icon grid, live and article modules and sub-tabs; an icon opens its screen. */
  @Test
  public void homeFeedShowsServerModulesAndIconsOpenScreens() {
    home("13820016001");
    assertTrue(((FragmentActivity) phone.top()).getSupportFragmentManager().getFragments().get(0) instanceof IndexPageFragment);
    waitFor("早盘直播：年末...");
    assertTrue(phone.texts().containsAll(List.of("短线王", "龙头风向标", "智汇金股", "钱坤研究所", "名师堂", "年末资金面分析：跨年行情的三条主线", "推荐", "热点", "大盘", "行业", "7×24")));
    open("钱坤研究所");
    assertTrue(phone.top() instanceof QianKunYanjiusuoListActivity);
    phone.back();
    phone.tap(view("tv_search"));
    assertTrue(phone.top() instanceof SearchStockActivity);
  }

  /** A recommended post is liked once (stored on the server, the count on the row), a second like is refused, share ends at the stand-in, the post opens. */
  @Test
  public void recommendedPostLikedOnceSharedAndOpened() {
    home("13820017001");
    assertTrue(phone.waitUntil(() -> view("ll_praise") != null, 8000));
    int before = likes(101);
    phone.tap(view("ll_praise"));
    assertTrue(phone.waitUntil(() -> likes(101) == before + 1, 5000));
    waitFor(String.valueOf(before + 1));
    assertTrue(mine("13820017001", "_like").contains("a101"));
    phone.tap(view("ll_praise"));
    assertEquals("不能重复点赞", Phone.toast());
    assertEquals(before + 1, likes(101));
    phone.tap(view("ll_share"));
    assertEquals("分享失败", Phone.toast());
    phone.tap(view("llContent"));
    assertTrue(phone.top() instanceof CommonWebViewActivity);
    assertEquals("http://h5.news.example/essayLitDetail?id=101", phone.top().getIntent().getStringExtra("url"));
  }

  /** The 热点, 大盘 and 行业 sub-tabs list the server's news of their type, newest first; a news item opens its page. */
  @Test
  public void newsSubTabsListNewsOfTheirType() {
    loaded("13820018001");
    open("热点");
    assertEquals(1, page());
    List<String> t = phone.texts();
    assertTrue(t.indexOf("多地出台促消费新政") < t.indexOf("算力需求推动服务器订单增长"));
    open("大盘");
    assertEquals(2, page());
    open("行业");
    assertEquals(3, page());
    assertTrue(phone.texts().containsAll(List.of("沪指收涨0.8% 成交额重回万亿", "光伏行业协会：组件价格企稳", "白酒行业年末动销调研")));
    phone.tap(phone.byText("多地出台促消费新政"));
    assertTrue(phone.top() instanceof CommonWebViewActivity);
    assertEquals("http://h5.news.example/newsDetail?id=401", phone.top().getIntent().getStringExtra("url"));
  }

  /** The 7×24 sub-tab is a timeline of the flash news, newest first. */
  @Test
  public void flashNewsTimelineNewestFirst() {
    loaded("13820019001");
    open("7×24");
    assertEquals(4, page());
    waitFor("中标利率持平。");
    List<String> t = phone.texts();
    assertTrue(t.indexOf("好于市场预期。") < t.indexOf("中标利率持平。") && t.indexOf("中标利率持平。") < t.indexOf("科技股领涨。"));
  }

  /** A stock added to the watchlist brings its news, notices and research to 资讯 › 新闻 › 自选股; 上证指数 (SH000001) brings none of 平安银行's (SZ000001). */
  @Test
  public void watchlistStockNewsNoticesAndResearch() {
    home("13820020001");
    phone.tap(view("ll_quotation"));
    open("新闻");
    open("自选股");
    assertTrue(phone.texts().contains("去看看"));
    phone.tap(view("ll_home"));
    phone.tap(view("tv_search"));
    phone.type(view("stock_edit_text"), "600519");
    phone.waitMs(1000);
    phone.tap(view("rl_layout"));
    assertTrue(phone.waitUntil(() -> mine("13820020001", "_stocks").stream().anyMatch(s -> "600519".equals(((Map<?, ?>) s).get("stock_code"))), 5000));
    phone.type(view("stock_edit_text"), "000001");
    phone.waitMs(1000);
    phone.tap(view("rl_layout"));
    assertTrue(phone.waitUntil(() -> mine("13820020001", "_stocks").stream().anyMatch(s -> "SH".equals(((Map<?, ?>) s).get("market_code")) && "000001".equals(((Map<?, ?>) s).get("stock_code"))), 5000));
    phone.back();
    phone.back();
    phone.tap(view("ll_invest"));
    phone.waitMs(1500);
    phone.tap(view("ll_quotation"));
    waitFor("贵州茅台：年末经销商大会召开在即");
    assertTrue(phone.texts().containsAll(List.of("新闻", "公告", "研报", "贵州茅台：关于召开临时股东大会的通知", "贵州茅台深度报告：量价齐升逻辑延续", "2026-12-16")));
    assertFalse(phone.texts().contains("平安银行零售转型成效显现"));
    assertTrue(phone.top() instanceof MainActivity);
  }

  /** Pulling up 自选股's 新闻, 公告 and 研报 asks for the next page, so the first page's items are not listed again. */
  @Test
  public void watchlistNewsLoadMoreAddsNoDuplicates() {
    home("13820021001");
    phone.tap(view("tv_search"));
    phone.type(view("stock_edit_text"), "600519");
    phone.waitMs(1000);
    phone.tap(view("rl_layout"));
    phone.waitMs(1000);
    phone.back();
    phone.back();
    phone.tap(view("ll_invest"));
    phone.waitMs(1500);
    phone.tap(view("ll_quotation"));
    open("新闻");
    open("自选股");
    for (String[] tab : List.<String[]>of(new String[] {"新闻", "贵州茅台：年末经销商大会召开在即"}, new String[] {"公告", "贵州茅台：关于召开临时股东大会的通知"}, new String[] {"研报", "贵州茅台深度报告：量价齐升逻辑延续"})) {
      open(tab[0]);
      View v = phone.byText(tab[1]);
      while (!(v instanceof RecyclerView)) v = (View) v.getParent();
      RecyclerView list = (RecyclerView) v;
      SmartRefreshLayout layout = (SmartRefreshLayout) list.getParent();
      int rows = list.getAdapter().getItemCount();
      layout.autoLoadMore();
      phone.waitMs(2000);
      assertEquals(tab[0], rows, list.getAdapter().getItemCount());
    }
  }
}
