package com.mimelin.qkz.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import com.mimelin.qkz.activity.MainActivity;
import com.syderel.person.activity.ActivityActivity;
import com.syderel.person.activity.InputInviteCodeActivity;
import com.syderel.person.activity.MyCollectActivity;
import com.syderel.person.activity.MyFollowActivity;
import com.syderel.person.activity.MyOrderActivity;
import com.syderel.person.activity.MyTransRecordActivity;
import com.syderel.person.activity.NewOrderListActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.weldenia.common.ui.activity.CommonWebViewActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** The entries of the 我的 tab: collection, followed advisers, activities, orders and records, invite code. */
public class MeListsTest extends AccountBase {
  /** The server's seed user with saved viewpoints, follows, orders and gold records. */
  private static final String OLD = "13810009999";

  /** The saved viewpoints are listed; a like is counted once, a second one refused. */
  @Test
  public void collection() {
    me(OLD);
    tap("我的收藏");
    top(MyCollectActivity.class);
    waitFor("【内参】明日重点关注的两只龙头");
    assertTrue(phone.texts().contains("年末资金面分析：跨年行情的三条主线"));
    Map<String, Object> article = row("articles", 101);
    long likes = ((Number) article.get("like_num")).longValue();
    phone.tap(in("ll_praise", "年末资金面分析：跨年行情的三条主线"));
    assertTrue(phone.waitUntil(() -> ((Number) article.get("like_num")).longValue() == likes + 1, 5000));
    waitFor(String.valueOf(likes + 1));
    phone.tap(in("ll_praise", "年末资金面分析：跨年行情的三条主线"));
    assertEquals("不能重复点赞", toast());
    assertEquals(likes + 1, ((Number) article.get("like_num")).longValue());
  }

  /** The followed advisers; unfollowing one removes it from the list, the server and the 我的 count. */
  @Test
  public void follows() {
    me(OLD);
    waitFor("2 关注");
    tap("我的关注");
    top(MyFollowActivity.class);
    waitFor("陈思远");
    assertTrue(phone.texts().contains("王立峰"));
    phone.waitUntil(() -> ((RefreshLayout) phone.byId("refreshLayout")).getState() == RefreshState.None, 5000);
    phone.tap(in("iv_invest_follow", "陈思远"));
    assertTrue(phone.waitUntil(() -> !phone.texts().contains("陈思远"), 5000));
    assertEquals(List.of(1L), mine(OLD, "_follow"));
    assertTrue(phone.texts().contains("王立峰"));
    phone.back();
    top(MainActivity.class);
    waitFor("1 关注");
  }

  /** The activities of the server are listed; one opens its page. */
  @Test
  public void activities() {
    me("13810130001");
    tap("活动专区");
    top(ActivityActivity.class);
    RecyclerView list = (RecyclerView) phone.byId("rv_news");
    assertTrue(phone.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 5000));
    phone.tap(phone.byId("iv_img"));
    CommonWebViewActivity web = top(CommonWebViewActivity.class);
    assertEquals("http://h5.example/activity?id=1", web.getIntent().getStringExtra("url"));
  }

  /** The paid orders' count and list (an unpaid order is not listed), the gold records by 支出 and 收入; the 我的订单 icon's page. */
  @Test
  public void ordersAndRecords() {
    me(OLD);
    waitFor("2 订单");
    tap("2 订单");
    top(NewOrderListActivity.class);
    waitFor("订单编号：NO20261201001");
    assertTrue(phone.texts().contains("订单编号：NO20261205002"));
    assertTrue(phone.texts().containsAll(List.of("商品价格：99.00元", "商品名称：年终特训营")));
    assertFalse(phone.texts().contains("订单编号：NO20261214003"));
    phone.back();
    tap("收支记录");
    top(MyTransRecordActivity.class);
    waitFor("-20");
    assertTrue(phone.texts().contains("王立峰问股"));
    tap("收入");
    waitFor("+100");
    phone.back();
    tap("我的订单");
    top(MyOrderActivity.class);
  }

  /** A new user has no orders. */
  @Test
  public void noOrders() {
    me("13810140001");
    waitFor("0 订单");
    tap("0 订单");
    top(NewOrderListActivity.class);
    waitFor("这里什么都没有");
  }

  /** The next page of orders comes below the first. */
  @Test
  public void ordersByPage() throws Exception {
    me("13810140002");
    waitFor("0 订单");
    Object id = user("13810140002").get("id");
    for (int i = 1; i <= 12; i++) rows("orders").add(Map.of("user_id", id, "order_no", "NO9" + i, "channel", "1.00元", "amount", "课" + i, "subject", "直播课程", "status", "paid", "create_datetime", "2026-12-01 10:00:00", "modify_datetime", "2026-12-01 10:00:00"));
    tap("0 订单");
    top(NewOrderListActivity.class);
    RecyclerView list = (RecyclerView) phone.byId("list_msg");
    assertTrue(phone.waitUntil(() -> list.getAdapter().getItemCount() == 10, 5000));
    RefreshLayout layout = (RefreshLayout) phone.byId("SmartRefreshLayout");
    java.lang.reflect.Field f = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
    f.setAccessible(true);
    ((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) f.get(layout)).onLoadMore(layout); // pulled up at the end of the list
    assertTrue(phone.waitUntil(() -> list.getAdapter().getItemCount() == 12, 5000));
  }

  /** An empty invite code is refused; an unknown one is refused by the server with the page open; another user's code names the inviter and the page closes. */
  @Test
  public void inviteCode() {
    me("13810150001");
    tap("填写邀请码");
    InputInviteCodeActivity page = top(InputInviteCodeActivity.class);
    tap("确定");
    assertEquals("请输入邀请码", toast());
    phone.type(phone.byHint("请输入邀请码"), "QK2026A7");
    tap("确定");
    assertTrue(phone.waitUntil(() -> "邀请码不存在".equals(toast()), 5000));
    assertFalse(page.isFinishing());
    phone.type(phone.byHint("请输入邀请码"), "Q911");
    tap("确定");
    assertTrue(phone.waitUntil(page::isFinishing, 5000));
    assertEquals("已绑定邀请人：钱坤老用户", toast());
  }

  static Map<String, Object> row(String name, Object id) {
    for (Map<String, Object> r : rows(name)) if (String.valueOf(id).equals(String.valueOf(r.get("id")))) return r;
    return null;
  }
}
