package com.mimelin.qkz.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syderel.person.activity.MyFeedbackActivity;
import com.syderel.person.activity.MyFeedbackDetailActivity;
import com.syderel.person.activity.SuggestionsActivity;
import java.util.Map;
import org.junit.Test;

/** 我的 > 意见反馈. */
public class FeedbackTest extends AccountBase {
  /** Submitted feedback is stored and listed with its ticket beside an older one that has a reply (the server's seed user 13810009999); the reply opens. */
  @Test
  public void submitListAndReply() {
    me("13810009999");
    tap("意见反馈");
    phone.tap(phone.byId("rl_GiveFeed"));
    top(SuggestionsActivity.class);
    phone.type(phone.byId("edt_content"), "周K线切换时加载较慢，希望能优化一下速度。");
    phone.type(phone.byId("et_username"), "王先生");
    phone.tap(phone.byId("tv_submit"));
    assertTrue(phone.waitUntil(() -> phone.dialog() != null, 5000));
    Map<String, Object> a = rows("advice").get(0);
    assertEquals("周K线切换时加载较慢，希望能优化一下速度。", a.get("content"));
    assertEquals("王先生", a.get("name"));
    waitFor("工单号：" + a.get("rsMainkeyId"));
    phone.tap(phone.byId("bt_submit"));
    phone.tap(phone.byId("rl_MyFeed"));
    top(MyFeedbackActivity.class);
    waitFor("工单号: " + a.get("rsMainkeyId"));
    assertTrue(phone.texts().contains("未回复"));
    assertTrue(phone.texts().contains("已回复"));
    tap("工单号: 9001");
    top(MyFeedbackDetailActivity.class);
    assertTrue(phone.texts().stream().anyMatch(s -> s.contains("留言回复：您好，自选股列表点击“涨幅”列标题即可排序")));
  }

  /** Feedback of ten characters or less, or without a name, is refused and nothing is sent. */
  @Test
  public void shortOrNamelessRefused() {
    me("13810100001");
    tap("意见反馈");
    phone.tap(phone.byId("rl_GiveFeed"));
    int before = rows("advice").size();
    phone.type(phone.byId("edt_content"), "太慢了");
    phone.type(phone.byId("et_username"), "王先生");
    phone.tap(phone.byId("tv_submit"));
    assertEquals("输入10字以上才能完成意见反馈哦", toast());
    phone.type(phone.byId("edt_content"), "周K线切换时加载较慢，希望能优化。");
    phone.type(phone.byId("et_username"), " ");
    phone.tap(phone.byId("tv_submit"));
    assertEquals("请填写您的姓名", toast());
    phone.waitMs(500);
    assertEquals(before, rows("advice").size());
  }
}
