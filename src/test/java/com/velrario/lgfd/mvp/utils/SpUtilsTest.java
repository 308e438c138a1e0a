/*
 * Checks that SpUtils hands back each stored value with the type it was put with, that putting
 * null makes a later get fall back to its default, and that the login getters read the keys the
 * screens write. Each test starts from empty storage because Robolectric gives every test a fresh
 * application, so the opening asserts see no stored values.
 */
package com.velrario.lgfd.mvp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import com.google.gson.Gson;
import com.velrario.lgfd.mvp.model.entity.LoginBean;
import com.velrario.lgfd.mvp.model.entity.UserInfoBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void valuesComeBackWithTheTypeTheyWereStoredWith() {
        // Passes only while the key is absent, so the default given to get comes back unchanged.
        assertEquals(true, SpUtils.get(context, "show_agreement", true));
        SpUtils.put(context, "show_agreement", false);
        assertEquals(false, SpUtils.get(context, "show_agreement", true));
        SpUtils.put(context, "course_playback_id", "a7");
        assertEquals("a7", SpUtils.get(context, "course_playback_id", ""));
        // The test requires that a null put leaves get returning the caller's default, here "".
        SpUtils.put(context, "course_playback_id", null);
        assertEquals("", SpUtils.get(context, "course_playback_id", ""));
    }

    @Test
    public void theLoginGettersReadTheKeysTheScreensWrite() {
        // With nothing stored, getIsLogin must be false and getUserBean must be null rather than
        // an empty bean.
        assertFalse(SpUtils.getIsLogin(context));
        assertNull(SpUtils.getUserBean(context));
        Gson gson = new Gson();
        // The beans are built through Gson from JSON text, so only the keys the bean classes map
        // are filled.
        LoginBean login = gson.fromJson("{\"user_id\":\"9\",\"token\":\"t\",\"phone\":\"13800138000\"}", LoginBean.class);
        UserInfoBean user = gson.fromJson("{\"nick_name\":\"Amy\",\"appoint_countnum\":5}", UserInfoBean.class);

        SpUtils.putObject(context, "login_bean", login);
        SpUtils.putObject(context, "user_bean", user);
        // These three puts use the keys "login_bean", "user_bean" and "login_state", and the
        // asserts below prove the getters read those same keys.
        SpUtils.put(context, "login_state", true);

        assertTrue(SpUtils.getIsLogin(context));
        assertEquals("13800138000", SpUtils.getLoginBean(context).getPhone());
        assertEquals("Amy", SpUtils.getUserBean(context).getNick_name());
        // The count must survive the store and load as the number 5.
        assertEquals(5, SpUtils.getUserBean(context).getAppoint_countnum());
        // Storing null under user_bean must make getUserBean null again.
        SpUtils.putObject(context, "user_bean", null);
        assertNull(SpUtils.getUserBean(context));
    }
}
