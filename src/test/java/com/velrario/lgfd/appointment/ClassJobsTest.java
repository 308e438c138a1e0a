/*
 * Drives the appointment screens end to end under Robolectric against the in-process StubServer.
 * Each test logs in the demo account, builds the activities it needs, taps views and polls with
 * waitFor until lists, toasts or started intents appear. It then checks both the UI and the
 * server's live State. An activity started by a screen is read back with started and rebuilt from
 * that intent, so one test can walk from the main tab into class details, the evaluation form or
 * the comments. List rows come from the adapter of the view with id rv, and page finds nested
 * pager fragments. Some tests stop and restart StubServer to make requests fail.
 */
package com.velrario.lgfd.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import cn.jzvd.Jzvd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.velrario.lgfd.JobTestCase;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.api.service.AppConstant;
import com.velrario.lgfd.mvp.model.api.service.CommonService;
import com.velrario.lgfd.mvp.model.entity.MessagesBean;
import com.velrario.lgfd.mvp.model.entity.TeacherCommentsBean;
import com.velrario.lgfd.mvp.model.entity.WaitAppointBean;
import com.velrario.lgfd.mvp.ui.activity.ClassDetailsActivity;
import com.velrario.lgfd.mvp.ui.activity.MainActivity;
import com.velrario.lgfd.mvp.ui.activity.MessageActivity;
import com.velrario.lgfd.mvp.ui.activity.StudentEvaluationActivity;
import com.velrario.lgfd.mvp.ui.activity.StudyReportActivity;
import com.velrario.lgfd.mvp.ui.activity.TeacherCommentsActivity;
import com.velrario.lgfd.mvp.ui.fragment.AppointmentFragment;
import com.velrario.lgfd.mvp.ui.fragment.HistoryClassFragment;
import com.velrario.lgfd.mvp.ui.fragment.WaitClassFragment;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import server.State;
import server.StubServer;

/** The appointment tab, class details, evaluation and teacher comments, and their rules. */
public class ClassJobsTest extends JobTestCase {

