package com.mimelin.qkz.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import androidx.test.platform.app.InstrumentationRegistry;
import com.weldenia.common.ui.activity.ReportChatActivity;
import com.weldenia.common.ui.activity.ReportDetailChatActivity;
import com.weldenia.common.ui.activity.UserdInforDetailActivity;
import com.weldenia.common.ui.rongyun.ConversationActivity;
import com.weldenia.common.ui.rongyun.fragment.PrivateFragment;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Chat with customer service through the IM stand-in; report the agent. */
public class ChatTest extends ServiceBase {
  private static List<Message> history() {
    return RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "kefu1");
  }

  /** The service button connects with the server's IM token and opens the private chat with the one service contact; messages are sent. */
  @Test
  public void serviceButtonOpensChat() {
    main("13850071001");
    int before = history().size();
    phone.tap(phone.byId("cl_image"));
    top(ConversationActivity.class);
    phone.tap(phone.byId("rc_send_toggle"));
    assertEquals(before, history().size());
    phone.type(phone.byId("rc_edit_text"), "你好，我想了解VIP战队月度服务");
    phone.tap(phone.byId("rc_send_toggle"));
    Message sent = history().get(history().size() - 1);
    assertEquals("你好，我想了解VIP战队月度服务", sent.getContent().toString());
    assertEquals("rc-" + user("13850071001").get("id"), sent.getSenderUserId());
    waitFor("用户1001: 你好，我想了解VIP战队月度服务");
  }

  /** A web page's "ask" link opens the chat with the contact it names and sends its question. */
  @Test
  public void pageAsksInChat() {
    article("13850071002");
    page("CJSJSBridge_OpenIMPage_ToNative", "{\"fId\":\"kefu1\",\"msg\":\"这篇文章提到的龙头怎么看？\"}");
    top(ConversationActivity.class);
    assertEquals("这篇文章提到的龙头怎么看？", history().get(history().size() - 1).getContent().toString());
  }

  /** The agent's message opens the agent's profile, its report button the reasons; a short description is refused, a report without screenshot too; the screenshot goes to qiniu, the report with its URL to the server. */
  @Test
  public void reportAgentFromChat() throws Exception {
    main("13850072001");
    Message m = Message.obtain("kefu1", Conversation.ConversationType.PRIVATE, TextMessage.obtain("加微信领取内部荐股名单"));
    m.setSenderUserId("kefu1");
    RongIM.getInstance().receiveMessage(m);
    phone.tap(phone.byId("cl_image"));
    top(ConversationActivity.class);
    phone.tap(phone.byText("小钱客服: 加微信领取内部荐股名单"));
    top(UserdInforDetailActivity.class);
    waitFor("小钱客服");
    phone.tap(phone.byId("bar_right_iv"));
    assertEquals("9001", top(ReportChatActivity.class).userid);
    phone.tap(phone.byId("report_2"));
    top(ReportDetailChatActivity.class);
    waitFor("举报理由：垃圾广告、售卖假货等");
    phone.type(phone.byId("edt_contentmsg"), "推销荐股");
    phone.tap(phone.byId("tv_report"));
    assertEquals("描述举报理由：大于10个字", toast());
    phone.type(phone.byId("edt_contentmsg"), "客服私下推销收费荐股名单并要求加微信转账");
    phone.tap(phone.byId("tv_report"));
    assertEquals("请上传截图", toast());
    ReportDetailChatActivity report = top(ReportDetailChatActivity.class);
    phone.tap(phone.byId("tupian"));
    byte[] shot = Files.readAllBytes(phone.pick().toPath());
    assertTrue(phone.waitUntil(() -> report.getPathReport().startsWith("https://cdn.example/android/" + user("13850072001").get("crm_user_id") + "/avatar/"), 8000));
    assertArrayEquals(shot, (byte[]) table("_qiniu").get(report.getPathReport().substring(20)));
    phone.tap(phone.byId("tv_report"));
    assertTrue(phone.waitUntil(report::isFinishing, 5000));
    Map<String, Object> c = rows("complaints").get(rows("complaints").size() - 1);
    assertEquals(List.of(report.getPathReport(), "客服私下推销收费荐股名单并要求加微信转账", "垃圾广告、售卖假货等", "9001", user("13850072001").get("id")), List.of(c.get("path"), c.get("content"), c.get("type"), c.get("userid"), c.get("user_id")));
  }

  /** Android brings the chat back (after a rotation, or once the app's process ended in the background) with its one conversation. */
  @Test
  public void chatRestored() {
    main("13850071003");
    phone.tap(phone.byId("cl_image"));
    ConversationActivity chat = top(ConversationActivity.class);
    Bundle state = new Bundle();
    InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(chat, state);
    ActivityController<ConversationActivity> back = Robolectric.buildActivity(ConversationActivity.class, chat.getIntent()).setup(state);
    assertEquals(1, back.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PrivateFragment).count());
    back.pause().stop().destroy();
  }
}
