/*
 * Exercises the earn beans tab against StubServer. openTab logs in, opens MainActivity and waits
 * for the tab's task list. It stores the controller in main and the tab's view in tab, which the
 * row, popup and text helpers read and which closeMain releases after each test. Popups are found
 * among the children of the activity's content view, and task rows are found by laying out the
 * list until a holder exists. Bean counts are traced from the demo account's 110 starting beans,
 * and some rules are checked directly through CommonService.
 */
package com.velrario.lgfd.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.velrario.lgfd.JobTestCase;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.api.service.CommonService;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.EarnBeansTaskBean;
import com.velrario.lgfd.mvp.ui.activity.ExchangeRecordActivity;
import com.velrario.lgfd.mvp.ui.activity.MainActivity;
import com.velrario.lgfd.mvp.ui.activity.PersonalDataActivity;
import com.velrario.lgfd.mvp.ui.dialog.AfterClassEvaluationPop;
import com.velrario.lgfd.mvp.ui.dialog.ExchangRulePop;
import com.velrario.lgfd.mvp.ui.dialog.ExchangeDescPop;
import com.velrario.lgfd.mvp.ui.dialog.OfficialAccountPop;
import com.velrario.lgfd.mvp.ui.dialog.SharePop;
import com.velrario.lgfd.mvp.ui.dialog.SignInSuccessPop;
import com.velrario.lgfd.mvp.ui.fragment.BeanAccessRecordsFragment;
import com.velrario.lgfd.mvp.ui.fragment.EarnBeansFragment;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.State;
import server.StubServer;

/** The earn beans tab of MainActivity, its popups and the bean records screen. */
public class EarnBeansJobsTest extends JobTestCase {
    /**
     * Set by openTab; it stays null if a test never opened the tab, hence the check in closeMain.
     */
    private ActivityController<MainActivity> main;
    private View tab;

    @After
    public void closeMain() {
        if (main != null) {
            main.close();
        }
    }

    @Test
    public void signInCreditsTheDayOnceWithItsPopupAndRow() throws Exception {
        openTab();
        // The account starts with 110 beans and sign-in adds 5, so after the reload the count
        // reads 115.
        assertEquals("签到 +5", text(R.id.tv_signIn));
        tab.findViewById(R.id.tv_signIn).performClick();
        SignInSuccessPop pop = popup(SignInSuccessPop.class);
        waitFor("the reload", () -> "115".equals(text(R.id.tv_beanNums)));
        assertEquals("获得5来格豆", ((TextView) pop.findViewById(R.id.tv_getBeans)).getText().toString());
        assertEquals("已签到", text(R.id.tv_signIn));
        assertEquals("1", text(R.id.tv_signinDays));
        // Day one's marker takes the main-colour background and day two's does not.
        assertEquals(R.drawable.bg_circle_main_5dp, shadowOf(tab.findViewById(R.id.ll_day01).getBackground()).getCreatedFromResId());
        assertNotEquals(R.drawable.bg_circle_main_5dp, shadowOf(tab.findViewById(R.id.ll_day02).getBackground()).getCreatedFromResId());
        // After the popup is closed, a second tap on the signed-in button must neither reopen it
        // nor credit more beans.
        pop.findViewById(R.id.tv_cancel).performClick();
        tab.findViewById(R.id.tv_signIn).performClick();
        idle();
        assertFalse(pop.isShow());
        assertEquals(115, account().credits);
    }

