package com.velrario.lgfd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.DebouncingOnClickListener;
import com.jess.arms.utils.ArmsUtils;
import com.velrario.lgfd.mvp.model.api.service.CommonService;
import com.velrario.lgfd.mvp.model.entity.LoginBean;
import com.velrario.lgfd.mvp.utils.SpUtils;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StubServer;

/** Job tests: the app under Robolectric against the in-process stand-in server, reset before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestCase {
    public static final String DEMO_PHONE = "13800138000";
    public static final String DEMO_PASSWORD = "123456";

    @Before
    public void startServer() throws Exception {
        StubServer.start();
        StubServer.reset();
        // a test that ended before the looper ran leaves ButterKnife's shared click guard closed
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (replies come back through Rx's io threads). */
    protected static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            Thread.sleep(10);
        }
    }

    /** Scrolls the list to its end and drags it further up with a finger, as a user asks for the next page. */
    protected static void pullUp(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        View srl = (View) list.getParent();
        float x = srl.getWidth() / 2f, y = srl.getHeight() * 0.8f, step = srl.getHeight() * 0.06f;
        long t = SystemClock.uptimeMillis();
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            srl.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - i * step, 0));
        }
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - 10 * step, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Logs in through the server and stores what LoginActivity stores, for jobs that start logged in. */
    protected static void logIn(String phone, String password) {
        CommonService service = ArmsUtils.obtainAppComponentFromContext(app()).repositoryManager()
                .obtainRetrofitService(CommonService.class);
        LoginBean login = service.login(phone, password).blockingFirst().getData();
        SpUtils.putObject(app(), "login_bean", login);
        SpUtils.put(app(), "user_id", login.getUser_id());
        SpUtils.put(app(), "access_token", login.getToken());
        SpUtils.put(app(), "login_state", true);
        SpUtils.putObject(app(), "user_bean", service.getUserInformation().blockingFirst().getData());
    }

    /** The next activity the app started (from any activity or the application). */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The visible view showing exactly this text, or null. */
    protected static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
