/*
 * Opens two activities and a set of popups and pickers under Robolectric, then drives them with
 * clicks and checks what they load or report. The third test logs in and fetches package and place
 * data through the app's own Retrofit CommonService, blocking on the first reply, so the popups
 * show real server data. One shared list collects every callback result in order, so each later
 * assertion depends on how many entries the earlier steps added.
 */
package com.velrario.lgfd.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.XPopup;
import com.velrario.lgfd.JobTestCase;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.api.service.AppConstant;
import com.velrario.lgfd.mvp.model.api.service.CommonService;
import com.velrario.lgfd.mvp.model.entity.PlacesAndDisciplineBean;
import com.velrario.lgfd.mvp.model.entity.UserPackageBean;
import com.velrario.lgfd.mvp.ui.activity.RefreshLayoutActivity;
import com.velrario.lgfd.mvp.ui.activity.VideoWebviewActivity;
import com.velrario.lgfd.mvp.ui.dialog.ChoosePackagePop;
import com.velrario.lgfd.mvp.ui.dialog.SelectTravelsPop;
import com.velrario.lgfd.mvp.ui.dialog.WaitingFullPop;
import com.velrario.lgfd.mvp.utils.PickUtil;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The screens and popups that nothing in the app opens. */
public class EntryPointsTest extends JobTestCase {

    @Test
    public void videoWebviewLoadsTheUrlItIsStartedWith() {
        // The activity must load exactly the URL it receives in the "url" extra.
        String url = AppConstant.BASE_URL + "page/7.html";
        Intent intent = new Intent(app(), VideoWebviewActivity.class).putExtra("url", url);
        // Closing the controller at the end of the try block tears the activity down after the
        // assertion.
        try (ActivityController<VideoWebviewActivity> video = Robolectric.buildActivity(VideoWebviewActivity.class, intent).setup()) {
            WebView web = video.get().findViewById(R.id.mWebView);
            assertEquals(url, shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void refreshLayoutActivityOpensWithItsLayoutAndPresenter() {
        try (ActivityController<RefreshLayoutActivity> screen = Robolectric.buildActivity(RefreshLayoutActivity.class).setup()) {
            // A single child in the content frame shows that setup installed the screen's layout.
            assertEquals(1, ((android.view.ViewGroup) screen.get().findViewById(android.R.id.content)).getChildCount());
            // The field is read by reflection; a non-null value shows that setup attached a
            // presenter.
            assertNotNull(ReflectionHelpers.getField(screen.get(), "mPresenter"));
        }
    }

    @Test
    public void theUnusedPopupsAndPickersShowAndAnswer() throws Exception {
        // Logging in first means the package request below is made with a session.
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        UserPackageBean packages = ArmsUtils.obtainAppComponentFromContext(app()).repositoryManager()
                .obtainRetrofitService(CommonService.class).getUserPackage().blockingFirst().getData();
        // Receives, in order: the chosen package index, then the picked time, then the picked
        // province and city.
        List<Object> picked = new ArrayList<>();
        try (ActivityController<RefreshLayoutActivity> host = Robolectric.buildActivity(RefreshLayoutActivity.class).setup()) {
            Activity a = host.get();
            ChoosePackagePop choose = new ChoosePackagePop(a, packages, picked::add);
            new XPopup.Builder(a).asCustom(choose).show();
            idle();
            // Confirming before a row is chosen must show the toast and must not call back.
            choose.findViewById(R.id.tv_confirm).performClick();
            assertEquals("请选择套餐", ShadowToast.getTextOfLatestToast());
            RecyclerView rows = choose.findViewById(R.id.rv);
            // Tapping the first row and then confirming reports that row's position, 0.
            rows.getChildAt(0).findViewById(R.id.itemView).performClick();
            choose.findViewById(R.id.tv_confirm).performClick();
            assertEquals(List.of(0), picked);

            new XPopup.Builder(a).asCustom(new SelectTravelsPop(a)).show();
            new XPopup.Builder(a).asCustom(new WaitingFullPop(a)).show();
            // idle runs pending main-looper work so both popups are laid out before the lookups.
            idle();
            // The views are looked up through the activity, so these asserts pass only when the
            // shown popups sit in its view tree.
            assertNotNull(a.findViewById(R.id.tv_01));
            assertEquals(View.VISIBLE, a.findViewById(R.id.tv_04).getVisibility());

            // Tapping the dialog's confirm button reports one hour:minute entry, which brings the
            // list to size 2.
            PickUtil.timePicker(a, Arrays.asList("08", "09"), Arrays.asList("00", "30"), (hour, minute) -> picked.add(hour + ":" + minute));
            // The picker dialog is the latest one shown; its decor view is searched for the button
            // text.
            Dialog picker = ShadowDialog.getLatestDialog();
            withText(picker.getWindow().getDecorView(), "确定").performClick();
            assertEquals(2, picked.size());

            List<PlacesAndDisciplineBean.ProvinceBean> provinces = ArmsUtils.obtainAppComponentFromContext(app()).repositoryManager()
                    .obtainRetrofitService(CommonService.class).getPlacesAndDiscipline().blockingFirst().getData().getProvince();
            // The city list is the first province's cities and the third callback argument is
            // ignored, so with the default selection the entry at index 2 is the first province's
            // name and its first city's name, separated by a space.
            PickUtil.LinkagePicker(a, provinces, provinces.get(0).getCity(), (province, city, none) -> picked.add(province + " " + city));
            withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
            assertEquals(provinces.get(0).getCname() + " " + provinces.get(0).getCity().get(0).getCname(), picked.get(2));
        }
    }
}
