/*
 * Drives the account screens end to end under Robolectric against StubServer: launch routing,
 * password and one-click login, registration, password reset, agreement pages and the password
 * change in settings. Each test types into EditTexts and clicks views by id. It then waits on a
 * toast, on the activity finishing or on the next started intent, because server replies come back
 * on other threads. Results are checked in the SpUtils store, in StubServer's state, or by posting
 * a raw login to the server through assertLogin.
 */
package com.velrario.lgfd.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import com.onekey.OneKeyLogin;
import com.velrario.lgfd.JobTestCase;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.api.service.AppConstant;
import com.velrario.lgfd.mvp.ui.activity.ChangePasswordActivity;
import com.velrario.lgfd.mvp.ui.activity.CommWebviewActivity;
import com.velrario.lgfd.mvp.ui.activity.LoginActivity;
import com.velrario.lgfd.mvp.ui.activity.MainActivity;
import com.velrario.lgfd.mvp.ui.activity.RegisterActivity;
import com.velrario.lgfd.mvp.ui.activity.SetPasswordActivity;
import com.velrario.lgfd.mvp.ui.activity.SettingActivity;
import com.velrario.lgfd.mvp.ui.activity.WelcomeActivity;
import com.velrario.lgfd.mvp.utils.SpUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import server.StubServer;

/** Launch, logins, register, reset, agreements and the password change. */
public class AccountJobsTest extends JobTestCase {

    @Test
    public void laterRunsSkipThePopupAndOpenTheMainScreenAfterThePause() throws Exception {
        // With show_agreement set to false and a session stored by logIn, the test expects no
        // popup and MainActivity as the next started screen.
        SpUtils.put(app(), "show_agreement", false);
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        try (ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup()) {
            assertNull(welcome.get().findViewById(R.id.btn_confirm));
            Intent[] next = new Intent[1];
            // The route comes after a pause, so the lambda polls nextStarted and keeps the first
            // non-null intent in a one-element array, because a lambda cannot assign a local
            // variable.
            waitFor("the route after the pause", () -> (next[0] = nextStarted()) != null);
            assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        }
    }

    @Test
    public void aDeclinedPrivacyPolicyGoesOnAndIsAskedAgainAtTheNextStart() throws Exception {
        try (ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup()) {
            // Declining still leads to LoginActivity; the second WelcomeActivity must show the
            // popup again, so declining must not store anything that hides it.
            click(welcome.get(), R.id.btn_cancel);
            assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
        try (ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup()) {
            idle();
            assertNotNull(welcome.get().findViewById(R.id.btn_confirm));
        }
    }

    @Test
    public void passwordLoginShowsTheServersRefusalThenStoresTheSession() throws Exception {
        try (ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup()) {
            Activity a = login.get();
            type(a, R.id.et_phone, DEMO_PHONE);
            type(a, R.id.et_pwd, "wrong-password");
            click(a, R.id.tv_login);
            // The first click comes before the agreement box is ticked, so the expected toast is
            // the agreement reminder, not a server reply.
            assertEquals("请同意《用户协议》《隐私政策》", ShadowToast.getTextOfLatestToast());

            // Once img_isAagre is ticked, the login goes to the server; the wrong password must
            // leave the stored login state false.
            click(a, R.id.img_isAagre);
            click(a, R.id.tv_login);
            waitFor("the refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(SpUtils.getIsLogin(app()));

            type(a, R.id.et_pwd, DEMO_PASSWORD);
            click(a, R.id.tv_login);
            // Success is detected by LoginActivity finishing. After the block the test checks the
            // started intent, the stored nickname, and that the stored access_token equals the
            // token StubServer issued for the account.
            waitFor("the main screen", () -> a.isFinishing());
        }
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(SpUtils.getIsLogin(app()));
        assertEquals("小明", SpUtils.getUserBean(app()).getNick_name());
        assertEquals(StubServer.state().account(DEMO_PHONE).token, SpUtils.get(app(), "access_token", ""));
    }

    @Test
    public void oneClickLoginOfANewNumberSetsAPasswordFirst() throws Exception {
        // The number OneKeyLogin hands back is a static field, so it is saved and then restored in
        // finally, which keeps other tests on the old value even if this one fails.
        String number = OneKeyLogin.simNumber;
        OneKeyLogin.simNumber = "13700001111";
        try (ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup()) {
            click(login.get(), R.id.img_isAagre);
            click(login.get(), R.id.ll_oneClickLogin);
            // A number with no account is expected to lead to SetPasswordActivity rather than
            // MainActivity.
            waitFor("the set-password screen", () -> login.get().isFinishing());
        } finally {
            OneKeyLogin.simNumber = number;
        }
        Intent next = nextStarted();
        assertEquals(SetPasswordActivity.class.getName(), next.getComponent().getClassName());
        try (ActivityController<SetPasswordActivity> set = Robolectric.buildActivity(SetPasswordActivity.class, next).setup()) {
            type(set.get(), R.id.et_pwd, "abc123");
            type(set.get(), R.id.et_confirmPwd, "abc123");
            click(set.get(), R.id.tv_confirm);
            waitFor("the main screen", () -> set.get().isFinishing());
        }
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(SpUtils.getIsLogin(app()));
        // The password entered on SetPasswordActivity must reach StubServer's record for the new
        // number.
        assertEquals("abc123", StubServer.state().account("13700001111").password);
    }

    @Test
    public void registeringWithTheSmsCodeLogsTheNewUserIn() throws Exception {
        String phone = "13612345678";
        try (ActivityController<RegisterActivity> register = Robolectric.buildActivity(RegisterActivity.class,
                new Intent(app(), RegisterActivity.class).putExtra("type", 0)).setup()) {
            Activity a = register.get();
            type(a, R.id.et_phone, phone);
            click(a, R.id.tv_getCode);
            // The code is read from StubServer's SMS record once the request arrives, then typed
            // in as a user would.
            waitFor("the SMS code", () -> StubServer.sms().lastCode(phone) != null);
            type(a, R.id.et_code, StubServer.sms().lastCode(phone));
            type(a, R.id.et_pwd, "pass1234");
            click(a, R.id.img_isAagre);
            click(a, R.id.tv_register);
            waitFor("the main screen", () -> a.isFinishing());
        }
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(SpUtils.getIsLogin(app()));
        assertEquals(phone, SpUtils.getLoginBean(app()).getPhone());
        assertEquals("pass1234", StubServer.state().account(phone).password);
    }

    @Test
    public void resetPasswordLetsOnlyTheNewPasswordLogIn() throws Exception {
        try (ActivityController<RegisterActivity> reset = Robolectric.buildActivity(RegisterActivity.class,
                new Intent(app(), RegisterActivity.class).putExtra("type", 1)).setup()) {
            Activity a = reset.get();
            type(a, R.id.et_phone, DEMO_PHONE);
            click(a, R.id.tv_getCode);
            waitFor("the SMS code", () -> StubServer.sms().lastCode(DEMO_PHONE) != null);
            // Types a code that surely differs from the one sent: "111111" if the real code is
            // "000000", otherwise "000000", so the first submit must be refused.
            type(a, R.id.et_code, "000000".equals(StubServer.sms().lastCode(DEMO_PHONE)) ? "111111" : "000000");
            type(a, R.id.et_pwd, "newpass1");
            click(a, R.id.tv_register);
            waitFor("the refusal", () -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));

            type(a, R.id.et_code, StubServer.sms().lastCode(DEMO_PHONE));
            click(a, R.id.tv_register);
            waitFor("the reset", () -> a.isFinishing());
            assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());
        }
        // Raw logins sent straight to the server: the old password must answer code 400 and the
        // new one 200.
        assertLogin(DEMO_PHONE, DEMO_PASSWORD, 400);
        assertLogin(DEMO_PHONE, "newpass1", 200);
    }

