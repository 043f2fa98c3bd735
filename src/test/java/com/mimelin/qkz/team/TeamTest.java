package com.mimelin.qkz.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.mimelin.qkz.AppTest;
import com.syderel.team.activity.GoldenPoolListActivity;
import com.syderel.team.activity.HistoryDetailActivity;
import com.syderel.team.activity.NewHistoryActivity;
import com.syderel.team.activity.PlanDetailActivity;
import com.syderel.team.activity.TeachCourseActivity;
import com.syderel.team.activity.TeachCourseVideoActivity;
import com.syderel.team.activity.TeamColumnActivity;
import com.weldenia.common.ui.rongyun.ConversationActivity;
import com.weldenia.common.ui.rongyun.fragment.GroupFragment;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** The team tab, the VIP room, the team group chat, strategies, columns, the stock school, courses. */
public class TeamTest extends AppTest {
  /** Logs in (a paid user if asked) and opens the team tab, the centre button. */
  private void teamTab(String number, boolean paid) {
    if (paid) server.PaidUsers.setPaid(number);
    login(number);
    phone.tap(phone.byId("cl_iv_avatar"));
    waitFor("证书编号：ZX-2026-0001");
  }

  /** The team header and the sub-tabs the server configures. */
  @Test
  public void teamTabShowsTeamAndConfiguredTabs() {
    teamTab("13840049001", false);
    assertTrue(phone.texts().containsAll(List.of("钱坤VIP战队", "战队观点", "股民学堂", "VIP服务")));
  }

  /** The team card of the home feed opens the team detail screen with the same tabs. */
  @Test
  public void homeTeamCardOpensTeamDetail() {
    login("13840049002");
    waitFor("投顾战队");
    phone.tap(phone.byText("钱坤VIP战队"));
    top(PlanDetailActivity.class);
    waitFor("证书编号：ZX-2026-0001");
    assertTrue(phone.texts().containsAll(List.of("战队观点", "股民学堂", "VIP服务")));
  }

  /** An unpaid user's VIP tab holds the sales page, no room and no group chat. */
  @Test
  public void unpaidUserGetsNoVipRoom() {
    teamTab("13840050001", false);
    phone.tap(phone.byText("VIP服务"));
    phone.waitMs(1500);
    assertNull(view("rcvRecharge"));
    assertNull(view("iv_group"));
  }

  /** A paid user's VIP tab is the room: the icons of the server config, strategies, course tags, column articles. */
  @Test
  public void paidUserEntersVipRoom() {
    teamTab("13840050002", true);
    phone.tap(phone.byText("VIP服务"));
    waitFor("战队策略");
    waitFor("金罐池");
    assertTrue(phone.texts().containsAll(List.of("操盘计划书", "战队专栏", "进阶课程")));
    assertTrue(phone.waitUntil(() -> view("Yl_CeLUe").getVisibility() == View.VISIBLE, 5000));
  }

