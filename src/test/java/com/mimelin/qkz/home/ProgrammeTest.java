package com.mimelin.qkz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import androidx.test.platform.app.InstrumentationRegistry;
import cn.jzvd.Jzvd;
import com.mimelin.qkz.phone.Phone;
import com.syderel.home.activity.DailyGoldStockActivity;
import com.syderel.home.activity.FileActivity;
import com.syderel.home.activity.LongVaneActivity;
import com.syderel.home.activity.LongVaneDetailActivity;
import com.syderel.home.activity.WisdomGoldStockActivity;
import com.syderel.home.activity.ZhuanLanActivity;
import com.syderel.home.fragment.LongVaneHistoryListFragment;
import com.syderel.wengu.activity.DavSquareActivity;
import com.syderel.wengu.activity.QianKunYanjiusuoWenZhangListActivity;
import com.weldenia.common.util.UiUtils;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The programmes the home icons open. */
public class ProgrammeTest extends HomeBase {
  private Object playing() {
    return ((Jzvd) view("video_player")).jzDataSource.getCurrentUrl();
  }

  /** The wind-vane list, newest first; an episode plays with the advisers' views and the past episodes under it. */
  @Test
  public void windVaneEpisodePlaysWithViewsAndPastEpisodes() {
    home("13820023001");
    open("龙头风向标");
    waitFor("龙头风向标第48期");
    List<String> t = phone.texts();
    assertTrue(t.indexOf("龙头风向标第49期") < t.indexOf("龙头风向标第48期"));
    phone.tap(phone.byText("龙头风向标第49期"));
    assertTrue(phone.top() instanceof LongVaneDetailActivity);
    assertEquals("https://cdn.example/video/c4.m3u8", playing());
    waitFor("大V观点：第49期龙头风向标解读");
    waitFor("龙头风向标第48期");
  }