    @Test
    public void signInPopupWaitsForAListTakenAfterTheSignIn() throws Exception {
        openTab();
        EarnBeansTaskBean before = service().earnBeansTask().blockingFirst().getData();
        assertEquals(200, service().signIn().blockingFirst().getCode());
        EarnBeansFragment fragment = (EarnBeansFragment) main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EarnBeansFragment).findFirst().get();
        // Calls the fragment's callbacks by hand in sign-in order, but hands back the task list
        // fetched before the sign-in. The popup must still come up with the 5-bean text.
        fragment.signInSuccess(null);
        fragment.earnBeansTaskSuccess(List.of(before));
        SignInSuccessPop pop = popup(SignInSuccessPop.class);
        assertEquals("获得5来格豆", ((TextView) pop.findViewById(R.id.tv_getBeans)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void eachTaskButtonLeadsWhereTheCodeSendsIt() throws Exception {
        // An empty city keeps the profile task open, so row 1 leads to PersonalDataActivity.
        account().city = "";
        openTab();
        RecyclerView tasks = tab.findViewById(R.id.rv);
        // Together with the small screen qualifier, having no vertical scroll left shows that all
        // six rows fit.
        waitFor("all six task rows standing in the page", () -> tasks.getChildCount() == 6 && !tasks.canScrollVertically(1));
        // Waits for the places data before the region row is tried.
        waitFor("the places", () -> main.get().placesAndDisciplineBean != null);
        row(1).performClick();
        Intent personal = nextStarted();
        assertEquals(PersonalDataActivity.class.getName(), personal.getComponent().getClassName());
        try (ActivityController<PersonalDataActivity> data = Robolectric.buildActivity(PersonalDataActivity.class, personal).setup()) {
            data.get().findViewById(R.id.ll_region).performClick();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
        // Row 5 opens the after-class evaluation popup, and confirm closes it.
        row(5).performClick();
        BasePopupView evaluation = popup(AfterClassEvaluationPop.class);
        evaluation.findViewById(R.id.tv_confirm).performClick();
        assertFalse(evaluation.isShow());
    }

    @Test
    public void sharingFromTheSharePopCreditsThatTask() throws Exception {
        openTab();
        row(3).performClick();
        SharePop pop = popup(SharePop.class);
        RecyclerView carousel = pop.findViewById(R.id.rv);
        assertTrue(carousel.getChildCount() > 0);
        pop.findViewById(R.id.ll_wechatCircle).performClick();
        // Each share task is worth 20: 110 goes to 130 for Moments, then to 150 for QQ, and rows 3
        // and 4 turn done.
        waitFor("the Moments share credited", () -> "130".equals(text(R.id.tv_beanNums)));
        pop.findViewById(R.id.ll_qqZone).performClick();
        waitFor("the QQ share credited", () -> "150".equals(text(R.id.tv_beanNums)));
        assertEquals("已完成", ((TextView) row(3).findViewById(R.id.tv_state)).getText().toString());
        assertEquals("已完成", ((TextView) row(4).findViewById(R.id.tv_state)).getText().toString());
        assertTrue(account().tasks.containsAll(List.of("weixinShare", "qqShare")));
        pop.findViewById(R.id.ll_download).performClick();
        waitFor("the picture saved", () -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void exchangingACodeTakesBeansAndAddsClassHours() throws Exception {
        openTab();
        tab.findViewById(R.id.ll_exchange).performClick();
        // The exchange description popup is closed first; then the rules popup is checked for its
        // title.
        popup(ExchangeDescPop.class).findViewById(R.id.tv_close).performClick();
        tab.findViewById(R.id.tv_exchangeRule).performClick();
        BasePopupView rules = popup(ExchangRulePop.class);
        assertNotNull(withText(rules, "兑换规则"));
        rules.findViewById(R.id.tv_close).performClick();

        // KS100 costs 100 of the 110 beans, leaving 10, and adds a type 6 package with one hour.
        // The official account row stays open.
        exchange("KS100");
        waitFor("the exchange", () -> "10".equals(text(R.id.tv_beanNums)));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        State.Pkg hours = account().packages.get(account().packages.size() - 1);
        assertEquals(6, hours.type);
        assertEquals(1, hours.num);
        assertEquals("去关注", ((TextView) row(2).findViewById(R.id.tv_state)).getText().toString());
        // GZH2024 adds 30 beans, from 10 to 40, and completes the official account task. After
        // that, tapping row 2 only shows a toast.
        exchange("GZH2024");
        waitFor("the official account's beans", () -> "40".equals(text(R.id.tv_beanNums)));
        assertEquals("已完成", ((TextView) row(2).findViewById(R.id.tv_state)).getText().toString());
        row(2).performClick();
        assertEquals("您已完成关注公众号任务", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordsScreenShowsBeansPageByPageAndExchanges() throws Exception {
        // 21 extra sign-in records plus the KS100 exchange fill more than one page: 20 rows at
        // first, 24 after pulling up.
        for (int i = 0; i < 21; i++) {
            account().beanRecords.add(Map.of("name", "第1天签到", "number", 5, "time", StubServer.state().now()));
        }
        openTab();
        HashMap<String, Object> code = new HashMap<>(Map.of("code", "KS100"));
        assertEquals(200, service().exchangeBeans(code).blockingFirst().getCode());
        tab.findViewById(R.id.tv_exchangeRecords).performClick();
        Intent next = nextStarted();
        assertEquals(ExchangeRecordActivity.class.getName(), next.getComponent().getClassName());
        try (ActivityController<ExchangeRecordActivity> records = Robolectric.buildActivity(ExchangeRecordActivity.class, next).setup()) {
            View screen = records.get().getWindow().getDecorView();
            RecyclerView rows = records.get().getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof BeanAccessRecordsFragment).findFirst().get().getView().findViewById(R.id.rv);
            waitFor("the first page of bean records", () -> rows.getAdapter() != null && records(rows) == 20);
            pullUp(rows);
            waitFor("the second page", () -> records(rows) == 24);
            rows.scrollToPosition(23);
            // The oldest record must read "+100", and no amount may be shown as "+-100".
            waitFor("the oldest record", () -> withText(screen, "+100") != null);
            assertNull(withText(screen, "+-100"));
            records.get().findViewById(R.id.tv_tabExchange).performClick();
            waitFor("the exchange record", () -> withText(screen, "兑换1个课时") != null && withText(screen, "未使用") != null);
        }
    }

    @Test
    public void beanRulesRefuseASecondSignInTooFewBeansAndARepeatedShare() throws Exception {
        openTab();
        exchange("KS300");
        // KS300 costs more than the 110 beans held, so it is refused without touching credits or
        // exchanges.
        waitFor("the refusal", () -> "课豆不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(110, account().credits);
        assertTrue(account().exchanges.isEmpty());

        CommonService service = service();
        // A second sign-in on the same day gets a message instead of beans. A repeated qqShare
        // still answers 200 but is credited once, giving 110 + 5 + 20.
        assertEquals(200, service.signIn().blockingFirst().getCode());
        BaseResponse<?> again = service.signIn().blockingFirst();
        assertEquals("今日已签到", again.getMsg());
        HashMap<String, Object> share = new HashMap<>(Map.of("name", "qqShare"));
        service.shareGetBeans(share).blockingFirst();
        assertEquals(200, service.shareGetBeans(share).blockingFirst().getCode());
        assertEquals(110 + 5 + 20, account().credits);
    }

    private void openTab() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.ll_tabEarnBeans).performClick();
        // Polls until the EarnBeansFragment has a view whose list has an adapter, and keeps that
        // view in tab.
        waitFor("the earn beans tab", () -> {
            for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof EarnBeansFragment && f.getView() != null) {
                    tab = f.getView();
                    return ((RecyclerView) tab.findViewById(R.id.rv)).getAdapter() != null;
                }
            }
            return false;
        });
    }

    private void exchange(String code) throws Exception {
        // Exchange codes are entered through the popup of the official account task row.
        row(2).performClick();
        OfficialAccountPop pop = popup(OfficialAccountPop.class);
        ((EditText) pop.findViewById(R.id.et_code)).setText(code);
        pop.findViewById(R.id.tv_confirm).performClick();
    }

    private View row(int position) throws Exception {
        RecyclerView rv = tab.findViewById(R.id.rv);
        waitFor("task row " + position, () -> {
            // The list is measured at 1080 wide and up to 4000 tall on each check, because rows
            // only get holders after layout and the data may arrive later.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private <T extends BasePopupView> T popup(Class<T> type) throws Exception {
        ViewGroup content = main.get().findViewById(android.R.id.content);
        // The one-element array lets the lambda hand the found view out.
        Object[] found = new Object[1];
        waitFor(type.getSimpleName(), () -> {
            // Scans from the last child, which is the most recently added popup.
            for (int i = content.getChildCount() - 1; i >= 0; i--) {
                if (type.isInstance(content.getChildAt(i))) {
                    found[0] = content.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }

    private static int records(RecyclerView rows) {
        return ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size();
    }

    private String text(int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    private static State.Account account() {
        // Returns the live State object, so a test's changes to it are what the server sees.
        return StubServer.state().account(DEMO_PHONE);
    }

    private static CommonService service() {
        return ArmsUtils.obtainAppComponentFromContext(app()).repositoryManager().obtainRetrofitService(CommonService.class);
    }
}
