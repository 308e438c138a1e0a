/*
 * Drives MainActivity and the pages it opens under Robolectric at a fixed 360×640 dp xhdpi screen,
 * against StubServer and its State. Requests finish asynchronously, so the tests poll with
 * waitFor. Pages that get started are checked through their intents from nextStarted, and where
 * their content matters they are built from those intents. Some tests change the server first, by
 * stopping it, raising the latest version, editing the seed json or clearing account packages, to
 * reach other paths. The helpers idle the main looper around each click and lookup, and row fails
 * with the position when no holder is bound.
 */
package com.velrario.lgfd.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.jzvd.Jzvd;
import com.google.gson.JsonArray;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.velrario.lgfd.JobTestCase;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.ui.activity.CommWebviewActivity;
import com.velrario.lgfd.mvp.ui.activity.LoginActivity;
import com.velrario.lgfd.mvp.ui.activity.MainActivity;
import com.velrario.lgfd.mvp.ui.activity.MessageActivity;
import com.velrario.lgfd.mvp.ui.activity.MoreCoursePlaybackActivity;
import com.velrario.lgfd.mvp.ui.activity.MoreTeacherActivity;
import com.velrario.lgfd.mvp.ui.activity.TeacherDetailsActivity;
import com.velrario.lgfd.mvp.ui.dialog.GetFreePackagePop;
import com.velrario.lgfd.mvp.ui.fragment.MineFragment;
import com.youth.banner.Banner;
import java.security.Permission;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import server.State;
import server.StubServer;