    @Test
    public void appointmentTabListsWaitingAndPastClassesAndTheButtonAsksToContactTheAdviser() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            tap(main.get().findViewById(R.id.ll_tabAppointment));
            // The seeded wait list holds only a3, and the history page lists a2 then a1.
            waitFor("the wait list", () -> ids(page(main.get(), WaitClassFragment.class)).equals(List.of("a3")));
            tap(main.get().findViewById(R.id.fl_historyClass));
            waitFor("the history list", () -> ids(page(main.get(), HistoryClassFragment.class)).equals(List.of("a2", "a1")));
            // With classes listed, the appointment button shows a toast asking the student to
            // contact their course adviser or head teacher.
            tap(main.get().findViewById(R.id.tv_appointment));
            assertNotNull(withText(decor(main.get()), "请联系您的课程顾问或者班主任预约课程"));
        }
    }

    @Test
    public void classDetailsFromAWaitRowDownloadsTheMaterialAndCancels() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        // pkg is the live State object, so its num can be read again after the cancellation to see
        // the hour that comes back.
        State.Pkg pkg = StubServer.state().account(DEMO_PHONE).packages.get(0);
        int hours = pkg.num;
        // Deleting any earlier copy makes the later %PDF check prove that the material was
        // downloaded in this run.
        new File(AppConstant.pdfPath, "a3.pdf").delete();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            tap(main.get().findViewById(R.id.ll_tabAppointment));
            waitFor("the wait list", () -> ids(page(main.get(), WaitClassFragment.class)).size() == 1);
            // Opening row 0 starts ClassDetailsActivity, and the test rebuilds it from the intent
            // that was recorded.
            clickRow(page(main.get(), WaitClassFragment.class).getView(), 0);
            try (ActivityController<ClassDetailsActivity> details = Robolectric.buildActivity(ClassDetailsActivity.class,
                    started(ClassDetailsActivity.class)).setup()) {
                View screen = decor(details.get());
                waitFor("the details", () -> withText(screen, "等待上课") != null);
                // A class that is still waiting shows the cancel row.
                assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_cancelCourse).getVisibility());

                tap(screen.findViewById(R.id.ll_checkTextbook));
                waitFor("the viewer", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
                Intent viewer = nextStarted();
                assertEquals(Intent.ACTION_VIEW, viewer.getAction());
                // The viewer gets a FileProvider content URI that maps onto pdfPath/a3.pdf, not a
                // file URI.
                assertEquals("content://com.velrario.lgfd.fileProvider/lgfd/pdf/a3.pdf", viewer.getData().toString());
                assertEquals("application/pdf", viewer.getType());
                assertTrue(new String(Files.readAllBytes(new File(AppConstant.pdfPath, "a3.pdf").toPath())).startsWith("%PDF"));

                // Cancel opens a confirmation, and btn_confirm sends the request; on success the
                // activity finishes.
                tap(screen.findViewById(R.id.tv_cancelCourse));
                tap(screen.findViewById(R.id.btn_confirm));
                waitFor("the cancellation", () -> details.get().isFinishing());
                assertEquals("取消课程成功", ShadowToast.getTextOfLatestToast());
            }
            // Closing details makes the wait list reload, and a3 is no longer in it.
            waitFor("the wait list to refresh", () -> ids(page(main.get(), WaitClassFragment.class)).isEmpty());
            assertTrue(lesson("a3").cancelled);
            // Cancelling gives one class hour back to the first package.
            assertEquals(hours + 1, pkg.num);
        }
    }

    @Test
    public void aPastClassIsEvaluatedFromItsDetails() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        // Receiver counts refresh_earn_bean posts so the evaluation's reward event can be checked.
        // It is unregistered in finally so that later tests do not feed it.
        Receiver receiver = new Receiver();
        EventBus.getDefault().register(receiver);
        try (ActivityController<ClassDetailsActivity> details = Robolectric.buildActivity(ClassDetailsActivity.class,
                new Intent(app(), ClassDetailsActivity.class).putExtra("courseId", "a2")).setup()) {
            View screen = decor(details.get());
            waitFor("the details", () -> withText(screen, "已完成") != null);
            tap(screen.findViewById(R.id.ll_afterClassEvaluation));
            Intent request = started(StudentEvaluationActivity.class);
            // The form gets the class's teacher id from details.
            assertEquals("1", request.getStringExtra("teacherId"));
            try (ActivityController<StudentEvaluationActivity> form = Robolectric.buildActivity(StudentEvaluationActivity.class, request).setup()) {
                View page = decor(form.get());
                ViewGroup tags = page.findViewById(R.id.flowlayout);
                // The six tags load from the server before any of them can be tapped.
                waitFor("the tags", () -> tags.getChildCount() == 6);
                tap(tags.getChildAt(1));
                // The tags at positions 1 and 3 are stored as labels "2" and "4", one more than
                // their positions.
                tap(tags.getChildAt(3));
                for (int bar : new int[] {R.id.bar01, R.id.bar02, R.id.bar03}) {
                    // The fifth child of each of the three bars is its fifth star, so every score
                    // is 5 and comp comes out as 5.0.
                    tap(((ViewGroup) page.findViewById(bar)).getChildAt(4));
                }
                ((EditText) page.findViewById(R.id.et)).setText("老师讲得很清楚，孩子进步很大。");
                tap(page.findViewById(R.id.tv_submit));
                waitFor("the evaluation", () -> form.get().isFinishing());
                assertEquals("您的课后评价已经完成", ShadowToast.getTextOfLatestToast());
                assertEquals(1, receiver.earnBean);
                State.Evaluation saved = lesson("a2").evaluation;
                assertEquals(List.of("2", "4"), saved.labels());
                assertEquals(5.0, saved.comp(), 0);
                // Hands RESULT_OK back to details, which then counts the class as evaluated.
                // Because of that, the next tap below shows the already-evaluated toast instead of
                // opening the form.
                shadowOf(details.get()).receiveResult(request, Activity.RESULT_OK, null);
            }
            tap(screen.findViewById(R.id.ll_afterClassEvaluation));
            assertEquals("已经评价过了", ShadowToast.getTextOfLatestToast());
        } finally {
            EventBus.getDefault().unregister(receiver);
        }
    }

    @Test
    public void aClassMessageLeadsToPlaybackAndTheTeachersComments() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        Intent toDetails;
        try (ActivityController<MessageActivity> messages = Robolectric.buildActivity(MessageActivity.class).setup()) {
            // Message rows are MessagesBean.ListBean, and the class message for a1 is matched by
            // its opera_id.
            waitFor("the messages", () -> !rows(decor(messages.get())).isEmpty());
            List<?> rows = rows(decor(messages.get()));
            // row ends as the last index whose opera_id is a1.
            int row = -1;
            for (int i = 0; i < rows.size(); i++) {
                if ("a1".equals(((MessagesBean.ListBean) rows.get(i)).getOpera_id())) {
                    row = i;
                }
            }
            clickRow(decor(messages.get()), row);
            // The message tap starts details for a1, and that intent is reused after the message
            // screen has closed.
            toDetails = started(ClassDetailsActivity.class);
        }
        try (ActivityController<ClassDetailsActivity> details = Robolectric.buildActivity(ClassDetailsActivity.class, toDetails).setup()) {
            View screen = decor(details.get());
            waitFor("the details", () -> withText(screen, "已完成") != null);
            tap(screen.findViewById(R.id.ll_coursePlayback));
            // Playback sets Jzvd.CURRENT_JZVD to a player whose URL ends in the lesson's mp4.
            // releaseAllVideos stops it before the next tap.
            assertNotNull(Jzvd.CURRENT_JZVD);
            assertTrue(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl().toString().endsWith("/files/video/a1.mp4"));
            Jzvd.releaseAllVideos();
            tap(screen.findViewById(R.id.ll_teacherComments));
            try (ActivityController<TeacherCommentsActivity> comments = Robolectric.buildActivity(TeacherCommentsActivity.class,
                    started(TeacherCommentsActivity.class)).setup()) {
                // Class a1 has exactly one teacher comment.
                waitFor("the comment", () -> rows(decor(comments.get())).size() == 1);
                assertNotNull(withText(decor(comments.get()), "发音进步很大，课堂上能主动开口，继续保持。"));
            }
        }
        try (ActivityController<StudyReportActivity> report = Robolectric.buildActivity(StudyReportActivity.class).setup()) {
            // The study report lists every teacher comment, two in all, and the first one is not
            // a1's.
            waitFor("all comments", () -> rows(decor(report.get())).size() == 2);
            assertEquals("单词掌握得不错，句型还需多练习。", ((TeacherCommentsBean.ListBean) rows(decor(report.get())).get(0)).getEvaluate());
            // With the server stopped, a pull to refresh must fail yet keep both rows and bring
            // the layout back to idle.
            StubServer.stop();
            SmartRefreshLayout srl = report.get().findViewById(R.id.srl);
            srl.autoRefresh();
            settle(srl, () -> rows(decor(report.get())).size() == 2);
        }
    }

    @Test
    public void theBookingButtonOffersTheFreePackageThenABuyRequest() throws Exception {
        State.Account student = StubServer.state().account(DEMO_PHONE);
        // Dropping packages of type 3 or lower and all lessons leaves an empty wait list. The tab
        // then shows the trial booking button and hides tv_appointment.
        student.packages.removeIf(k -> k.type <= 3);
        StubServer.state().lessons.clear();
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            tap(main.get().findViewById(R.id.ll_tabAppointment));
            waitFor("the empty wait list", () -> withText(decor(main.get()), "预约试听") != null);
            assertEquals(View.GONE, main.get().findViewById(R.id.tv_appointment).getVisibility());
            tap(withText(decor(main.get()), "预约试听"));
            // Before the trial is used, the booking button opens a popup with tv_receive for the
            // free package.
            assertNotNull(decor(main.get()).findViewById(R.id.tv_receive));

            // Marks the trial as used on the server, and getUserInfo reloads it so is_audition
            // becomes "1". The same button then files a buy request instead.
            student.audition = true;
            main.get().getUserInfo();
            waitFor("the user info", () -> "1".equals(main.get().userInfoBean.getIs_audition()));
            tap(withText(decor(main.get()), "预约试听"));
            waitFor("the buy request", () -> withText(decor(main.get()), "申请已提交") != null);
            assertEquals(1, StubServer.state().buyRequests.size());
        }
    }

    @Test
    public void classListsPageAndFinishPullAndLoadMore() throws Exception {
        // Adds h0..h22, each one day earlier than a1, giving 25 past classes: 20 on page 1 and 5
        // on page 2.
        copies(lesson("a1"), "h", -86400L);
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            tap(main.get().findViewById(R.id.ll_tabAppointment));
            waitFor("the tab", () -> main.get().findViewById(R.id.fl_historyClass) != null);
            tap(main.get().findViewById(R.id.fl_historyClass));
            waitFor("page 1", () -> ids(page(main.get(), HistoryClassFragment.class)).size() == 20);
            SmartRefreshLayout srl = page(main.get(), HistoryClassFragment.class).getView().findViewById(R.id.srl);
            // A load-more while the server is stopped keeps the 20 rows. After the restart, the
            // next load-more still fetches page 2, whose last row is h22, the oldest copy.
            StubServer.stop();
            srl.autoLoadMore();
            settle(srl, () -> ids(page(main.get(), HistoryClassFragment.class)).size() == 20);
            StubServer.start();
            srl.autoLoadMore();
            settle(srl, () -> ids(page(main.get(), HistoryClassFragment.class)).size() == 25);
            assertEquals("h22", ids(page(main.get(), HistoryClassFragment.class)).get(24));
            // A refresh goes back to page 1, so the list drops to 20 rows.
            srl.autoRefresh();
            settle(srl, () -> ids(page(main.get(), HistoryClassFragment.class)).size() == 20);
        }
    }

    @Test
    public void theClassPagesComeBackWithTheTabsView() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            tap(main.get().findViewById(R.id.ll_tabAppointment));
            waitFor("the wait list", () -> ids(page(main.get(), WaitClassFragment.class)).equals(List.of("a3")));
            Fragment tab = page(main.get(), AppointmentFragment.class);
            // Detaching and then attaching the tab destroys and rebuilds its view. The wait list
            // must then be found inside the tab's new view with its rows loaded again.
            main.get().getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
            main.get().getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
            waitFor("the wait list in the tab's new view", () -> {
                WaitClassFragment waiting = page(main.get(), WaitClassFragment.class);
                // Walks up the parents of the wait list's view to see whether it hangs under the
                // tab's current view.
                for (View v = waiting.getView(); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                    if (v == tab.getView()) {
                        return ids(waiting).equals(List.of("a3"));
                    }
                }
                return false;
            });
        }
    }

    @Test
    public void aProfileRefreshReloadsTheWaitListFromItsFirstPage() throws Exception {
        // Adds w0..w22, each one day after a3, so the wait list holds 24 classes: 20 at first,
        // then 4 more after load-more.
        copies(lesson("a3"), "w", 86400L);
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            tap(main.get().findViewById(R.id.ll_tabAppointment));
            waitFor("page 1", () -> ids(page(main.get(), WaitClassFragment.class)).size() == 20);
            SmartRefreshLayout srl = page(main.get(), WaitClassFragment.class).getView().findViewById(R.id.srl);
            srl.autoLoadMore();
            settle(srl, () -> ids(page(main.get(), WaitClassFragment.class)).size() == 24);
            // A refresh_mine event with an empty payload must reload the list from page 1, back to
            // 20 rows.
            EventBus.getDefault().post("", "refresh_mine");
            settle(srl, () -> ids(page(main.get(), WaitClassFragment.class)).size() == 20);
        }
    }

    @Test
    public void tapsBeforeTheClassDetailsHaveLoadedDoNothing() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        // Stopping the server before details open makes the details request fail, which shows a
        // toast.
        StubServer.stop();
        try (ActivityController<ClassDetailsActivity> details = Robolectric.buildActivity(ClassDetailsActivity.class,
                new Intent(app(), ClassDetailsActivity.class).putExtra("courseId", "a2")).setup()) {
            waitFor("the failed request", () -> ShadowToast.getTextOfLatestToast() != null);
            // None of the four rows may start an activity or finish details while no class data
            // has loaded.
            for (int id : new int[] {R.id.ll_checkTextbook, R.id.ll_afterClassEvaluation, R.id.ll_teacherComments, R.id.ll_coursePlayback}) {
                tap(details.get().findViewById(id));
            }
            assertNull(nextStarted());
            assertFalse(details.get().isFinishing());
        }
    }

    @Test
    public void cancellingAnotherStudentsOrAFinishedClassIsRefused() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        // Calls the cancel endpoint directly through the app's Retrofit service, without the UI.
        CommonService service = ArmsUtils.obtainAppComponentFromContext(app()).repositoryManager().obtainRetrofitService(CommonService.class);
        // a3 now belongs to another user and a2 is finished. Both cancellations must get 400,
        // leave the lesson uncancelled and give no hour back, so the first package keeps 10.
        lesson("a3").userId = "someone else";
        for (String id : new String[] {"a3", "a2"}) {
            HashMap<String, Object> map = new HashMap<>(Map.of("appoint_id", id));
            assertEquals(400, service.cancelCourse(map).blockingFirst().getCode());
            assertFalse(lesson(id).cancelled);
        }
        assertEquals(10, StubServer.state().account(DEMO_PHONE).packages.get(0).num);
    }

    @Test
    public void anEvaluationWithoutStarsIsRefused() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        Intent request = new Intent(app(), StudentEvaluationActivity.class).putExtra("courseId", "a2").putExtra("teacherId", "1");
        try (ActivityController<StudentEvaluationActivity> form = Robolectric.buildActivity(StudentEvaluationActivity.class, request).setup()) {
            View page = decor(form.get());
            ViewGroup tags = page.findViewById(R.id.flowlayout);
            waitFor("the tags", () -> tags.getChildCount() == 6);
            // A tag and some text are given but no stars, so submit stops at the professionalism
            // rating toast and nothing is saved.
            tap(tags.getChildAt(0));
            ((EditText) page.findViewById(R.id.et)).setText("老师讲得很清楚，孩子进步很大。");
            tap(page.findViewById(R.id.tv_submit));
            assertEquals("请为老师的专业程度做出评分", ShadowToast.getTextOfLatestToast());
            assertFalse(form.get().isFinishing());
            assertNull(lesson("a2").evaluation);
        }
    }

    /** A tap, then the main looper runs (ButterKnife takes the next tap only after that). */
    private static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Counts the "refresh_earn_bean" events. */
    public static class Receiver {
        /**
         * Number of tagged events received since registration; it is never reset.
         */
        int earnBean;

        @Subscriber(tag = "refresh_earn_bean")
        public void earnBean(Object event) {
            earnBean++;
        }
    }

    /** 23 more classes like the given one, ids prefix0..prefix22, each a step of seconds after the last. */
    private static void copies(State.Lesson like, String prefix, long step) {
        // Each copy shares user, package, teacher, time slot and knowledge name with the source;
        // only id and start differ. For example, step 86400 puts prefix0 one day after like.start
        // and prefix22 twenty-three days after it.
        for (int i = 0; i < 23; i++) {
            State.Lesson l = new State.Lesson();
            l.id = prefix + i;
            l.userId = like.userId;
            l.packageId = like.packageId;
            l.teacherId = like.teacherId;
            l.timeId = like.timeId;
            l.knowledgeName = like.knowledgeName;
            l.start = like.start + (i + 1) * step;
            StubServer.state().lessons.add(l);
        }
    }

    private static State.Lesson lesson(String id) {
        // Returns the live State object, so a test can both change a lesson and see what requests
        // did to it. orElseThrow fails the test for an unknown id.
        return StubServer.state().lessons.stream().filter(l -> l.id.equals(id)).findFirst().orElseThrow();
    }

    private static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The next started activity of that class (others started before it are skipped). */
    private static Intent started(Class<?> type) {
        // Each nextStarted call consumes one recorded start, so any skipped intents are gone for
        // later calls. Running out of starts fails with the class name.
        Intent intent;
        do {
            intent = nextStarted();
            assertNotNull("nothing started " + type.getSimpleName(), intent);
        } while (intent.getComponent() == null || !intent.getComponent().getClassName().equals(type.getName()));
        return intent;
    }

    /** Runs the looper with time going on until the refresh layout is idle again and the list holds. */
    private static void settle(SmartRefreshLayout srl, java.util.function.BooleanSupplier list) throws InterruptedException {
        waitFor("the refresh layout", () -> {
            // Advancing the clock 100 ms on each check lets the layout's animations and delayed
            // finish run. The list is only checked once the state is back to None.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return srl.getState() == RefreshState.None && list.getAsBoolean();
        });
    }

    /** The fragment of that type among the activity's fragments and their own pages. */
    static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        // Searches only one level of child fragments, which reaches the pages inside the tab. It
        // returns null while the fragment is not yet added, and ids turns that into an empty list.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return type.cast(child);
                }
            }
        }
        return null;
    }

    private static List<?> rows(View root) {
        // Gives an empty list when there is no root or no rv, so waitFor conditions can be polled
        // before the page exists.
        RecyclerView rv = root == null ? null : root.findViewById(R.id.rv);
        return rv == null ? List.of() : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    private static List<String> ids(Fragment page) {
        // Rows are cast to WaitAppointBean.ListBean, which both the wait page and the history page
        // use.
        return rows(page == null ? null : page.getView()).stream().map(r -> ((WaitAppointBean.ListBean) r).getAppoint_id()).collect(Collectors.toList());
    }

    private static void clickRow(View root, int position) {
        RecyclerView rv = root.findViewById(R.id.rv);
        // A fixed 720x1280 measure and layout is done here so that a view holder exists for the
        // position before it is tapped.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        tap(rv.findViewHolderForAdapterPosition(position).itemView);
    }
}
