/*
 * Drives the teacher details screen and the booking chain (details, materials, sub-levels, course)
 * under Robolectric against the in-memory State behind StubServer. Each screen is built from the
 * intent that the previous one started, read with nextStarted. Results are handed back with
 * receiveResult, so no real back stack is involved. The tests check what the screens show and also
 * the State they change: its lesson list and package p1's hours. State is changed in place before
 * a screen is built, and what the screens load in these tests follows those changes. The helpers
 * at the end find recycler rows, tap views and idle the main looper. selectSlots,
 * pickNaturalPhonics and pickCourse combine into the booking path.
 */
package com.velrario.lgfd.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrario.lgfd.JobTestCase;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.entity.SelectedCourseBean;
import com.velrario.lgfd.mvp.model.entity.TeacherDetailsBean;
import com.velrario.lgfd.mvp.model.entity.WaitAppointBean;
import com.velrario.lgfd.mvp.ui.activity.BigPhotoActivity;
import com.velrario.lgfd.mvp.ui.activity.ChooseTeacherActivity;
import com.velrario.lgfd.mvp.ui.activity.ChooseingCourseActivity;
import com.velrario.lgfd.mvp.ui.activity.ChoosingTeachingMaterialsActivity;
import com.velrario.lgfd.mvp.ui.activity.ChoosingTeachingMaterialsNextActivity;
import com.velrario.lgfd.mvp.ui.activity.CourseBookingSuccessfulActivity;
import com.velrario.lgfd.mvp.ui.activity.MainActivity;
import com.velrario.lgfd.mvp.ui.activity.TeacherDetailsActivity;
import com.velrario.lgfd.mvp.ui.fragment.AppointmentFragment;
import com.velrario.lgfd.mvp.ui.fragment.CourseAppointmentFragment;
import com.velrario.lgfd.mvp.ui.fragment.WaitClassFragment;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import server.State;
import server.StubServer;

/** Teacher details, choosing a teacher for a package, booking classes through the chain; the booking rules. */
public class TeacherBookingJobsTest extends JobTestCase {
    /**
     * The teacher introduction that the details screen shows. Two tests wait for it to tell that
     * the details have loaded, and one of them waits again after the screen is recreated.
     */
    private static final String INTRODUCTION = "以听说带动读写：课前预习词汇，课中情景对话，课后复述巩固。";

    /**
     * Adds 20 evaluations of teacher 1 by the demo account, then expects 20 rows on the first page
     * and 21 after loading more, so the second page brings one row beyond the 20 added here.
     * tabAllDisplay 1 without a packageId is expected to hide the tab bar ll_tab. Tapping
     * certificate 1 hands pos 1 to BigPhotoActivity, which shows 2 photos starting at the second
     * one.
     */
    @Test
    public void teacherDetailsShowProfileIntroductionCertificatesPlaybackAndPagedEvaluations() throws Exception {
        State state = StubServer.state();
        for (int i = 0; i < 20; i++) {
            State.Lesson l = new State.Lesson();
            l.id = "e" + i;
            l.userId = state.account(DEMO_PHONE).userId;
            l.teacherId = "1";
            // Each time is now() minus 864000, less i again, so e0 is the latest and e19 the
            // earliest of these, and they keep a fixed order.
            l.evaluation = new State.Evaluation(List.of(), "评价" + i, 5, 5, 5, state.now() - 86400 * 10 - i);
            state.lessons.add(l);
        }
        Intent intent = new Intent(app(), TeacherDetailsActivity.class).putExtra("tabAllDisplay", 1).putExtra("teacherId", "1");
        try (ActivityController<TeacherDetailsActivity> details = Robolectric.buildActivity(TeacherDetailsActivity.class, intent).setup()) {
            View screen = details.get().getWindow().getDecorView();
            waitFor("the first page of evaluations", () -> rows(screen, R.id.rv_evaluate) == 20);
            for (String text : new String[] {"Emma", "资深英语老师", "课堂有趣", INTRODUCTION,
                    "发音标准•1", "Lesson 1 Excuse me!", "老师很耐心，讲解非常清楚，孩子很喜欢。"}) {
                assertNotNull(text, withText(screen, text));
            }
            assertEquals(View.GONE, screen.findViewById(R.id.ll_tab).getVisibility());
            SmartRefreshLayout srl = screen.findViewById(R.id.srl);
            assertTrue(srl.autoLoadMore());
            // Moves the main looper's clock on by a second, so that work the refresh layout posts
            // with a delay runs before the wait for the second page.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            waitFor("the second page", () -> rows(screen, R.id.rv_evaluate) == 21);

            row(screen, R.id.rv_certificate, 1).performClick();
            Intent big = nextStarted();
            assertEquals(1, big.getIntExtra("pos", -1));
            // BigPhotoActivity is built from the captured intent, because under Robolectric
            // startActivity only records it.
            try (ActivityController<BigPhotoActivity> photo = Robolectric.buildActivity(BigPhotoActivity.class, big).setup()) {
                RecyclerView rv = photo.get().findViewById(R.id.rv);
                idle();
                assertEquals(2, rv.getAdapter().getItemCount());
                assertEquals(1, ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition());
            }
        }
    }

