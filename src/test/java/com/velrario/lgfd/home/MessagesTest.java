/*
 * Exercises MessageActivity under Robolectric against the in-process StubServer, checking both the
 * rows on screen and the server's own message records. The first test walks one session through
 * opening two kinds of message, deleting an unread one and marking all read, reading the server's
 * unread count after each step. The second test seeds enough extra messages to need a second page
 * and checks that paging stops there. Both log in first, then poll the adapter's data list with
 * waitFor, because replies arrive asynchronously.
 */
package com.velrario.lgfd.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrario.lgfd.JobTestCase;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.entity.MessagesBean;
import com.velrario.lgfd.mvp.ui.activity.ClassDetailsActivity;
import com.velrario.lgfd.mvp.ui.activity.MessageActivity;
import com.velrario.lgfd.mvp.ui.adapter.MessagesAdapter;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import server.State;
import server.StubServer;

/** The message list, and its paging. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MessagesTest extends JobTestCase {

    @Test
    public void messagesAreReadDeletedAndOpened() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        // This is the live list inside the stub's state, so later checks see the read and deleted
        // flags that the app's requests set.
        List<State.Msg> server = StubServer.state().account(DEMO_PHONE).messages;
        try (ActivityController<MessageActivity> screen = Robolectric.buildActivity(MessageActivity.class).setup()) {
            MessageActivity a = screen.get();
            RecyclerView rv = a.findViewById(R.id.rv);
            // waitFor keeps polling this same list reference, so every check below relies on the
            // adapter updating it in place.
            List<MessagesBean.ListBean> rows = ((MessagesAdapter) rv.getAdapter()).getData();
            waitFor("messages", () -> rows.size() == 5);

            int booking = indexOf(rows, "M02");
            String appointId = rows.get(booking).getOpera_id();
            row(rv, booking).performClick();
            Intent details = nextStarted();
            assertEquals(ClassDetailsActivity.class.getName(), details.getComponent().getClassName());
            assertEquals(appointId, details.getStringExtra("courseId"));
            // Every server message sharing the clicked row's operaId must end up read, and the
            // test polls because the request finishes after the click.
            waitFor("marked read", () -> server.stream().filter(m -> m.operaId.equals(appointId)).allMatch(m -> m.read));

            int announcement = indexOf(rows, "M06");
            String title = rows.get(announcement).getTitle();
            row(rv, announcement).performClick();
            Intent[] page = new Intent[1];
            // Unlike the booking row, this start is not taken at once, so the poll calls
            // nextStarted until an intent appears; the one-slot array lets the lambda hand it out.
            waitFor("announcement page", () -> (page[0] = nextStarted()) != null);
            assertEquals("3", page[0].getStringExtra("type"));
            assertEquals(title, page[0].getStringExtra("title"));

            // Status "0" marks an unread row, and "1" a read one (see the mark-all check below).
            // Deleting it takes the unread count from 3 to 2.
            int unread = rows.indexOf(rows.stream().filter(r -> "0".equals(r.getStatus())).findFirst().get());
            String deleted = rows.get(unread).getMsg_id();
            assertEquals(3L, unreadCount());
            row(rv, unread).performLongClick();
            // The long click opens a confirm dialog; idling lets it attach before btn_confirm is
            // looked up in the window's decor view.
            idle();
            a.getWindow().getDecorView().findViewById(R.id.btn_confirm).performClick();
            waitFor("row removed", () -> rows.size() == 4);
            assertTrue(server.stream().anyMatch(m -> m.id.equals(deleted) && m.deleted));
            assertEquals(2L, unreadCount());

            // tv_right marks everything read, which brings the count to 0 and hides the first
            // row's tv_isRead.
            a.findViewById(R.id.tv_right).performClick();
            waitFor("all read", () -> rows.stream().allMatch(r -> "1".equals(r.getStatus())));
            assertEquals(0L, unreadCount());
            assertEquals(View.INVISIBLE, row(rv, 0).findViewById(R.id.tv_isRead).getVisibility());
        }
    }

    @Test
    public void loadingMoreStopsAtTheLastPage() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        List<State.Msg> server = StubServer.state().account(DEMO_PHONE).messages;
        // 20 extra messages plus the 5 seeded ones make 25, which the app loads as a first page of
        // 20 and a second page of 5.
        for (int i = 0; i < 20; i++) {
            State.Msg m = new State.Msg();
            m.id = "extra" + i;
            m.type = "M01";
            m.title = m.text = m.operaId = "";
            server.add(m);
        }
        try (ActivityController<MessageActivity> screen = Robolectric.buildActivity(MessageActivity.class).setup()) {
            SmartRefreshLayout srl = screen.get().findViewById(R.id.srl);
            List<MessagesBean.ListBean> rows = ((MessagesAdapter) ((RecyclerView) screen.get().findViewById(R.id.rv)).getAdapter()).getData();
            waitFor("first page", () -> rows.size() == 20);
            assertTrue(srl.autoLoadMore());
            // Advances the main looper clock by a second, so delayed work started by the load-more
            // call gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            waitFor("last page", () -> rows.size() == 25);
            // Once all 25 are loaded, autoLoadMore must refuse to start another load.
            assertFalse("no load past the last page", srl.autoLoadMore());
            // 25 distinct ids shows that no row was loaded twice across the two pages.
            assertEquals(25, rows.stream().map(MessagesBean.ListBean::getMsg_id).distinct().count());
        }
    }

    /**
     * Calls the stub's unread-messages handler directly, with null as its second argument, and
     * casts the map's "count" to long.
     */
    private static long unreadCount() {
        return (long) ((Map<?, ?>) StubServer.state().getUnReadMessages(StubServer.state().account(DEMO_PHONE), null)).get("count");
    }

    /**
     * Returns the index of the first row with this message type, and fails the test if there is
     * none.
     */
    private static int indexOf(List<MessagesBean.ListBean> rows, String type) {
        for (int i = 0; i < rows.size(); i++) {
            if (type.equals(rows.get(i).getMsg_type())) {
                return i;
            }
        }
        throw new AssertionError("no " + type + " message");
    }

    /**
     * Idles first so the RecyclerView has laid out and bound a holder for the position; a position
     * with no bound holder would give null here.
     */
    private static View row(RecyclerView rv, int position) {
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
