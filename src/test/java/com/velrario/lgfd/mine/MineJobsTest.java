/*
 * Tests the Mine tab of MainActivity and the screens its menu opens: feedback, settings with the
 * update check and about page, the download centre, and my packages with their usage details. Most
 * tests go through openTab, which logs in, builds MainActivity into the main field, switches to
 * the tab and stores its MineFragment in mine. The private row helper then finds a menu entry by
 * its title. Server data is seeded by changing StubServer.state() before the screens load, and
 * screens opened from a click are built from the intent returned by nextStarted. The static
 * helpers fragment, service, pick and all are also used by PersonalDataJobsTest.
 */
package com.velrario.lgfd.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.velrario.lgfd.JobTestCase;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.MineModel;
import com.velrario.lgfd.mvp.model.api.service.CommonService;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.UserPackageBean;
import com.velrario.lgfd.mvp.presenter.MinePresenter;
import com.velrario.lgfd.mvp.ui.activity.AboutUsActivity;
import com.velrario.lgfd.mvp.ui.activity.CommWebviewActivity;
import com.velrario.lgfd.mvp.ui.activity.FeedbackActivity;
import com.velrario.lgfd.mvp.ui.activity.MainActivity;
import com.velrario.lgfd.mvp.ui.activity.MyPackageActivity;
import com.velrario.lgfd.mvp.ui.activity.PackageUsageDetailsActivity;
import com.velrario.lgfd.mvp.ui.activity.SettingActivity;
import com.velrario.lgfd.mvp.ui.dialog.GetFreePackagePop;
import com.velrario.lgfd.mvp.ui.dialog.NoNicknamePop;
import com.velrario.lgfd.mvp.ui.dialog.UpdatePop;
import com.velrario.lgfd.mvp.ui.fragment.ExpiredPackagesFragment;
import com.velrario.lgfd.mvp.ui.fragment.MineFragment;
import com.velrario.lgfd.mvp.ui.fragment.OngoingPackagesFragment;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.State;
import server.StubServer;

/** The Mine tab of MainActivity, my packages, feedback, settings and the download centre. */
public class MineJobsTest extends JobTestCase {
    /**
     * Set by openTab and closed after each test. It stays null in tests that never open the tab.
     */
    private ActivityController<MainActivity> main;
    private MineFragment mine;