    /**
     * Confirming before any teacher is picked only shows a toast and starts nothing. After row 1
     * is tapped, confirm opens teacher "2"'s details in booking mode (tabAllDisplay 0) and passes
     * on packageId p1.
     */
    @Test
    public void choosingATeacherForAPackageOpensItsDetailsForBooking() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        Intent intent = new Intent(app(), ChooseTeacherActivity.class).putExtra("packageId", "p1");
        try (ActivityController<ChooseTeacherActivity> choose = Robolectric.buildActivity(ChooseTeacherActivity.class, intent).setup()) {
            View screen = choose.get().getWindow().getDecorView();
            waitFor("the package's teachers", () -> rows(screen, R.id.rv) == 2);
            tap(screen.findViewById(R.id.tv_confirm));
            assertEquals("请选择老师", ShadowToast.getTextOfLatestToast());
            assertNull(nextStarted());
            tap(row(screen, R.id.rv, 1));
            tap(screen.findViewById(R.id.tv_confirm));
            Intent next = nextStarted();
            assertEquals(TeacherDetailsActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(0, next.getIntExtra("tabAllDisplay", -1));
            assertEquals("2", next.getStringExtra("teacherId"));
            assertEquals("p1", next.getStringExtra("packageId"));
        }
    }

    /**
     * Books slots 0 and 1 of day 3 for package p1. The first slot goes down the level chain and
     * takes course 2 through its details part. The second takes the first course of the material
     * at position 1. The package then has two hours fewer, one per slot. The wait list is compared
     * whole and in order, including the repeated 第5课.
     */
    @Test
    public void bookingTwoSlotsThroughTheChainTakesTheHoursAndFillsTheWaitList() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        State.Pkg p1 = p1();
        // p1 is the live State object, so after the booking its num shows the hours taken by the
        // server side.
        int hours = p1.num;
        Intent materials = selectSlots(0, 1);
        try (ActivityController<ChoosingTeachingMaterialsActivity> choosing = Robolectric.buildActivity(ChoosingTeachingMaterialsActivity.class, materials).setup()) {
            View screen = choosing.get().getWindow().getDecorView();
            waitFor("the slots", () -> rows(screen, R.id.rv) == 2);
            // slot 1: the level 新概念英语, then 第一册's Lesson 1-6, then 第5课 by its details
            tap(child(screen, 0, 0));
            Intent nextIntent = nextStarted();
            try (ActivityController<ChoosingTeachingMaterialsNextActivity> next = Robolectric.buildActivity(ChoosingTeachingMaterialsNextActivity.class, nextIntent).setup()) {
                View nextScreen = next.get().getWindow().getDecorView();
                waitFor("the sub-levels", () -> rows(nextScreen, R.id.rv) == 2);
                // The slot's time comes from the json path in the form "date time", for example
                // "2030-01-07 10:00". The row must then read "2030-01-07 （" … "） 10:00"; the text
                // between the brackets is not checked.
                String slot = new Gson().fromJson(nextIntent.getStringExtra("json"), SelectedCourseBean.class).getTime();
                String shown = ((TextView) row(nextScreen, R.id.rv, 0).findViewById(R.id.tv_time)).getText().toString();
                assertTrue(shown, shown.startsWith(slot.split(" ")[0] + " （") && shown.endsWith("） " + slot.split(" ")[1]));
                tap(child(nextScreen, 0, 0));
                Intent courseIntent = nextStarted();
                // The course result goes to the sub-level screen first. That screen finishes, and
                // its own result intent is then passed to the materials screen as the answer to
                // nextIntent, in that order.
                shadowOf(next.get()).receiveResult(courseIntent, Activity.RESULT_OK, pickCourse(courseIntent, 2, true));
                assertTrue(next.get().isFinishing());
                shadowOf(choosing.get()).receiveResult(nextIntent, Activity.RESULT_OK, shadowOf(next.get()).getResultIntent());
            }
            // slot 2: the material 自然拼读, then 字母与发音
            pickNaturalPhonics(choosing.get(), 1);
            tap(screen.findViewById(R.id.tv_reservation));
            Intent[] success = new Intent[1];
            // The success screen may start only after the booking request returns, so the wait
            // keeps polling nextStarted. The one-element array carries the intent out of the
            // lambda.
            waitFor("the success screen", () -> (success[0] = nextStarted()) != null);
            assertEquals(CourseBookingSuccessfulActivity.class.getName(), success[0].getComponent().getClassName());
            try (ActivityController<CourseBookingSuccessfulActivity> done = Robolectric.buildActivity(CourseBookingSuccessfulActivity.class, success[0]).setup()) {
                View doneScreen = done.get().getWindow().getDecorView();
                idle();
                assertEquals(2, rows(doneScreen, R.id.rv));
                assertNotNull(withText(doneScreen, "第5课"));
                assertNotNull(withText(doneScreen, "字母与发音"));
            }
        }
        assertEquals(hours - 2, p1.num);
        // A new MainActivity reads the wait list from the server, and waiting polls it from the
        // Appointment tab.
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            tap(main.get().findViewById(R.id.ll_tabAppointment));
            waitFor("the wait list", () -> waiting(main.get()).equals(List.of("第5课", "第5课", "字母与发音")));
        }
    }

    /**
     * Starts with a path that holds only level E1. Opening sub-level row 0 hands on [E1, E111].
     * After a RESULT_CANCELED with no data, opening row 1 must hand on [E1, E112] and not [E1,
     * E111, E112], so a level that is backed out of must not stay in the screen's path.
     * ChooseingCourseActivity is checked the same way with E11 and E12.
     */
    @Test
    public void aLevelBackedOutOfLeavesTheScreensPathAsItWas() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        SelectedCourseBean path = new SelectedCourseBean();
        path.setTime("2030-01-07 10:00");
        path.getListLevel().add(new SelectedCourseBean.levelBean("E1", "新概念英语"));
        String json = new Gson().toJson(path);
        Intent nextIntent = new Intent(app(), ChoosingTeachingMaterialsNextActivity.class).putExtra("teacherId", "1").putExtra("json", json);
        try (ActivityController<ChoosingTeachingMaterialsNextActivity> next = Robolectric.buildActivity(ChoosingTeachingMaterialsNextActivity.class, nextIntent).setup()) {
            View screen = next.get().getWindow().getDecorView();
            waitFor("the sub-levels", () -> rows(screen, R.id.rv) == 2);
            tap(child(screen, 0, 0));
            Intent abandoned = nextStarted();
            assertEquals(List.of("E1", "E111"), levels(abandoned));
            // A cancelled result with null data is how a backed-out screen returns.
            shadowOf(next.get()).receiveResult(abandoned, Activity.RESULT_CANCELED, null);
            tap(child(screen, 0, 1));
            assertEquals(List.of("E1", "E112"), levels(nextStarted()));
        }
        Intent courseIntent = new Intent(app(), ChooseingCourseActivity.class).putExtra("json", json);
        try (ActivityController<ChooseingCourseActivity> course = Robolectric.buildActivity(ChooseingCourseActivity.class, courseIntent).setup()) {
            View screen = course.get().getWindow().getDecorView();
            waitFor("the levels", () -> rows(screen, R.id.rv) == 2);
            tap(row(screen, R.id.rv, 0));
            Intent abandoned = nextStarted();
            assertEquals(List.of("E1", "E11"), levels(abandoned));
            shadowOf(course.get()).receiveResult(abandoned, Activity.RESULT_CANCELED, null);
            tap(row(screen, R.id.rv, 1));
            assertEquals(List.of("E1", "E12"), levels(nextStarted()));
        }
    }

    /**
     * subList(7, 15).clear() removes entries 7 to 14 of the 15 days, leaving 7. The bean is the
     * activity's own field, changed in place and given again to the CourseAppointmentFragment
     * page. Day 3 and slot 0 must still be selectable, which makes the count 1.
     */
    @Test
    public void aTeacherWithFewerDaysOffersTheSlotsOfEachDay() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        Intent intent = new Intent(app(), TeacherDetailsActivity.class).putExtra("tabAllDisplay", 0).putExtra("teacherId", "1").putExtra("packageId", "p1");
        try (ActivityController<TeacherDetailsActivity> details = Robolectric.buildActivity(TeacherDetailsActivity.class, intent).setup()) {
            View screen = details.get().getWindow().getDecorView();
            waitFor("the days", () -> rows(screen, R.id.rv_day) == 15);
            TeacherDetailsBean week = details.get().teacherDetailsBean;
            week.getAppoint_time_list().subList(7, 15).clear();
            page(details.get(), CourseAppointmentFragment.class).setData(week);
            idle();
            assertEquals(7, rows(screen, R.id.rv_day));
            tap(row(screen, R.id.rv_day, 3));
            tap(row(screen, R.id.rv_time, 0));
            assertEquals("1", ((TextView) screen.findViewById(R.id.tv_selectNum)).getText().toString());
        }
    }

    /**
     * Runs once in view-only mode (1) and once in booking mode (0), recreating the activity each
     * time. screen is read after recreate() because the controller then holds a new activity. In
     * booking mode the days and teacherDetailsBean must be loaded again, and booking from the
     * recreated screen must still open the materials screen.
     */
    @Test
    public void teacherDetailsComeBackWhenTheScreenIsRecreated() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        for (int tabs : new int[] {1, 0}) {
            Intent intent = new Intent(app(), TeacherDetailsActivity.class).putExtra("tabAllDisplay", tabs).putExtra("teacherId", "1").putExtra("packageId", "p1");
            try (ActivityController<TeacherDetailsActivity> details = Robolectric.buildActivity(TeacherDetailsActivity.class, intent).setup()) {
                waitFor("the introduction", () -> withText(details.get().getWindow().getDecorView(), INTRODUCTION) != null);
                details.recreate();
                View screen = details.get().getWindow().getDecorView();
                waitFor("the introduction again", () -> withText(screen, INTRODUCTION) != null
                        && (tabs == 1 || rows(screen, R.id.rv_day) == 15 && details.get().teacherDetailsBean != null));
                if (tabs == 0) {
                    tap(row(screen, R.id.rv_day, 3));
                    tap(row(screen, R.id.rv_time, 0));
                    tap(screen.findViewById(R.id.tv_reservation));
                    assertEquals(ChoosingTeachingMaterialsActivity.class.getName(), nextStarted().getComponent().getClassName());
                }
            }
        }
    }

    /**
     * A lesson of another user is placed on the chosen slot's start time after the details screen
     * has offered it, so the booking collides. Only that added lesson is in the list afterwards
     * and p1 keeps its hours. Then, with p1 cut to 1 hour, two slots are refused: no lesson is
     * added and num stays 1.
     */
    @Test
    public void aTakenSlotOrAPackageWithoutEnoughHoursIsRefusedWithItsMessage() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        State state = StubServer.state();
        int lessons = state.lessons.size(), hours = p1().num;
        Intent materials = selectSlots(0);
        State.Lesson other = new State.Lesson();
        other.id = "x1";
        other.userId = "someone else";
        other.teacherId = "1";
        // The materials intent carries the slot's start as a string of a long, and that is the
        // value the colliding lesson needs.
        other.start = Long.parseLong(materials.getStringExtra("time"));
        state.lessons.add(other);
        assertEquals("该时间已被预约", refusal(materials, 1));
        assertEquals(lessons + 1, state.lessons.size());
        assertEquals(hours, p1().num);

        state.lessons.remove(other);
        p1().num = 1;
        assertEquals("课时不足", refusal(selectSlots(0, 1), 2));
        assertEquals(lessons, state.lessons.size());
        assertEquals(1, p1().num);
    }

    /** Picks 自然拼读 / 字母与发音 for each slot of the materials screen, books, and gives the toast; nothing more opens. */
    private static String refusal(Intent materials, int slots) throws Exception {
        try (ActivityController<ChoosingTeachingMaterialsActivity> choosing = Robolectric.buildActivity(ChoosingTeachingMaterialsActivity.class, materials).setup()) {
            View screen = choosing.get().getWindow().getDecorView();
            waitFor("the slots", () -> rows(screen, R.id.rv) == slots);
            for (int i = 0; i < slots; i++) {
                pickNaturalPhonics(choosing.get(), i);
            }
            // Clears earlier toasts, such as those from selection, so that the wait below only
            // ends on the booking's own refusal.
            ShadowToast.reset();
            tap(screen.findViewById(R.id.tv_reservation));
            waitFor("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
            // A refusal must not start the success screen or any other.
            assertNull(nextStarted());
            return ShadowToast.getTextOfLatestToast();
        }
    }

    /** Teacher 1's details for package p1 with all tabs: taps the given slots of day 3 (no class yet), then books; the next intent. */
    private static Intent selectSlots(int... slots) throws Exception {
        Intent intent = new Intent(app(), TeacherDetailsActivity.class).putExtra("tabAllDisplay", 0).putExtra("teacherId", "1").putExtra("packageId", "p1");
        try (ActivityController<TeacherDetailsActivity> details = Robolectric.buildActivity(TeacherDetailsActivity.class, intent).setup()) {
            View screen = details.get().getWindow().getDecorView();
            waitFor("the days", () -> rows(screen, R.id.rv_day) == 15);
            // Booking before any time is chosen must give only a toast; the intent read at the end
            // comes from the second tap.
            tap(screen.findViewById(R.id.tv_reservation));
            assertEquals("请先选择上课时间", ShadowToast.getTextOfLatestToast());
            tap(row(screen, R.id.rv_day, 3));
            for (int slot : slots) {
                tap(row(screen, R.id.rv_time, slot));
            }
            // The count label must match the number of slots tapped, for example "2" for
            // selectSlots(0, 1).
            assertEquals(String.valueOf(slots.length), ((TextView) screen.findViewById(R.id.tv_selectNum)).getText().toString());
            tap(screen.findViewById(R.id.tv_reservation));
            return nextStarted();
        }
    }

    /** On the materials screen: opens the slot's row, taps the material 自然拼读 and picks its first course. */
    private static void pickNaturalPhonics(ChoosingTeachingMaterialsActivity choosing, int slot) throws Exception {
        View screen = choosing.getWindow().getDecorView();
        // Slot 0's row already shows its materials; any later slot must first be opened through
        // its ll_parent.
        if (slot > 0) {
            tap(row(screen, R.id.rv, slot).findViewById(R.id.ll_parent));
        }
        // Position 1 of the slot's nested list is the material whose first course is picked next.
        tap(child(screen, slot, 1));
        Intent courseIntent = nextStarted();
        shadowOf(choosing).receiveResult(courseIntent, Activity.RESULT_OK, pickCourse(courseIntent, 0, false));
        idle();
    }

    /** Runs ChooseingCourseActivity from its intent, taps the row (or its details part), confirms the popup; the result. */
    private static Intent pickCourse(Intent intent, int pos, boolean byDetails) throws Exception {
        try (ActivityController<ChooseingCourseActivity> course = Robolectric.buildActivity(ChooseingCourseActivity.class, intent).setup()) {
            View screen = course.get().getWindow().getDecorView();
            // Waits until row pos exists, since row() fails on a position that has no holder.
            waitFor("the courses", () -> rows(screen, R.id.rv) > pos);
            View row = row(screen, R.id.rv, pos);
            tap(byDetails ? row.findViewById(R.id.ll_details) : row);
            tap(screen.findViewById(R.id.tv_confirm));
            // The result is read through the shadow after confirm has set it; the controller then
            // closes the activity.
            assertEquals(Activity.RESULT_OK, shadowOf(course.get()).getResultCode());
            return shadowOf(course.get()).getResultIntent();
        }
    }

    /** The course names in the appointment tab's wait list. */
    private static List<String> waiting(MainActivity main) {
        AppointmentFragment tab = page(main, AppointmentFragment.class);
        WaitClassFragment page = tab == null ? null : page(tab, WaitClassFragment.class);
        // rows returns -1 when the list or its adapter is not there yet. In that case, or with no
        // page yet, an empty list comes back, so waitFor keeps polling.
        if (page != null && page.getView() != null && rows(page.getView(), R.id.rv) >= 0) {
            RecyclerView rv = page.getView().findViewById(R.id.rv);
            return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().stream()
                    .map(row -> ((WaitAppointBean.ListBean) row).getKnowledge_name()).collect(Collectors.toList());
        }
        return List.of();
    }

    /**
     * Returns the first fragment of the given type among the activity's own fragments, or null if
     * there is none.
     */
    private static <T extends Fragment> T page(FragmentActivity host, Class<T> type) {
        return host.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    /**
     * The same lookup in a fragment's child manager, for pages nested inside a tab.
     */
    private static <T extends Fragment> T page(Fragment host, Class<T> type) {
        return host.getChildFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    /** The level ids of the path that an intent hands on. */
    private static List<String> levels(Intent intent) {
        // Reads the json path that an intent hands on and keeps only its level ids, in path order.
        return new Gson().fromJson(intent.getStringExtra("json"), SelectedCourseBean.class).getListLevel().stream()
                .map(SelectedCourseBean.levelBean::getLevelID).collect(Collectors.toList());
    }

    private static State.Pkg p1() {
        // Throws if the demo account has no package p1; the object returned is the live one in
        // State.
        return StubServer.state().account(DEMO_PHONE).packages.stream().filter(k -> k.id.equals("p1")).findFirst().get();
    }

    private static void tap(View view) {
        // Idles so that work posted by the click, such as a new screen or adapter update, runs
        // before the next step.
        view.performClick();
        idle();
    }

    private static int rows(View screen, int id) {
        RecyclerView rv = screen.findViewById(id);
        // -1 tells a missing list or adapter apart from an empty one (0).
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static View row(View screen, int id, int pos) {
        RecyclerView rv = screen.findViewById(id);
        // Scrolls first so that the holder for pos is laid out; an unbound position gives a null
        // holder and fails here.
        rv.scrollToPosition(pos);
        idle();
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The material row (ll_child) inside a slot or parent-level row of the screen's list. */
    private static View child(View screen, int parent, int pos) {
        // Finds row parent in the screen's list, then row pos in the list inside that row. For
        // example, child(screen, 1, 1) is slot 1's material row 1.
        return row(row(screen, R.id.rv, parent), R.id.rv, pos).findViewById(R.id.ll_child);
    }
}
