/*
 * Tests the personal data screens: editing the nickname, avatar, gender, birthday and region from
 * the UI, and calling the modify endpoint directly with good and bad values. The UI test opens
 * PersonalDataActivity from the Mine tab, keeps that intent, and builds a second instance from it
 * at the end to confirm that every edit was stored. Results from the child screens (nickname
 * editor, picture selector) are handed back through Robolectric's shadow, because each activity
 * runs under its own controller. Pickers and view searches reuse the static helpers of
 * MineJobsTest.
 */
package com.velrario.lgfd.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.velrario.lgfd.JobTestCase;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.api.service.AppConstant;
import com.velrario.lgfd.mvp.model.api.service.CommonService;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.UserInfoBean;
import com.velrario.lgfd.mvp.ui.activity.MainActivity;
import com.velrario.lgfd.mvp.ui.activity.ModifyPersonalDataActivity;
import com.velrario.lgfd.mvp.ui.activity.PersonalDataActivity;
import com.velrario.lgfd.mvp.ui.dialog.PleaseContactCustomerServicePop;
import com.velrario.lgfd.mvp.ui.fragment.MineFragment;
import com.velrario.lgfd.mvp.utils.SpUtils;
import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import server.State;
import server.StubServer;

/** PersonalDataActivity from the Mine tab, its pickers, avatar upload and ModifyPersonalDataActivity. */
public class PersonalDataJobsTest extends JobTestCase {

    @Test
    public void editsReachTheServerAndShowAfterReopening() throws Exception {
        State.Account demo = StubServer.state().account(DEMO_PHONE);
        // Clearing the province and city first means the region shown when the screen is reopened
        // can only come from the pick made in this test.
        demo.provinces = "";
        demo.city = "";
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        Intent open;
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            main.get().findViewById(R.id.ll_tabMine).performClick();
            waitFor("the places and the mine tab", () -> main.get().placesAndDisciplineBean != null
                    && MineJobsTest.fragment(main.get(), MineFragment.class) != null);
            MineJobsTest.fragment(main.get(), MineFragment.class).getView().findViewById(R.id.ll_personalData).performClick();
            // Only the intent is kept. MainActivity is closed, and PersonalDataActivity is built
            // from this intent twice.
            open = nextStarted();
        }
        try (ActivityController<PersonalDataActivity> data = Robolectric.buildActivity(PersonalDataActivity.class, open).setup()) {
            PersonalDataActivity screen = data.get();
            waitFor("the profile", () -> "小明".equals(text(screen, R.id.tv_userName)));

            screen.findViewById(R.id.ll_userName).performClick();
            Intent edit = nextStarted();
            try (ActivityController<ModifyPersonalDataActivity> modify = Robolectric.buildActivity(ModifyPersonalDataActivity.class, edit).setup()) {
                // The counter shows length over a limit of 5: two characters before the edit and
                // three after.
                assertEquals("2/5", text(modify.get(), R.id.tv_num));
                ((EditText) modify.get().findViewById(R.id.et_content)).setText("李小红");
                assertEquals("3/5", text(modify.get(), R.id.tv_num));
                modify.get().findViewById(R.id.tv_save).performClick();
                waitFor("the name saved", () -> modify.get().isFinishing());
            }
            // The editor runs under its own controller, so its result is delivered by hand; that
            // makes the screen reload the name.
            shadowOf(screen).receiveResult(edit, Activity.RESULT_OK, null);
            waitFor("the reloaded name", () -> "李小红".equals(text(screen, R.id.tv_userName)));

            screen.findViewById(R.id.img_headPic).performClick();
            Intent gallery = nextStarted();
            assertEquals(PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());
            // The picture selector's activity must be declared in the manifest so the intent can
            // resolve.
            assertNotNull(screen.getPackageManager().resolveActivity(gallery, 0));
            File picked = new File(screen.getCacheDir(), "crop.png");
            // A few bytes that start with the PNG signature, compared byte for byte after the
            // upload is downloaded again.
            Files.write(picked.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            LocalMedia media = new LocalMedia();
            media.setPath(picked.getPath());
            media.setCutPath(picked.getPath());
            List<LocalMedia> result = new ArrayList<>(List.of(media));
            shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(result));
            waitFor("the avatar upload", () -> "上传头像成功".equals(ShadowToast.getTextOfLatestToast()));
            String url = SpUtils.getUserBean(screen).getAvatar();
            // The saved avatar URL must lie under BASE_URL's files/upload/ path, and the account's
            // stored avatar must end with that same path.
            assertTrue(url, url.startsWith(AppConstant.BASE_URL + "files/upload/") && demo.avatar.endsWith(url.substring(AppConstant.BASE_URL.length())));
            assertArrayEquals(Files.readAllBytes(picked.toPath()), HttpClient.newHttpClient()
                    .send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofByteArray()).body());

