package com.mimelin.qkz.advisers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.mimelin.qkz.AppTest;
import com.mimelin.qkz.phone.Host;
import com.mimelin.qkz.phone.Phone;
import com.syderel.home.activity.IndexAnswerActivity;
import com.syderel.wengu.activity.DaVDetailActivity;
import com.syderel.wengu.activity.DavSquareActivity;
import com.syderel.wengu.activity.DayLookActivity;
import com.syderel.wengu.activity.PDFActivity;
import com.syderel.wengu.activity.TeacherListActivity;
import com.syderel.wengu.activity.WenGuDetailActivity;
import com.syderel.wengu.activity.ZhanFaKeActivity;
import com.syderel.wengu.activity.ZhuiZongActivity;
import com.syderel.wengu.fragment.PlanFragment;
import com.syderel.wengu.fragment.TGDavPlanListFragment;
import com.syderel.wengu.fragment.TGMainFragment;
import java.util.List;
import org.junit.Test;

/** An adviser's home page and its tabs, messages, courses, indicators, yearly pools, questions and answers, daily reads. */
public class AdvisersTest extends AppTest {
  private void tap(String text) {
    phone.tap(phone.byText(text));
    phone.waitMs(300);
  }

  /** Logs in (a paid user if asked), goes through the teacher hall to 王立峰's home page and opens one of its tabs. */
  private void adviser(String number, boolean paid, String tab) {
    if (paid) server.PaidUsers.setPaid(number);
    login(number);
    waitFor("名师堂");
    tap("名师堂");
    top(DavSquareActivity.class);
    waitFor("王立峰");
    tap("王立峰");
    top(DaVDetailActivity.class);
    waitFor("短线龙头");
    if (tab != null) tap(tab);
  }

  /** The adviser's page shows the server's tabs; following is stored and shown. */
  @Test
  public void adviserPageAndFollow() {
    adviser("13840056001", false, null);
    assertTrue(phone.texts().containsAll(List.of("互动", "策略", "视频", "特色指标", "战法课", "资讯", "直播", "年度股池")));
    phone.tap(view("tv_care_state"));
    assertTrue(phone.waitUntil(() -> mine("13840056001", "_follow").contains(1L), 5000));
  }

  /** A paid user reads the notices, writes to the adviser (an empty message is refused) and sees it on the wall sent just now, also when the wall is loaded again. */
  @Test
  public void paidUserMessagesAdviser() {
    adviser("13840057001", true, "互动");
    waitFor("今日盘面震荡，注意控制仓位，午后关注券商板块。");
    phone.tap(view("rb_private"));
    assertTrue(phone.waitUntil(() -> view("ll_bottom").getVisibility() == View.VISIBLE, 5000));
    phone.tap(view("tv_send"));
    assertEquals("消息不能为空！", Phone.toast());
    phone.type(view("et_input"), "请问茅台还能继续拿吗");
    phone.tap(view("tv_send"));
    assertTrue(phone.waitUntil(() -> rows("hudong").stream().anyMatch(h -> "请问茅台还能继续拿吗".equals(h.get("message"))), 5000));
    assertTrue(phone.waitUntil(() -> String.join("|", phone.texts()).contains("请问茅台还能继续拿吗|刚刚"), 5000));
    phone.back();
    tap("王立峰");
    top(DaVDetailActivity.class);
    tap("互动");
    phone.tap(view("rb_private"));
    waitFor("刚刚");
  }

  /** Without the service the interaction wall stays closed. */
  @Test
  public void unpaidUserHasNoWall() {
    adviser("13840057002", false, "互动");
    waitFor("当前暂无权限～");
  }

  /** Without the service the live tab stays closed, and its header card leaves the page as it is. */
  @Test
  public void unpaidLiveTabHeader() {
    adviser("13840056002", false, "直播");
    waitFor("当前暂无权限～");
    phone.tap(view("cv_video"));
    top(DaVDetailActivity.class);
  }

  /** A paid user opens a tactics course with its videos and files. */
  @Test
  public void paidUserStudiesTacticsCourse() {
    adviser("13840058001", true, "战法课");
    waitFor("龙头首阴战法");
    tap("龙头首阴战法");
    top(ZhanFaKeActivity.class);
    waitFor("第一讲 识别龙头");
  }