  /** The room's group icon opens the team group through the IM; a message sent shows in the chat. */
  @Test
  public void paidUserChatsInTeamGroup() {
    teamTab("13840051001", true);
    phone.tap(phone.byText("VIP服务"));
    assertTrue(phone.waitUntil(() -> view("iv_group") != null && view("iv_group").hasOnClickListeners(), 8000));
    phone.tap(view("iv_group"));
    top(ConversationActivity.class);
    assertTrue(((ConversationActivity) phone.top()).getSupportFragmentManager().getFragments().get(0) instanceof GroupFragment);
    phone.type(phone.byId("rc_edit_text"), "今天还能加仓吗");
    phone.tap(phone.byId("rc_send_toggle"));
    phone.waitMs(300);
    assertEquals("今天还能加仓吗", RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, "g_team1").get(0).getContent().toString());
    assertTrue(phone.texts().stream().anyMatch(s -> s.endsWith("今天还能加仓吗")));
  }

  /** The golden pool (home icon, open once paid) lists the strategies; one opens its tracking; history tabs. */
  @Test
  public void paidUserFollowsGoldenPoolAndHistory() {
    server.PaidUsers.setPaid("13840052001");
    login("13840052001");
    waitFor("金罐池");
    phone.tap(phone.byText("金罐池"));
    top(GoldenPoolListActivity.class);
    waitFor("贵州茅台");
    phone.tap(phone.byText("贵州茅台"));
    top(HistoryDetailActivity.class);
    waitFor("贵州茅台");
    phone.back();
    phone.tap(phone.byText("历史记录"));
    top(NewHistoryActivity.class);
    waitFor("宁德时代");
  }

  /** For an unpaid user the locked golden-pool icon answers with the lock notice, not the pool. */
  @Test
  public void lockedIconShowsNotice() {
    login("13840052002");
    waitFor("金罐池");
    phone.tap(phone.byText("金罐池"));
    waitFor("该内容暂未开放，请联系助理开通");
    assertFalse(phone.top() instanceof GoldenPoolListActivity);
  }

  /** A team viewpoint liked counts on the server; a second like is refused. */
  @Test
  public void likeTeamViewpointOnce() {
    teamTab("13840053001", false);
    Map<String, Object> a = article("白酒龙头估值修复进入第二阶段");
    long likes = ((Number) a.get("like_num")).longValue();
    waitFor("白酒龙头估值修复进入第二阶段");
    tapIn("ll_praise", "白酒龙头估值修复进入第二阶段");
    assertTrue(phone.waitUntil(() -> ((Number) a.get("like_num")).longValue() == likes + 1, 5000));
    phone.waitMs(500);
    tapIn("ll_praise", "白酒龙头估值修复进入第二阶段");
    phone.waitMs(1000);
    assertEquals(likes + 1, ((Number) a.get("like_num")).longValue());
  }

  /** The room's column and 主题投资 icons open the team columns and the theme list with their articles. */
  @Test
  public void paidUserReadsTeamColumns() {
    teamTab("13840053002", true);
    phone.tap(phone.byText("VIP服务"));
    waitFor("战队内参");
    phone.tap(textIn(view("rcvRecharge"), "战队专栏"));
    top(TeamColumnActivity.class);
    waitFor("战队专栏：跨年行情的仓位管理");
    phone.back();
    phone.tap(textIn(view("rcvRecharge"), "主题投资"));
    top(com.syderel.team.activity.ZTTZActivity.class);
    waitFor("主题投资：数字经济主线梳理");
  }

  /** The stock school shows the live course and the schedule; a course kept back answers with its notice. */
  @Test
  public void stockSchoolScheduleAndLockedCourse() {
    teamTab("13840054001", false);
    phone.tap(phone.byText("股民学堂"));
    waitFor("观看直播");
    waitFor("周三课堂：消费股的估值方法");
    phone.tap(phone.byText("VIP内训：指数波段操作"));
    assertTrue(phone.texts().contains("开通服务后观看"));
  }

  /** The advanced courses show one tab per course tag with its videos; a video of the list plays; following the teacher is stored. */
  @Test
  public void advancedCoursesAndFollowTeacher() {
    login("13840055001");
    waitFor("进阶课程");
    phone.tap(phone.byText("进阶课程"));
    top(TeachCourseActivity.class);
    waitFor("实战课");
    assertTrue(shows("入门课"));
    waitFor("主题：实战课：龙头首阴战法");
    waitFor("实战课：龙头首阴战法");
    phone.tap(phone.byText("实战课：龙头首阴战法"));
    assertEquals("https://cdn.example/video/c5.m3u8", ((cn.jzvd.Jzvd) view("video_player")).jzDataSource.getCurrentUrl());
    phone.tap(phone.byId("tv_care_state"));
    assertTrue(phone.waitUntil(() -> mine("13840055001", "_follow").contains(1L), 5000));
  }

  /** The VIP room's teaching videos; the header's play button of a course with no stream of its kind leaves the page as it is. */
  @Test
  public void teachingVideoWithoutStream() {
    teamTab("13840055002", true);
    phone.tap(phone.byText("VIP服务"));
    waitFor("金罐池");
    phone.tap(view("llHotBuy"));
    top(TeachCourseVideoActivity.class);
    waitFor("实战教学");
    phone.tap(view("iv_play"));
    top(TeachCourseVideoActivity.class);
  }

  /** The view inside v that shows the text. */
  static View textIn(View v, String text) {
    if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
    if (v instanceof android.view.ViewGroup)
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        View f = textIn(((android.view.ViewGroup) v).getChildAt(i), text);
        if (f != null) return f;
      }
    return null;
  }

  private void tapIn(String id, String text) {
    View r = phone.byText(text), f;
    int i = r.getResources().getIdentifier(id, "id", r.getContext().getPackageName());
    while ((f = r.findViewById(i)) == null) r = (View) r.getParent();
    phone.tap(f);
  }

  private static Map<String, Object> article(String title) {
    return rows("articles").stream().filter(a -> title.equals(a.get("title"))).findFirst().get();
  }
}