  /** Android brings the episode's screen back (after a rotation, or once the app's process ended in the background) with its past episodes' page. */
  @Test
  public void windVaneEpisodeRestoredWithPastEpisodes() {
    home("13820023003");
    open("龙头风向标");
    open("龙头风向标第49期");
    Bundle state = new Bundle();
    InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(phone.top(), state);
    ActivityController<LongVaneDetailActivity> back = Robolectric.buildActivity(LongVaneDetailActivity.class, phone.top().getIntent()).setup(state);
    assertTrue(back.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LongVaneHistoryListFragment));
    back.pause().stop().destroy();
  }

  /** A link that names the wind-vane page by its tag alone opens the list. */
  @Test
  public void windVaneTagLinkOpensList() {
    home("13820023003");
    UiUtils.INSTANCE.homeJump(phone.top(), "##ltfxb", "", "");
    phone.settle();
    top(LongVaneActivity.class);
  }

  /** An episode behind a password plays only after the right one; a wrong one is refused. */
  @Test
  public void passwordEpisodeNeedsTheRightPassword() {
    home("13820023002");
    open("龙头风向标");
    open("龙头风向标第48期");
    assertEquals(View.VISIBLE, view("ll_inputPwd").getVisibility());
    phone.type(view("VerificationCodeEditText"), "1357");
    assertEquals("密码错误！", Phone.toast());
    assertEquals(View.VISIBLE, view("ll_inputPwd").getVisibility());
    phone.type(view("VerificationCodeEditText"), "2468");
    assertEquals(View.GONE, view("ll_inputPwd").getVisibility());
    assertEquals("https://cdn.example/video/c3.m3u8", playing());
  }

  /** The free picks card shows its best stock, the list masks the codes of locked picks, a like is stored. */
  @Test
  public void goldStockPicksShowBestStockMaskLockedAndLike() {
    home("13820024001");
    open("智汇金股");
    assertTrue(phone.top() instanceof WisdomGoldStockActivity);
    java.util.Map<String, Object> maotai = server.Trade.market.apply("SH600519"), wuliangye = server.Trade.market.apply("SZ000858"); // the day's quotes of the free pick's stocks
    waitFor((String) (((Number) wuliangye.get("zf")).doubleValue() > ((Number) maotai.get("zf")).doubleValue() ? wuliangye : maotai).get("name"));
    assertTrue(phone.texts().containsAll(List.of("600519", "000858", "6****6", "6****8")));
    int before = ((Number) row("articles", "id", 106).get("like_num")).intValue();
    phone.tap(view("ll_praise"));
    assertTrue(phone.waitUntil(() -> ((Number) row("articles", "id", 106).get("like_num")).intValue() == before + 1, 5000));
    assertTrue(mine("13820024001", "_like").contains("a106"));
  }

  /** The daily picks list a pick that names no stock along with the others. */
  @Test
  @SuppressWarnings("unchecked")
  public void dailyPicksListAPickWithoutStocks() {
    List<Object> picks = (List<Object>) rows("daily_picks").get(0).get("array");
    picks.add(java.util.Map.of("id", 3, "time", "15:10", "label", "盘后", "title", "盘后复盘", "content", "今日无新增个股。", "intro", "", "locked", 0, "stock", List.of()));
    try {
      home("13820024002");
      phone.launch(DailyGoldStockActivity.class);
      waitFor("盘后复盘");
    } finally {
      picks.remove(picks.size() - 1);
    }
    assertTrue(phone.texts().contains("高股息防守"));
  }

  /** A paying user reads the teacher's daily picks and the 干货分享 categories, whose 更多 opens the whole category. */
  @Test
  public void teacherColumnForPayingUser() {
    server.PaidUsers.setPaid("13820027001");
    home("13820027001");
    open("名师专栏");
    assertTrue(phone.top() instanceof ZhuanLanActivity);
    waitFor("每日精选：龙头股的分歧与转一致");
    assertTrue(phone.texts().containsAll(List.of("王立峰专栏", "(执业编号:A0120610010001)", "每日精选：年末资金面三问", "超级指标之量能突破", "战法体系：龙头首阴")));
    assertFalse(phone.texts().contains("超级指标之筹码集中"));
    phone.tap(view("tv_more_1"));
    assertTrue(phone.waitUntil(() -> phone.top() instanceof FileActivity, 5000));
    waitFor("超级指标之筹码集中");
    assertTrue(phone.texts().contains("超级指标"));
  }

  /** Without the service the column shows the notice with the way to open it. */
  @Test
  public void teacherColumnLockedWithoutService() {
    home("13820027002");
    open("名师专栏");
    waitFor("当前暂无权限～");
    assertTrue(phone.texts().contains("点击开通"));
    assertFalse(phone.texts().contains("每日精选：年末资金面三问"));
  }

  /** Subscribing to an institute is stored and shown; the institute lists its articles. */
  @Test
  public void instituteSubscribeAndRead() {
    home("13820028001");
    open("钱坤研究所");
    waitFor("每周深度行业报告");
    assertFalse(phone.texts().contains("已订阅"));
    phone.tap(view("tv_dingyue"));
    assertTrue(phone.waitUntil(() -> mine("13820028001", "_labs").contains(3L), 5000));
    waitFor("已订阅");
    assertTrue(phone.texts().contains("+订阅"));
    phone.tap(phone.byText("行业研究"));
    assertTrue(phone.top() instanceof QianKunYanjiusuoWenZhangListActivity);
    waitFor("半导体设备国产替代加速");
    assertTrue(phone.texts().contains("新能源车销量点评"));
  }

  /** Following a teacher in the hall is stored and lists them among the followed; the search narrows the list, or says none fits. */
  @Test
  public void teacherHallFollowAndSearch() {
    home("13820030001");
    open("名师堂");
    assertTrue(phone.top() instanceof DavSquareActivity);
    waitFor("陈思远");
    phone.tap(view("tv_follow"));
    assertTrue(phone.waitUntil(() -> mine("13820030001", "_follow").contains(1L), 5000));
    waitFor("已关注");
    assertTrue(phone.waitUntil(() -> view("ll_tebieguanzhu").getVisibility() == View.VISIBLE, 5000));
    phone.type(view("et_search_teacher"), "陈");
    phone.waitMs(1500);
    assertTrue(phone.texts().contains("价值投资践行者，专注消费与医药赛道。"));
    assertFalse(phone.texts().contains("从业15年，擅长短线题材与龙头战法。"));
    phone.type(view("et_search_teacher"), "无此人");
    waitFor("当前暂无符合条件的老师～");
  }

  /** The 推荐 card lists only the recommended teachers. */
  @Test
  public void teacherHallRecommendedCard() {
    home("13820030002");
    open("名师堂");
    waitFor("陈思远");
    phone.tap(phone.byText("推荐"));
    phone.waitMs(1500);
    assertTrue(phone.texts().contains("陈思远"));
    assertFalse(phone.texts().contains("李明哲"));
  }
}
