package com.mimelin.qkz.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mimelin.qkz.activity.MainActivity;
import com.mimelin.qkz.optional.activity.MarketOneDetailActivity;
import com.syderel.person.activity.MessageListActivity;
import com.syderel.person.activity.NoticeListActivity;
import com.syderel.person.activity.PublicMessageActivity;
import com.syderel.wengu.activity.DaVDetailActivity;
import com.syderel.wengu.activity.NewCommentDetailActivity;
import com.syderel.wengu.activity.WenGuDetailActivity;
import java.util.List;
import org.junit.Test;

/** 我的 > 消息中心. */
public class MessagesTest extends AccountBase {
  /** The categories with their unread counts; opening one lists its messages and marks them read, and the counts follow. */
  @Test
  public void readingClearsCounts() {
    me("13810090001");
    tap("消息中心（5）");
    top(MessageListActivity.class);
    waitFor("公告消息");
    List<String> t = phone.texts();
    assertEquals("2", t.get(t.indexOf("公告消息") + 1));
    tap("公告消息");
    top(PublicMessageActivity.class);
    waitFor("元旦休市安排");
    assertTrue(phone.texts().indexOf("元旦休市安排") < phone.texts().indexOf("欢迎加入钱坤"));
    assertTrue(phone.waitUntil(() -> mine("13810090001", "_read").containsAll(List.of(301L, 302L)), 5000));
    assertFalse(mine("13810090001", "_read").contains(304L));
    phone.back();
    phone.waitUntil(() -> phone.texts().indexOf("问股通知") == phone.texts().indexOf("公告消息") + 1, 5000);
    assertEquals(phone.texts().indexOf("公告消息") + 1, phone.texts().indexOf("问股通知"));
    phone.back();
    top(MainActivity.class);
    waitFor("消息中心（3）");
  }

  /** A message opens what it is about: a watchlist message its stock, a strategy message its adviser. */
  @Test
  public void messagesOpenTheirTarget() {
    me("13810090002");
    tap("消息中心（5）");
    tap("自选消息");
    tap("贵州茅台盘中涨幅超过1%");
    MarketOneDetailActivity stock = top(MarketOneDetailActivity.class);
    assertEquals("sh600519", stock.getIntent().getStringExtra("StockCode"));
    phone.back();
    phone.back();
    tap("策略消息");
    tap("王立峰发布新策略");
    DaVDetailActivity dav = top(DaVDetailActivity.class);
    assertEquals(1, dav.getIntent().getIntExtra("id", 0));
  }

  /** The notice lists of the server's seed user: an answer to the user's question opens the question; a comment opens the adviser's reply and loses its unread mark, listed once. */
  @Test
  public void noticeListsOpenAnswersAndReplies() {
    me("13810009999");
    tap("消息中心（5）");
    tap("回答通知");
    top(NoticeListActivity.class);
    waitFor("600519现在还能追吗？");
    assertTrue(shows("王立峰 于12-15 09:30回答了问题"));
    phone.tap(phone.byText("600519现在还能追吗？"));
    assertEquals(201, top(WenGuDetailActivity.class).getIntent().getIntExtra("id", 0));
    phone.back();
    phone.back();
    tap("评论通知");
    String comment = "跨年行情里消费和高股息怎么配比？";
    waitFor(comment);
    assertEquals(android.view.View.VISIBLE, in("tv_red_num", comment).getVisibility());
    phone.tap(in("YL_ask_more", comment));
    top(NewCommentDetailActivity.class);
    waitFor("稳健资金可以高股息为主、消费为辅，六四开。");
    assertTrue(phone.waitUntil(() -> "1".equals(row("comments", "id", 601).get("is_read")), 5000));
    phone.back();
    assertTrue(phone.waitUntil(() -> in("tv_red_num", comment).getVisibility() != android.view.View.VISIBLE, 5000));
    assertEquals(1, phone.texts().stream().filter(comment::equals).count());
  }
}