    @Test
    public void agreementLinksOpenThePageForTheirType() throws Exception {
        Intent next;
        try (ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup()) {
            click(login.get(), R.id.tv_privacyPolicy);
            next = nextStarted();
        }
        // The privacy-policy link passes type "6" as a string extra. CommWebviewActivity must then
        // load BASE_URL + "page/6.html", and fetching that URL directly must return 200 with the
        // expected title in the body.
        assertEquals("6", next.getStringExtra("type"));
        try (ActivityController<CommWebviewActivity> page = Robolectric.buildActivity(CommWebviewActivity.class, next).setup()) {
            WebView web = page.get().findViewById(R.id.webView);
            String url = shadowOf(web).getLastLoadedUrl();
            assertEquals(AppConstant.BASE_URL + "page/6.html", url);
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                assertEquals(200, response.code());
                assertTrue(response.body().string().contains("隐私政策"));
            }
        }
    }

    @Test
    public void aChangedPasswordFromTheSettingsLogsIn() throws Exception {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        Intent next;
        try (ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup()) {
            click(settings.get(), R.id.ll_changePassword);
            next = nextStarted();
        }
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        try (ActivityController<ChangePasswordActivity> change = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup()) {
            Activity a = change.get();
            type(a, R.id.et_oldPwd, "not-it");
            type(a, R.id.et_newPwd, "changed9");
            type(a, R.id.et_confirmPwd, "changed9");
            click(a, R.id.tv_confirm);
            // The wrong old password must give the refusal toast while the activity stays open;
            // the test then retypes only the old password and submits again.
            waitFor("the refusal", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
            type(a, R.id.et_oldPwd, DEMO_PASSWORD);
            click(a, R.id.tv_confirm);
            waitFor("the change", () -> a.isFinishing());
        }
        assertLogin(DEMO_PHONE, "changed9", 200);
        assertLogin(DEMO_PHONE, DEMO_PASSWORD, 400);
    }

    /**
     * setText replaces the field's whole text, so retyping a field after a refusal overwrites the
     * earlier value.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Idles before the click so pending work settles, and after it so the click's toasts and
     * started intents are visible to the next check; the assert fails clearly if the id is not on
     * screen.
     */
    private static void click(Activity activity, int id) {
        idle();
        assertNotNull(activity.findViewById(id));
        activity.findViewById(id).performClick();
        idle();
    }

    private static void assertLogin(String phone, String password, int code) throws Exception {
        // The form body is joined without URL encoding, so phone and password must not contain &,
        // = or other reserved characters.
        String body = "phone=" + phone + "&password=" + password;
        Request request = new Request.Builder().url(AppConstant.BASE_URL + "api/login")
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/x-www-form-urlencoded"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The result code is read from the JSON body text, not from the HTTP status.
            assertTrue(response.body().string().contains("\"code\":" + code));
        }
    }
}
