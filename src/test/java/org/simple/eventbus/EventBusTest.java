/*
 * Verifies how the org.simple.eventbus bus dispatches posts to a registered object's @Subscriber
 * methods. A post reaches a method only when its tag matches and the posted value fits the
 * method's parameter type. A post from a worker thread is counted after the main looper is idled,
 * and after unregister nothing more arrives. The bus is the shared default instance, so the test
 * unregisters its subscriber at the end.
 */
package org.simple.eventbus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    public static class Screen {
        /**
         * Records each delivery as tag:value in arrival order, which the asserts compare against.
         */
        final List<String> got = new ArrayList<>();

        @Subscriber(tag = "refresh_mine")
        public void refresh(Object data) {
            got.add("refresh_mine:" + data);
        }

        @Subscriber(tag = "get_free_package")
        public void claim(Integer bean) {
            got.add("get_free_package:" + bean);
        }
    }

    @Test
    public void eventsReachTheMethodsOfTheirTagWhoseParameterAcceptsThem() throws Exception {
        Screen screen = new Screen();
        EventBus.getDefault().register(screen);
        EventBus.getDefault().post("", "refresh_mine");
        // A String cannot go to the Integer parameter, so this post must be skipped; only the 7
        // below arrives.
        EventBus.getDefault().post("not an Integer", "get_free_package");
        EventBus.getDefault().post(7, "get_free_package");
        // No method subscribes to this tag, so nothing is recorded.
        EventBus.getDefault().post("", "refresh_user_info");
        // Asserted right after posting, so posts made on the test thread must be delivered before
        // post returns.
        assertEquals(List.of("refresh_mine:", "get_free_package:7"), screen.got);

        Thread worker = new Thread(() -> EventBus.getDefault().post("bg", "refresh_mine"));
        worker.start();
        // join makes sure the post has finished; idling the main looper then runs any delivery
        // queued for it.
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("refresh_mine:bg", screen.got.get(2));

        EventBus.getDefault().unregister(screen);
        EventBus.getDefault().post("", "refresh_mine");
        // Still three entries: the post after unregister reached nothing.
        assertEquals(3, screen.got.size());
    }
}