    @After
    public void closeMain() {
        idle(); // lets ButterKnife's shared click debounce re-enable itself before the next test
        if (main != null) {
            main.close();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void mineTabShowsProfileHoursMenuFreeRowAndNicknamePrompt() throws Exception {
        // An empty nickname should bring up NoNicknamePop, and setting every package to type 4
        // goes with the free-charge row being shown below.
        State.Account demo = StubServer.state().account(DEMO_PHONE);
        demo.nickName = "";
        demo.packages.forEach(k -> k.type = 4);
        openTab();
        View tab = mine.getView();
        // Consumed 3 plus remaining 10 gives the purchased 13 asserted below.
        waitFor("the user information", () -> "10".equals(text(tab, R.id.tv_remainingClassHours)));
        assertEquals("138****8000", text(tab, R.id.tv_userPhone));
        assertEquals("未设置", text(tab, R.id.tv_userName));
        assertEquals("3", text(tab, R.id.tv_consumedClassHours));
        assertEquals("13", text(tab, R.id.tv_purchasedClassHours));
        View content = main.get().findViewById(android.R.id.content);
        all(content, NoNicknamePop.class).get(0).findViewById(R.id.tv_confirm).performClick();
        assertTrue(all(content, NoNicknamePop.class).isEmpty());
        RecyclerView menu = tab.findViewById(R.id.rv);
        // With the w360dp-h640dp qualifier, all six menu rows must be laid out at once with
        // nothing left to scroll.
        waitFor("the whole menu standing in the page", () -> menu.getChildCount() == 6 && !menu.canScrollVertically(1));
        for (String title : new String[]{"我的套餐", "学习报告", "下载中心", "投诉建议", "在线客服", "设置"}) {
            assertNotNull(title, row(title));
        }
        assertEquals(View.VISIBLE, tab.findViewById(R.id.rl_freeCharge).getVisibility());
        waitFor("the places", () -> main.get().placesAndDisciplineBean != null);
        // The popup count is taken just before the click, so any popup that is already showing
        // doesn't affect the check that one more appears.
        int shown = all(content, GetFreePackagePop.class).size();
        tab.findViewById(R.id.rl_freeCharge).performClick();
        assertEquals(shown + 1, all(content, GetFreePackagePop.class).size());
    }

    @Test
    public void feedbackRefusesEmptyTextThenStoresIt() throws Exception {
        openTab();
        row("投诉建议").performClick();
        try (ActivityController<FeedbackActivity> feedback = started(FeedbackActivity.class)) {
            feedback.get().findViewById(R.id.tv_submit).performClick();
            // An empty submit is refused with a toast, and nothing is sent.
            assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
            // Lets the shared click debounce re-enable itself, so the second tap on tv_submit is
            // not swallowed.
            idle();
            ((EditText) feedback.get().findViewById(R.id.et_content)).setText("  希望增加晚上的时段  ");
            feedback.get().findViewById(R.id.tv_submit).performClick();
            waitFor("the feedback stored", () -> feedback.get().isFinishing());
            assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
            // The padded input is stored trimmed, as the first feedback entry.
            assertEquals("希望增加晚上的时段", StubServer.state().feedback.get(0).get("content"));
        }
    }

    @Test
    public void settingsChecksForUpdatesAndOpensAboutUs() throws Exception {
        openTab();
        row("设置").performClick();
        try (ActivityController<SettingActivity> setting = started(SettingActivity.class)) {
            setting.get().findViewById(R.id.ll_checkUpdates).performClick();
            waitFor("the current-version message", () -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
            // The server now reports a newer version, so the second check shows UpdatePop instead
            // of the toast.
            StubServer.setLatestVersion(2);
            setting.get().findViewById(R.id.ll_checkUpdates).performClick();
            ViewGroup content = setting.get().findViewById(android.R.id.content);
            waitFor("the update popup", () -> !all(content, UpdatePop.class).isEmpty());
            assertEquals(View.VISIBLE, content.findViewById(R.id.tv_update).getVisibility());

            setting.get().findViewById(R.id.ll_aboutUs).performClick();
            try (ActivityController<AboutUsActivity> about = started(AboutUsActivity.class)) {
                TextView aboutText = about.get().findViewById(R.id.tv_content);
                waitFor("the about text", () -> aboutText.getText().length() > 0);
                assertTrue(aboutText.getText().toString().contains("一对一在线辅导"));
            }
        }
    }

    @Test
    public void downloadCentreRowOpensItsPageAndTheDownloadCentreCallbackOpensContent() throws Exception {
        openTab();
        row("下载中心").performClick();
        // The download centre row opens CommWebviewActivity with type "7" rather than a native
        // screen.
        Intent page = nextStarted();
        assertEquals("7", page.getStringExtra("type"));
        try (ActivityController<CommWebviewActivity> web = Robolectric.buildActivity(CommWebviewActivity.class, page).setup()) {
            assertEquals("下载中心", ((TextView) web.get().findViewById(R.id.tv_title)).getText().toString());
            String url = shadowOf((WebView) web.get().findViewById(R.id.webView)).getLastLoadedUrl();
            // Fetches the page the WebView loaded over real HTTP, to check that the stub serves it
            // with status 200.
            HttpResponse<String> served = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(),
                    HttpResponse.BodyHandlers.ofString());
            assertEquals(200, served.statusCode());
            assertTrue(served.body().contains("下载中心"));
        }

        // Calls the presenter directly with the fragment as its view. Its reply starts a page with
        // type "3" and a non-empty url.
        new MinePresenter(new MineModel(ArmsUtils.obtainAppComponentFromContext(app()).repositoryManager()), mine).getDownloadCenter();
        Intent[] content = new Intent[1];
        waitFor("the download centre content", () -> (content[0] = nextStarted()) != null);
        assertEquals("3", content[0].getStringExtra("type"));
        assertTrue(content[0].getStringExtra("url").length() > 0);
    }

    @Test
    public void myPackagesListsOngoingAndExpiredAndTheUsageOfAPickedMonthPageByPage() throws Exception {
        List<State.Pkg> all = StubServer.state().account(DEMO_PHONE).packages;
        State.Pkg p1 = all.get(0), p2 = all.get(1);
        long now = StubServer.state().now(), yearAgo = now - 400 * 86400L;
        // The 42 added packages alternate between p1's and p2's end times, giving 21 more on each
        // side. Together with p1 (ongoing) and p2 (expired), each list holds 22 entries: a first
        // page of 20 and a second page of 2.
        for (int i = 0; i < 42; i++) {
            State.Pkg older = new State.Pkg();
            older.id = "older" + i;
            older.name = older.subject = "";
            older.type = p1.type;
            older.endTime = (i % 2 == 0 ? p1 : p2).endTime;
            all.add(0, older);
        }
        // p1's usage becomes one record 400 days ago plus 23 this month, so this month loads as 20
        // and then 3 rows, and the earlier month shows 1.
        p1.usage.clear();
        p1.usage.add(new State.Usage("0", yearAgo));
        for (int i = 0; i < 22; i++) {
            p1.usage.add(new State.Usage("0", now));
        }
        p1.usage.add(new State.Usage("1", now));
        openTab();
        row("我的套餐").performClick();
        try (ActivityController<MyPackageActivity> packages = started(MyPackageActivity.class)) {
            waitFor("both first pages", () -> data(list(packages.get(), OngoingPackagesFragment.class)) == 20
                    && data(list(packages.get(), ExpiredPackagesFragment.class)) == 20);
            // With the server stopped, the first pull-up must fail with a toast. After a restart
            // the same pull-up must still load the second page.
            StubServer.stop();
            ShadowToast.reset();
            pullUp(list(packages.get(), OngoingPackagesFragment.class));
            waitFor("the failed page", () -> ShadowToast.getTextOfLatestToast() != null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            StubServer.start();
            pullUp(list(packages.get(), OngoingPackagesFragment.class));
            pullUp(list(packages.get(), ExpiredPackagesFragment.class));
            waitFor("both second pages", () -> data(list(packages.get(), OngoingPackagesFragment.class)) == 22
                    && data(list(packages.get(), ExpiredPackagesFragment.class)) == 22);
            // The added packages have empty names, so finding these texts after scrolling to
            // position 0 shows the seeded packages are listed first.
            list(packages.get(), ExpiredPackagesFragment.class).scrollToPosition(0);
            assertNotNull(withText(laidOut(list(packages.get(), ExpiredPackagesFragment.class)), "限时体验课"));
            RecyclerView ongoing = list(packages.get(), OngoingPackagesFragment.class);
            ongoing.scrollToPosition(0);
            assertNotNull(withText(laidOut(ongoing), "英语次卡10课时"));
            // tv_info on the first ongoing row opens PackageUsageDetailsActivity, which is taken
            // from the next started intent below.
            ongoing.getChildAt(0).findViewById(R.id.tv_info).performClick();
        }
        try (ActivityController<PackageUsageDetailsActivity> usage = started(PackageUsageDetailsActivity.class)) {
            RecyclerView rows = usage.get().findViewById(R.id.rv);
            waitFor("this month's first page", () -> data(rows) == 20);
            assertNotNull(withText(laidOut(rows), "约课成功"));
            pullUp(rows);
            waitFor("this month's second page", () -> data(rows) == 23);
            rows.scrollToPosition(22);
            // The one record with status "1" is the last of the 23 rows, so the test scrolls to
            // position 22 to bind it.
            assertNotNull(withText(laidOut(rows), "取消约课"));
            usage.get().findViewById(R.id.ll_selectMonth).performClick();
            // The picker columns hold four-digit years and two-digit months, and tv_month shows
            // them joined, for example 2024年05月 for an old record from May 2024.
            String year = new SimpleDateFormat("yyyy").format(new Date(yearAgo * 1000)), month = new SimpleDateFormat("MM").format(new Date(yearAgo * 1000));
            pick(year, month);
            assertEquals(year + "年" + month + "月", ((TextView) usage.get().findViewById(R.id.tv_month)).getText().toString());
            waitFor("the picked month's usage", () -> data(rows) == 1);
        }
    }

    @Test
    public void packagesSplitByEndDateAndUsageNeedsAKnownPackage() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        CommonService service = service();
        State.Pkg p1 = StubServer.state().account(DEMO_PHONE).packages.get(0);
        long now = StubServer.state().now();
        RequestBody page = body("{page:1,pageSize:20}");
        p1.num = 0;
        assertEquals(List.of("p1"), ids(service.getOngoingPackage(page).blockingFirst()));
        assertEquals(List.of("p2"), ids(service.getExpiredPackage(page).blockingFirst()));
        p1.endTime = now - 1;
        assertEquals(List.of(), ids(service.getOngoingPackage(page).blockingFirst()));
        assertEquals(List.of("p2", "p1"), ids(service.getExpiredPackage(page).blockingFirst()));
        String month = new SimpleDateFormat("yyyy-MM").format(new Date(now * 1000));
        // Asking for usage of package id p9 returns an error message instead of an empty list.
        assertEquals("课包不存在", service.packageUsageDetails(body("{page:1,pageSize:2,package_id:p9,month:'" + month + "'}")).blockingFirst().getMsg());
    }

    private static RequestBody body(String json) throws Exception {
        // org.json accepts the short form used by callers, with unquoted keys and single quotes,
        // and toString writes it back as strict JSON.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(json).toString());
    }

    private static List<String> ids(BaseResponse<UserPackageBean> reply) {
        return reply.getData().getList().stream().map(UserPackageBean.ListBean::getProd_id).toList();
    }

    private static RecyclerView list(FragmentActivity host, Class<? extends Fragment> type) {
        Fragment f = fragment(host, type);
        // Returns null while the fragment has no view yet. data turns that into -1, so waitFor
        // keeps polling instead of failing.
        return f == null ? null : f.getView().findViewById(R.id.rv);
    }

    /**
     * Returns only a fragment of the type that already has a view, and otherwise null.
     */
    static <T extends Fragment> T fragment(FragmentActivity host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    static CommonService service() {
        // Takes CommonService from the app's own repository manager, so direct calls use the same
        // client and login state as the screens.
        return ArmsUtils.obtainAppComponentFromContext(app()).repositoryManager().obtainRetrofitService(CommonService.class);
    }

    private static int data(RecyclerView rv) {
        return rv == null ? -1 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        // Forces a measure and layout pass at 1080 px wide and up to 4000 px tall, so rows below
        // the normal screen height get bound and can be searched.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        return rv;
    }

    /** Checks the given value in each column of the open picker, in order, then confirms. */
    static void pick(String... values) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<ListView> columns = all(root, ListView.class);
        for (int i = 0; i < values.length; i++) {
            int position = 0;
            // Matches by equals against the adapter's items, so values must be spelled exactly as
            // listed, for example "06" and not "6".
            while (!values[i].equals(columns.get(i).getItemAtPosition(position))) {
                position++;
            }
            columns.get(i).performItemClick(null, position, position);
        }
        // The open picker is confirmed by the button labelled 确定 inside the same dialog.
        withText(root, "确定").performClick();
        idle();
    }

    private void openTab() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.ll_tabMine).performClick();
        // Both the fragment and its menu adapter must exist before row can search the menu.
        waitFor("the mine tab with its menu", () -> (mine = fragment(main.get(), MineFragment.class)) != null
                && ((RecyclerView) mine.getView().findViewById(R.id.rv)).getAdapter() != null);
    }

    private View row(String title) {
        // Lays out the menu first, so that every entry exists as a child. It returns null when no
        // child contains the title.
        RecyclerView rv = laidOut(mine.getView().findViewById(R.id.rv));
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (withText(rv.getChildAt(i), title) != null) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    private static <A extends android.app.Activity> ActivityController<A> started(Class<A> type) {
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Builds the activity from the very intent the app started, so its extras reach the new
        // screen.
        return Robolectric.buildActivity(type, next).setup();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches depth first from root, and does not look inside a view that already matches.
     */
    static <T> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
