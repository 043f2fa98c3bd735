/*
 * Drives the push-settings screens through the UI and checks what reaches the user's stored
 * "_push" map. Each test opens the page with pushSettings, taps a switch or tick, then polls that
 * map until it matches or the wait times out.
 */
package com.mimelin.qkz.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syderel.person.activity.PushCeLueMsgSettingActivity;
import com.syderel.person.activity.PushSettingActivity;
import java.util.Map;
import org.junit.Test;

/** 设置 > 消息推送. */
public class PushTest extends AccountBase {
  /**
   * Opens 设置 and then the push row, and returns only after the 自选消息 row has loaded, so callers tap
   * a filled page.
   */
  private void pushSettings(String number) {
    me(number);
    tap("设置");
    phone.tap(phone.byId("rl_push_message"));
    top(PushSettingActivity.class);
    waitFor("自选消息");
  }

  /**
   * The stored map may be absent before any setting is saved, so the waits check for null first.
   */
  @SuppressWarnings("unchecked")
  private static Map<String, Object> push(String number) {
    return (Map<String, Object>) user(number).get("_push");
  }

  /** A category switch is stored; the page shows the stored state when opened again. */
  @Test
  public void switchStored() {
    pushSettings("13810080001");
    phone.tap(in("switch_button", "自选消息"));
    // A missing "4" counts as 1, so this wait passes only once a 0 is actually stored.
    assertTrue(phone.waitUntil(() -> push("13810080001") != null && Long.valueOf(0).equals(((Number) push("13810080001").getOrDefault("4", 1L)).longValue()), 5000));
    phone.back();
    phone.tap(phone.byId("rl_push_message"));
    top(PushSettingActivity.class);
    waitFor("自选消息");
    phone.waitMs(500);
    phone.tap(in("switch_button", "自选消息"));
    assertTrue(phone.waitUntil(() -> ((Number) push("13810080001").get("4")).longValue() == 1, 5000));
  }

  /** The strategy teachers: an unticked teacher is stored as rejected and shows unticked next time. */
  @Test
  public void strategyTeachers() {
    pushSettings("13810080002");
    tap("策略消息");
    top(PushCeLueMsgSettingActivity.class);
    waitFor("陈思远");
    phone.tap(in("ivCheck", "陈思远"));
    assertTrue(phone.waitUntil(() -> push("13810080002") != null && "2".equals(push("13810080002").get("msg_cl")), 5000));
    phone.back();
    phone.waitMs(1000);
    tap("策略消息");
    waitFor("陈思远");
    // Ticking the teacher again must empty msg_cl, not just drop the "2".
    phone.tap(in("ivCheck", "陈思远"));
    assertTrue(phone.waitUntil(() -> "".equals(push("13810080002").get("msg_cl")), 5000));
  }

  /** With the back-office control on, the other switches are refused. */
  @Test
  public void backOfficeControlBlocksSwitches() {
    pushSettings("13810080003");
    phone.tap(in("switch_button", "开启后台权限设置"));
    phone.tap(phone.byId("tvOK"));
    // The switch takes effect only after tvOK confirms it; a missing allowedChange counts as 0.
    assertTrue(phone.waitUntil(() -> push("13810080003") != null && ((Number) push("13810080003").getOrDefault("allowedChange", 0)).intValue() == 1, 5000));
    phone.tap(in("switch_button", "观点消息"));
    assertTrue(phone.texts().contains("您需要先关闭\"开启后台设置权限\"按钮才能进行设置"));
    phone.waitMs(500);
    // The half-second pause lets any stray write land, so an absent "5" shows the refused switch
    // stored nothing.
    assertEquals(null, push("13810080003").get("5"));
  }
}