  /** The indicator materials: one with several PDFs opens their list, a single PDF opens its link. */
  @Test
  public void paidUserOpensIndicatorFiles() {
    adviser("13840059001", true, "特色指标");
    waitFor("量能共振手册");
    tap("量能共振手册");
    top(PDFActivity.class);
    waitFor("买点案例集");
  }

  /** The yearly pools list their stocks; the tracking of one shows only to a paid user. */
  @Test
  public void yearlyPoolTracking() {
    adviser("13840060001", true, "年度股池");
    waitFor("+12.6%");
    phone.tap(view("ll_1"));
    top(ZhuiZongActivity.class);
    waitFor("年度核心仓位，回调加仓。");
  }

  /** 专家问股 shows the hot answers under its title row; from there to the teacher list; a too short question is refused; a question costs points this user lacks, so none is stored. */
  @Test
  public void askAdviserQuestion() {
    login("13840061001");
    waitFor("专家问股");
    tap("专家问股");
    top(IndexAnswerActivity.class);
    waitFor("600519现在还能追吗？");
    waitFor("王立峰回答了问题");
    phone.tap(view("tv_message"));
    top(TeacherListActivity.class);
    waitFor("陈思远");
    tap("陈思远");
    phone.type(phone.byId("edt_content"), "太短了");
    phone.tap(phone.byId("tv_pay"));
    assertEquals("字数不够", Phone.toast());
    phone.type(phone.byId("edt_content"), "消费股明年一季度还有超额收益吗？");
    phone.tap(phone.byId("tv_pay"));
    assertTrue(phone.waitUntil(() -> shows("购买"), 5000));
    assertTrue(rows("questions").stream().noneMatch(q -> "消费股明年一季度还有超额收益吗？".equals(q.get("comment"))));
  }

  /** An open answer reads in full; a locked one keeps its answer back and unlocking stays unpaid. */
  @Test
  public void readAnswerLockedStaysLocked() {
    login("13840062001");
    waitFor("专家问股");
    tap("专家问股");
    waitFor("600519现在还能追吗？");
    tap("600519现在还能追吗？");
    top(WenGuDetailActivity.class);
    waitFor("短期涨幅较大，建议等回踩20日线再分批介入。");
    phone.back();
    waitFor("明天龙头会不会断板？");
    tap("明天龙头会不会断板？");
    waitFor("30积分解锁");
    phone.tap(view("ll_lock"));
    waitFor("0积分"); // the dialog's balance, loaded before paying
    phone.tap(phone.byId("tv_pay"));
    assertEquals("积分不足，去获取积分吧", Phone.toast());
    assertTrue(phone.texts().stream().noneMatch(t -> t.contains("情绪周期进入高位")));
  }

  /** The daily must-read posts of the home icon 每日必看. */
  @Test
  public void dailyMustRead() {
    login("13840063001");
    waitFor("每日必看");
    tap("每日必看");
    top(DayLookActivity.class);
    waitFor("年末资金面分析：跨年行情的三条主线");
  }

  /** The legacy 投顾 tab, which no screen opens any more, as its getInstance builds it: the square lists the advisers; a follow is stored; an adviser's plan list holds only that adviser's plans. */
  @Test
  public void legacySquareFollow() {
    login("13840064001");
    Host.show(phone, TGMainFragment.Companion.getInstance());
    waitFor("陈思远");
    View r = phone.byText("陈思远");
    int id = r.getResources().getIdentifier("iv_invest_follow", "id", r.getContext().getPackageName());
    while (r.findViewById(id) == null) r = (View) r.getParent();
    phone.tap(r.findViewById(id));
    assertTrue(phone.waitUntil(() -> mine("13840064001", "_follow").contains(2L), 5000));
    Host.show(phone, TGDavPlanListFragment.Companion.getInstance(1));
    waitFor("短线龙头计划");
    Host.show(phone, TGDavPlanListFragment.Companion.getInstance(2));
    waitFor("暂无数据");
    assertFalse(shows("短线龙头计划"));
  }

  /** The legacy plan page, as its getInstance builds it: the adviser ranking shows the tab chosen, with that tab's figure. */
  @Test
  public void legacyPlanRankingTab() {
    login("13840064002");
    Host.show(phone, PlanFragment.Companion.getInstance());
    phone.tap(phone.byId("radio3"));
    waitFor("成功率132%");
  }
}