/** MainActivity's tabs and update check, the Home tab, the free package, more teachers and playback. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeJobsTest extends JobTestCase {

    /**
     * Without a login, the Mine tab starts LoginActivity and Home keeps the main colour. After
     * logging in, Mine shows and takes the colour. The first back press only shows a toast. The
     * second is expected to call System.exit(0), which is caught by a SecurityManager whose
     * checkExit throws; checkPermission is left empty so that every other check passes. The
     * manager is removed in finally, and the activity must still be finishing afterwards.
     */
    @Test
    public void tabsNeedALoginAndBackTwiceLeaves() throws Exception {
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity a = main.get();
            click(a, R.id.ll_tabMine);
            assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
            assertEquals(a.getColor(R.color.main), ((TextView) a.findViewById(R.id.tv_tabHome)).getCurrentTextColor());

            logIn(DEMO_PHONE, DEMO_PASSWORD);
            click(a, R.id.ll_tabMine);
            assertTrue(a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment && f.isVisible()));
            assertEquals(a.getColor(R.color.main), ((TextView) a.findViewById(R.id.tv_tabMine)).getCurrentTextColor());

            a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
            assertFalse(a.isFinishing());
            System.setSecurityManager(new SecurityManager() {
                @Override
                public void checkPermission(Permission perm) {
                }

                @Override
                public void checkExit(int status) {
                    throw new SecurityException("exit " + status);
                }
            });
            try {
                a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                fail("the second back press ends the process");
            } catch (SecurityException expected) {
                assertEquals("exit 0", expected.getMessage());
            } finally {
                System.setSecurityManager(null);
            }
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void updateCheckOpensTheUpdatePopupOnlyForANewerVersion() throws Exception {
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            waitFor("places", () -> main.get().placesAndDisciplineBean != null);
            assertNull(main.get().findViewById(R.id.tv_update));
        }
        StubServer.setLatestVersion(2);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity a = main.get();
            waitFor("update popup", () -> a.findViewById(R.id.tv_update) != null);
            assertEquals("V 2.0", text(a, R.id.tv_versionName));
            assertNull(a.placesAndDisciplineBean);
            click(a, R.id.tv_update);
            Intent store = nextStarted();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=" + a.getPackageName(), store.getDataString());
        }
    }

    /**
     * Checks the counts and texts that the seed data gives. Clicking curriculum rows changes the
     * intro, and the junior-high switch changes which list holds the subjects. Clicking experience
     * class 03 also shows class 07. The nickname is then changed on the server, and a pull refresh
     * must fetch the greeting again.
     */
    @Test
    public void homeShowsTheServersSections() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity a = main.get();
            waitFor("home data", () -> ((Banner) a.findViewById(R.id.banner)).getRealCount() > 0);
            assertEquals("嗨~小明", text(a, R.id.tv_userName));
            assertEquals(2, ((Banner) a.findViewById(R.id.banner)).getRealCount());
            assertEquals(2, list(a, R.id.rv_coursePlayback).getAdapter().getItemCount());
            assertEquals("/3", text(a, R.id.tv_teacherStandardsAllPos));
            assertEquals(3, list(a, R.id.rv_teacherTeam).getAdapter().getItemCount());
            assertEquals("公司简介", text(a, R.id.tv_realTimeInfoTitle));

            assertEquals("掌握字母和基础发音", text(a, R.id.tv_intro));
            // row() here clicks subject 1, and the intro shown follows that click.
            row(list(a, R.id.rv_curriculumSystemFraction), 1);
            assertEquals("能进行简单日常对话", text(a, R.id.tv_intro));
            click(a, R.id.ll_juniorHighSchool);
            row(list(a, R.id.rv_curriculumSystem), 1);
            assertEquals("理解基本物理概念", text(a, R.id.tv_intro));
            click(a, R.id.rl_experience_class_03);
            assertEquals("学习测评课", text(a, R.id.tv_experienceClass));
            assertEquals(View.VISIBLE, a.findViewById(R.id.rl_experience_class_07).getVisibility());

            StubServer.state().account(DEMO_PHONE).nickName = "小红";
            ((SmartRefreshLayout) a.findViewById(R.id.srl)).autoRefresh();
            waitFor("refreshed greeting", () -> "嗨~小红".equals(text(a, R.id.tv_userName)));
        }
    }

    @Test
    public void aFirstSubjectWithoutLevelsShowsNoIntro() throws Exception {
        // Replaces the first primary subject's intro with an empty array, so the intro text is
        // empty at first. Choosing subject 1 must still fill it.
        StubServer.state().seed.getAsJsonObject("curriculum").getAsJsonArray("primary").get(0).getAsJsonObject()
                .add("intro", new JsonArray());
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity a = main.get();
            waitFor("home data", () -> ((Banner) a.findViewById(R.id.banner)).getRealCount() > 0);
            assertEquals("", text(a, R.id.tv_intro));
            assertEquals("/3", text(a, R.id.tv_teacherStandardsAllPos));
            row(list(a, R.id.rv_curriculumSystem), 1);
            assertEquals("巩固计算能力", text(a, R.id.tv_intro));
        }
    }

    @Test
    public void aFailedHomeLoadEndsThePullAndLeavesTheTabsToTap() throws Exception {
        // With the server stopped every request fails, and the wait ends at the first toast. The
        // experience-class and stage switches must still work. A pull must end back at
        // RefreshState.None; each poll advances the looper by 100 ms so that delayed finish posts
        // can run.
        StubServer.stop();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity a = main.get();
            waitFor("the failed requests", () -> ShadowToast.getTextOfLatestToast() != null);
            click(a, R.id.rl_experience_class_02);
            assertEquals(View.VISIBLE, a.findViewById(R.id.rl_experience_class_06).getVisibility());
            click(a, R.id.ll_juniorHighSchool);
            SmartRefreshLayout srl = a.findViewById(R.id.srl);
            srl.autoRefresh();
            waitFor("the pull to end", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return srl.getState() == RefreshState.None;
            });
        }
    }

    /**
     * Each home section must start its page. The teacher row gives teacherId "1". Company profile
     * row 1 opens the web page with its title and html. The banner's current item opens an
     * announcement of type "3". The button shows the contact number. A playback row plays its
     * video. Read-all on the messages page must clear the unread dot.
     */
    @Test
    public void homeSectionsOpenTheirPages() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity a = main.get();
            waitFor("home data", () -> ((Banner) a.findViewById(R.id.banner)).getRealCount() > 0);
            row(list(a, R.id.rv_teacherTeam), 0);
            Intent teacher = nextStarted();
            assertEquals(TeacherDetailsActivity.class.getName(), teacher.getComponent().getClassName());
            assertEquals("1", teacher.getStringExtra("teacherId"));

            row(list(a, R.id.rv_companyProfile), 1);
            Intent profile = next("company profile page");
            try (ActivityController<CommWebviewActivity> web = Robolectric.buildActivity(CommWebviewActivity.class, profile).setup()) {
                assertEquals("师资力量", text(web.get(), R.id.tv_title));
                assertTrue(shadowOf((WebView) web.get().findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("严格选拔"));
            }
            Banner banner = a.findViewById(R.id.banner);
            // The first child of the banner's ViewPager2 is its RecyclerView, and getCurrentItem
            // is the adapter position shown.
            row((RecyclerView) banner.getViewPager2().getChildAt(0), banner.getCurrentItem());
            Intent announcement = next("announcement page");
            assertEquals("3", announcement.getStringExtra("type"));
            assertEquals("暑期课程安排通知", announcement.getStringExtra("title"));

            click(a, R.id.mbtn);
            assertEquals("800012345", text(a, R.id.tv_qqValue));

            row(list(a, R.id.rv_coursePlayback), 0);
            // The second list with id rv is looked up from the whole window after the playback row
            // is tapped, and its row 1 starts the player.
            row(list(a.getWindow().getDecorView(), R.id.rv), 1);
            assertTrue(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl().toString().endsWith("/files/video/a2-2.mp4"));
            // Releases the player so that the static Jzvd.CURRENT_JZVD does not carry over into
            // later steps or tests.
            Jzvd.releaseAllVideos();

            assertEquals(View.VISIBLE, a.findViewById(R.id.v_haveUnReadMessage).getVisibility());
            click(a, R.id.img_message);
            // Main is paused while the messages page runs and resumed after it, and the dot is
            // expected to clear only after the resume.
            main.pause();
            try (ActivityController<MessageActivity> m = Robolectric.buildActivity(MessageActivity.class, nextStarted()).setup()) {
                waitFor("messages", () -> list(m.get(), R.id.rv).getAdapter().getItemCount() > 1);
                click(m.get(), R.id.tv_right);
                waitFor("all read", () -> StubServer.state().account(DEMO_PHONE).messages.stream().allMatch(x -> x.read));
            }
            main.resume();
            waitFor("dot cleared", () -> a.findViewById(R.id.v_haveUnReadMessage).getVisibility() == View.GONE);
        }
    }

    @Test
    public void freePackageFormClaimsItsHoursOnce() throws Exception {
        State.Account demo = StubServer.state().account(DEMO_PHONE);
        demo.packages.clear();
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity a = main.get();
            waitFor("free package form", () -> a.findViewById(R.id.tv_receive) != null);
            assertEquals("小明", text(a, R.id.et_userName));
            click(a, R.id.ll_city);
            pick();
            waitFor("city", () -> "北京 东城区".equals(text(a, R.id.tv_city)));
            click(a, R.id.ll_grade);
            pick();
            // The grade picker is expected to fill the subject key as well, so the wait is on that
            // key and not on the text shown.
            waitFor("grade and subject", () -> !freePackagePop(a).bean.getSubjectKey().isEmpty());
            GetFreePackagePop.Bean form = freePackagePop(a).bean;
            click(a, R.id.tv_receive);
            waitFor("success popup", () -> a.findViewById(R.id.tv_confirm) != null);
            assertTrue(demo.audition);
            assertEquals("三年级", demo.grade);
            assertEquals(List.of(2), demo.packages.stream().filter(k -> k.type == 4).map(k -> k.num).toList());

            // a second claim, as the same form from Mine or Appointment would post it
            EventBus.getDefault().post(form, "get_free_package");
            waitFor("second claim refused", () -> "您已领取过免费体验课".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(1, demo.packages.size());
        }
    }

    @Test
    public void freePackageFormRefusesEmptyFields() throws Exception {
        StubServer.state().account(DEMO_PHONE).packages.clear();
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity a = main.get();
            waitFor("free package form", () -> a.findViewById(R.id.tv_receive) != null);
            ((TextView) a.findViewById(R.id.et_userName)).setText(" ");
            click(a, R.id.tv_receive);
            assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
            ((TextView) a.findViewById(R.id.et_userName)).setText("小明");
            click(a, R.id.tv_receive);
            assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
            click(a, R.id.ll_city);
            pick();
            waitFor("city", () -> !freePackagePop(a).bean.getCityKey().isEmpty());
            click(a, R.id.tv_receive);
            assertEquals("请选择年级", ShadowToast.getTextOfLatestToast());
            assertNotNull(a.findViewById(R.id.tv_receive));
            assertFalse(StubServer.state().account(DEMO_PHONE).audition);
        }
    }

    @Test
    public void moreTeachersAndMorePlaybackOpenFromHome() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            waitFor("home data", () -> main.get().findViewById(R.id.ll_teacherTeam).getVisibility() == View.VISIBLE);
            click(main.get(), R.id.tv_moreTeacher);
            try (ActivityController<MoreTeacherActivity> more = Robolectric.buildActivity(MoreTeacherActivity.class, nextStarted()).setup()) {
                waitFor("featured teachers", () -> list(more.get(), R.id.rv).getAdapter().getItemCount() == 3);
                row(list(more.get(), R.id.rv), 2);
                Intent teacher = nextStarted();
                assertEquals(TeacherDetailsActivity.class.getName(), teacher.getComponent().getClassName());
                assertEquals("3", teacher.getStringExtra("teacherId"));
            }
            click(main.get(), R.id.tv_moreCoursePlayback);
            try (ActivityController<MoreCoursePlaybackActivity> more = Robolectric.buildActivity(MoreCoursePlaybackActivity.class, nextStarted()).setup()) {
                waitFor("playback", () -> list(more.get(), R.id.rv).getAdapter().getItemCount() == 2);
                row(list(more.get(), R.id.rv), 1);
                assertTrue(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl().toString().endsWith("/files/video/a1.mp4"));
                Jzvd.releaseAllVideos();
            }
        }
    }

    private static GetFreePackagePop freePackagePop(Activity a) {
        // Walks up the parents from tv_receive to the popup that holds it; this is only called
        // while the form is showing.
        View v = a.findViewById(R.id.tv_receive);
        while (!(v instanceof GetFreePackagePop)) {
            v = (View) v.getParent();
        }
        return (GetFreePackagePop) v;
    }

    /** Confirms the bottom picker dialog at its first entries. */
    private static void pick() {
        // Only 确定 is tapped, so the picker's first entries are kept. Idling lets the selection
        // callbacks update the form.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        idle();
    }

    private static Intent next(String what) throws InterruptedException {
        // Polls because the page may start only after a request returns; the array carries the
        // intent out of the lambda.
        Intent[] next = new Intent[1];
        waitFor(what, () -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    private static void click(Activity a, int id) {
        // Fails with a NullPointerException if the id is not in the window, and idles so that the
        // click's posted work runs.
        a.getWindow().getDecorView().findViewById(id).performClick();
        idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.getWindow().getDecorView().findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity a, int id) {
        return list(a.getWindow().getDecorView(), id);
    }

    private static RecyclerView list(View root, int id) {
        // Idles first so that pending layout and adapter updates are applied before the lookup.
        idle();
        return root.findViewById(id);
    }

    private static void row(RecyclerView list, int position) {
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A null holder means the row is not bound yet; the message names the position.
        assertNotNull("row " + position, holder);
        holder.itemView.performClick();
        idle();
    }
}
