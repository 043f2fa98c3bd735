/*
 * Follows the seed user's contract signing from login to the video check, asserting the screens
 * shown and the sign steps the server records. page() plays the web page's part, so each bridge
 * message needs the web view's activity on top. The steps depend on each other and must run in
 * this order.
 */
package com.mimelin.qkz.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mimelin.qkz.phone.Phone;
import com.syderel.person.activity.VideoRecordActivity;
import com.syderel.person.activity.VideoRecordPermissionActivity;
import com.weldenia.common.ui.activity.CommonWebViewActivity;
import com.weldenia.common.ui.dialog.ProcessNewDialog;
import com.weldenia.common.ui.dialog.UploadPromptDialog;
import java.util.Map;
import org.junit.Test;

/** Contract signing for a customer who bought a service (the server's seed user 13820000013). */
public class SignTest extends ServiceBase {
  private static final String SIGNER = "13820000013";

  @SuppressWarnings("unchecked")
  private static Object step(String key) {
    // Reads one sign-step value from the _sign map of the seed user's server record.
    return ((Map<String, Object>) user(SIGNER).get("_sign")).get(key);
  }

  /** The progress popup leads to the next open step, the online contract; its signature board refuses an empty pad, then the signature is stored and the video check opens; a recorded video is sent and its upload prompt shows. */
  @Test
  public void progressThenSignature() {
    login(SIGNER);
    assertTrue(phone.waitUntil(() -> phone.dialog() != null && phone.texts().contains("进入在线签约"), 5000));
    phone.tap(phone.byId("tv_join"));
    top(CommonWebViewActivity.class);
    assertEquals("http://web.example/contractSign?order=905", url());
    page("CJSJSBridge_OpenSignBoard_ToNative", "{\"order\":\"905\"}");
    phone.tap(phone.byId("bt_next"));
    assertEquals("您没有签名!", toast());
    page("CJSJSBridge_OpenSignBoard_ToNative", "{\"order\":\"905\"}");
    android.view.View pad = phone.byId("sign_view");
    // One stroke at mid height: action 0 (down) at 2/10 of the width, 2 (move) to 5/10 and 8/10,
    // then 1 (up) at 8/10, so a 1000-pixel pad gives x = 200, 500, 800, 800.
    for (int[] s : new int[][] {{0, 2}, {2, 5}, {2, 8}, {1, 8}})
      pad.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, s[0], pad.getWidth() * s[1] / 10f, pad.getHeight() / 2f, 0));
    phone.tap(phone.byId("bt_next"));
    top(VideoRecordPermissionActivity.class);
    assertTrue(phone.waitUntil(() -> Long.valueOf(1).equals(((Number) step("zxqy_status")).longValue()), 5000));
    assertTrue(phone.waitUntil(() -> org.robolectric.Shadows.shadowOf(phone.top()).getLastRequestedPermission() != null, 5000));
    android.app.Activity gate = phone.top();
    String[] asked = org.robolectric.Shadows.shadowOf(gate).getLastRequestedPermission().requestedPermissions;
    org.robolectric.Shadows.shadowOf(gate.getApplication()).grantPermissions(asked);
    // new int[asked.length] holds only zeros, which is PackageManager.PERMISSION_GRANTED, so the
    // callback sees every asked permission as granted.
    gate.onRequestPermissionsResult(org.robolectric.Shadows.shadowOf(gate).getLastRequestedPermission().requestCode, asked, new int[asked.length]);
    top(VideoRecordActivity.class);
    phone.tap(phone.byText("确定"));
    phone.tap(phone.byId("rellayRecordStart"));
    phone.waitMs(1000);
    phone.tap(phone.byId("rellayRecordStart"));
    phone.tap(phone.byId("recordNext"));
    // phone.screen() is evaluated before waitUntil starts, so the failure message shows the screen
    // as it was when the wait began.
    assertTrue(phone.screen(), phone.waitUntil(() -> phone.dialog() instanceof UploadPromptDialog, 5000));
    assertEquals(1L, ((Number) step("sprz_status")).longValue());
  }
}