            // Lets the click debounce reset before the next row is tapped.
            idle();
            screen.findViewById(R.id.ll_gender).performClick();
            // Picking 女 is stored on the server as sex "0", as checked after the screen closes.
            MineJobsTest.pick("女");
            screen.findViewById(R.id.ll_birthday).performClick();
            // The birthday picker has three columns, year, month and day, with zero-padded month
            // and day values.
            MineJobsTest.pick("2013", "06", "15");
            assertEquals("2013-06-15", text(screen, R.id.tv_birthday));
            screen.findViewById(R.id.ll_region).performClick();
            MineJobsTest.pick("广东", "深圳");
            waitFor("the region saved", () -> "深圳".equals(demo.city));
            screen.findViewById(R.id.ll_grade).performClick();
            // The grade row opens a popup asking the user to contact customer service instead of a
            // picker.
            assertEquals(1, MineJobsTest.all(screen.findViewById(android.R.id.content), PleaseContactCustomerServicePop.class).size());
            idle();
        }
        assertEquals("0", demo.sex);
        // The birthday is stored as epoch seconds of local midnight on that date, not as the text
        // shown.
        assertEquals(String.valueOf(LocalDate.of(2013, 6, 15).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()), demo.birthday);

        try (ActivityController<PersonalDataActivity> again = Robolectric.buildActivity(PersonalDataActivity.class, open).setup()) {
            PersonalDataActivity screen = again.get();
            waitFor("the reopened profile", () -> "李小红".equals(text(screen, R.id.tv_userName)));
            assertEquals("2013-06-15", text(screen, R.id.tv_birthday));
            assertEquals("广东 深圳", text(screen, R.id.tv_region));
            assertEquals("女", text(screen, R.id.tv_gender));
            // tv_haveHeadPic is hidden once an avatar exists.
            assertEquals(View.GONE, screen.findViewById(R.id.tv_haveHeadPic).getVisibility());
        }
    }

    @Test
    public void profileFieldsRoundTripAndBadValuesAreRefused() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        CommonService service = MineJobsTest.service();
        // Each group is sent as its own request, and paired fields such as grade with subject, or
        // province with city, go together.
        String[][] groups = {{"mark", "爱读书"}, {"sex", "0"}, {"birthday", "2011-12-1"}, {"grade", "6", "subject", "2"}, {"provinces", "44", "city", "4401"}};
        for (String[] group : groups) {
            assertEquals(200, service.modifyPersonalData(map((Object[]) group)).blockingFirst().getCode());
        }
        UserInfoBean user = service.getUserInformation().blockingFirst().getData();
        assertEquals("爱读书", user.getMark());
        assertEquals("0", user.getSex());
        // A day without zero padding, as in 2011-12-1, is accepted, while the slash form below is
        // refused.
        assertEquals(String.valueOf(LocalDate.of(2011, 12, 1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()), user.getBirthday());
        // The codes come back as names: grade 6 and subject 2 read as 六年级 数学, and province 44 with
        // city 4401 as 广东 广州.
        assertEquals("六年级 数学 广东 广州", user.getGrade() + " " + user.getSubject() + " " + user.getProvinces() + " " + user.getCity());

        BaseResponse<UserInfoBean> longName = service.modifyPersonalData(map("nick_name", "一二三四五六")).blockingFirst();
        assertEquals("昵称为1-5个字", longName.getMsg());
        // Pairing province 44 with city 1101 is refused.
        assertEquals("请选择所在地区", service.modifyPersonalData(map("provinces", "44", "city", "1101")).blockingFirst().getMsg());
        assertEquals("日期格式不正确", service.modifyPersonalData(map("birthday", "2011/12/1")).blockingFirst().getMsg());
        // The refused six-character nickname left the stored name unchanged.
        assertEquals("小明", service.getUserInformation().blockingFirst().getData().getNick_name());
    }

    /**
     * Reads arguments as key, value pairs. An odd count would read past the end of the array.
     */
    private static HashMap<String, Object> map(Object... kv) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
