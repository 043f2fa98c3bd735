package com.mimelin.qkz.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.mimelin.qkz.activity.MainActivity;
import com.syderel.person.activity.AppReportActivity;
import com.syderel.person.activity.AppSettingActivity;
import com.syderel.person.activity.LoginActivity;
import com.syderel.person.activity.ProfileInfoActivity;
import com.weldenia.common.ui.dialog.BindPhoneNumDialog;
import com.weldenia.common.util.UserLogin;
import com.weldenia.common.util.track.Track;
import java.io.File;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Profile and settings. */
public class ProfileTest extends AccountBase {
  /** A one-letter nickname is refused; a valid one is stored and shown on the profile and the 我的 tab; the invite code and masked phone show; a picture from the gallery becomes the avatar, served back as it was sent, under the loading box, which closes. */
  @Test
  public void nicknameAndAvatar() throws Exception {
    me("13810060001");
    tap("用户0001");
    top(ProfileInfoActivity.class);
    waitFor("138****0001");
    assertTrue(phone.texts().contains("Q" + user("13810060001").get("id")));
    tap("昵称");
    phone.type(phone.byHint("请输入昵称"), "钱");
    tap("确定");
    assertEquals("请输入2-11位以内的中、英文、数字", toast());
    tap("昵称");
    phone.type(phone.byHint("请输入昵称"), "钱坤小散");
    tap("确定");
    waitFor("钱坤小散");
    assertEquals("钱坤小散", user("13810060001").get("username"));
    phone.tap(phone.byId("rl_avatar"));
    shadowOf(phone.top().getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    tap("相册");
    byte[] picture = java.nio.file.Files.readAllBytes(phone.pick().toPath());
    assertTrue(phone.waitUntil(() -> !"".equals(user("13810060001").get("head_picture")), 8000));
    try (java.io.InputStream in = new java.net.URL((String) user("13810060001").get("head_picture")).openStream()) {
      assertArrayEquals(picture, in.readAllBytes());
    }
    assertTrue(phone.waitUntil(() -> phone.dialog() == null, 3000));
    phone.back();
    top(MainActivity.class);
    waitFor("钱坤小散");
  }

  /** Android brings the profile back (after a rotation, or once the app's process ended in the background) with the phone-binding dialog open; the dialog loads its captcha image again. */
  @Test
  public void bindPhoneDialogRestored() {
    me("13810070004");
    user("13810070004").put("phone_num", "");
    tap("用户0004");
    top(ProfileInfoActivity.class);
    tap("未绑定");
    assertTrue(phone.waitUntil(() -> phone.dialog() != null && phone.dialog().findViewById(phone.top().getResources().getIdentifier("iv_get_very_image", "id", phone.top().getPackageName())) != null, 3000));
    Bundle state = new Bundle();
    InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(phone.top(), state);
    ActivityController<ProfileInfoActivity> back = Robolectric.buildActivity(ProfileInfoActivity.class, phone.top().getIntent()).setup(state);
    phone.waitMs(2000);
    BindPhoneNumDialog dialog = (BindPhoneNumDialog) back.get().getSupportFragmentManager().findFragmentByTag("DLG_CUSTOM");
    assertNotNull(((ImageView) dialog.requireView().findViewById(back.get().getResources().getIdentifier("iv_get_very_image", "id", back.get().getPackageName()))).getDrawable());
    back.pause().stop().destroy();
  }

  /** The image cache size shows and clearing empties it; the error report gets its ticket from the server. */
  @Test
  public void cacheAndReport() {
    me("13810070001");
    tap("设置");
    top(AppSettingActivity.class);
    TextView size = (TextView) phone.byId("tv_size");
    assertTrue(phone.waitUntil(() -> size.getText().toString().matches("[\\d.]+ ?[kKMG]?B"), 5000));
    phone.tap(phone.byId("rl_clear"));
    tap("确定");
    assertEquals("0B", size.getText().toString());
    File cache = new File(phone.top().getCacheDir(), "image_manager_disk_cache");
    assertTrue(phone.waitUntil(() -> cache.list() == null || cache.list().length <= 1, 5000));
    phone.tap(phone.byId("rl_Report"));
    top(AppReportActivity.class);
    List<Map<String, Object>> reports = rows("reports");
    assertTrue(phone.waitUntil(() -> !((TextView) phone.byId("tv_size")).getText().toString().isEmpty(), 5000));
    Map<String, Object> last = rows("reports").get(rows("reports").size() - 1);
    assertEquals(last.get("uuid"), ((TextView) phone.byId("tv_size")).getText().toString());
    assertEquals(user("13810070001").get("id"), last.get("user_id"));
  }

  /** A report made without asking for its ticket still reaches the server. */
  @Test
  public void reportWithoutCallbackIsSent() {
    main("13810070003");
    Track.addReportInfo("", "", "", "", null);
    assertTrue(phone.waitUntil(() -> rows("reports") != null && rows("reports").stream().anyMatch(r -> user("13810070003").get("id").equals(r.get("user_id"))), 5000));
  }

  /** Settings offer log out to users of edition 11 only (the server's seed user 13820000011); it ends on the login screen without a stored user. */
  @Test
  public void logoutFromSettingsForEdition11() {
    me("13810070002");
    tap("设置");
    top(AppSettingActivity.class);
    assertEquals(View.GONE, phone.byId("tv_loginout").getVisibility());
    phone.back();
    tap("用户0002");
    tap("退出登录");
    top(LoginActivity.class);
    phone.login("13820000011");
    if (phone.waitUntil(() -> phone.dialog() != null, 3000)) phone.tap(phone.byId("btn_enter"));
    phone.tap(phone.byId("ll_my"));
    tap("设置");
    top(AppSettingActivity.class);
    phone.tap(phone.byId("tv_loginout"));
    top(LoginActivity.class);
    assertNull(UserLogin.INSTANCE.getUserInfo());
  }
}
