/*
 * Declares the app's HTTP calls as a Retrofit interface. Each method is a POST to a path relative
 * to the Retrofit base URL, and returns an RxJava Observable that sends the request only when
 * subscribed. Every response is decoded as a BaseResponse wrapper whose data type is the bean in
 * the generic argument, or Object where the data is not read into a typed bean. Models such as
 * EarnBeansModel obtain a proxy through the repository manager and call these methods directly.
 */
package com.velrario.lgfd.mvp.model.api.service;

import com.velrario.lgfd.mvp.model.entity.AboutUsBean;
import com.velrario.lgfd.mvp.model.entity.AccessRecordsBean;
import com.velrario.lgfd.mvp.model.entity.AnnounceMentDetailBean;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.CheckUpdatesBean;
import com.velrario.lgfd.mvp.model.entity.ChooseCourseBean;
import com.velrario.lgfd.mvp.model.entity.CompanyProfileDetailBean;
import com.velrario.lgfd.mvp.model.entity.CourseDetailsBean;
import com.velrario.lgfd.mvp.model.entity.CustomerServiceBean;
import com.velrario.lgfd.mvp.model.entity.DownloadCenterBean;
import com.velrario.lgfd.mvp.model.entity.EarnBeansTaskBean;
import com.velrario.lgfd.mvp.model.entity.EvaluationTagBean;
import com.velrario.lgfd.mvp.model.entity.ExchangeRecordsBean;
import com.velrario.lgfd.mvp.model.entity.HomeBean;
import com.velrario.lgfd.mvp.model.entity.LoginBean;
import com.velrario.lgfd.mvp.model.entity.MessagesBean;
import com.velrario.lgfd.mvp.model.entity.MoreCoursePlaybackBean;
import com.velrario.lgfd.mvp.model.entity.PlacesAndDisciplineBean;
import com.velrario.lgfd.mvp.model.entity.SignInBean;
import com.velrario.lgfd.mvp.model.entity.TeacherCommentsBean;
import com.velrario.lgfd.mvp.model.entity.TeacherDetailsBean;
import com.velrario.lgfd.mvp.model.entity.TeacherEvaluateBean;
import com.velrario.lgfd.mvp.model.entity.TeacherListBean;
import com.velrario.lgfd.mvp.model.entity.TeachingMaterialsBean;
import com.velrario.lgfd.mvp.model.entity.UnReadMessageBean;
import com.velrario.lgfd.mvp.model.entity.UsageDetailsBean;
import com.velrario.lgfd.mvp.model.entity.UserInfoBean;
import com.velrario.lgfd.mvp.model.entity.UserPackageBean;
import com.velrario.lgfd.mvp.model.entity.WaitAppointBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface CommonService {
    /**
     * Methods with no parameter still POST, but with an empty body, so the server receives no
     * arguments.
     */
    @POST("api/getAboutUs")
    Observable<BaseResponse<AboutUsBean>> getAboutUs();

    @POST("api/getUserPackage")
    Observable<BaseResponse<UserPackageBean>> getUserPackage();

    @POST("api/sengBuyRequest")
    Observable<BaseResponse<Object>> sengBuyRequest();

    /**
     * HashMap bodies are serialized by the Retrofit converter, so the map keys become the
     * request's field names; nothing here fixes which keys an endpoint expects.
     */
    @POST("api/getAccessBeansRecords")
    Observable<BaseResponse<AccessRecordsBean>> getAccessBeansRecords(@Body HashMap<String, Object> params);

    @POST("api/changePassword")
    Observable<BaseResponse<Object>> changePassword(@Body HashMap<String, Object> params);

    /**
     * The path string is what reaches the server, so it must match the route spelling exactly; the
     * Java method name plays no part in the URL.
     */
    @POST("api/getTearcherList")
    Observable<BaseResponse<TeacherListBean>> getTearcherList(@Body HashMap<String, Object> params);

    @POST("api/getChooseCourseList")
    Observable<BaseResponse<ChooseCourseBean>> getChooseCourseList(@Body HashMap<String, Object> params);

    @POST("api/getTeachingMaterialsList")
    Observable<BaseResponse<TeachingMaterialsBean>> getTeachingMaterialsList(@Body HashMap<String, Object> params);

    /**
     * A RequestBody parameter is sent byte for byte with its own media type and bypasses the
     * converter, so the caller fully controls the encoding.
     */
    @POST("api/appointCourse")
    Observable<BaseResponse<Object>> appointCourse(@Body RequestBody body);

    @POST("api/lockTime")
    Observable<BaseResponse<Object>> lockTime(@Body HashMap<String, Object> params);

    @POST("api/courseDetails")
    Observable<BaseResponse<CourseDetailsBean>> courseDetails(@Body HashMap<String, Object> params);

    @POST("api/cancelCourse")
    Observable<BaseResponse<Object>> cancelCourse(@Body HashMap<String, Object> params);

    /**
     * getExpiredPackage, getOngoingPackage and getUserPackage all decode into UserPackageBean,
     * though the first two take a raw body and the last takes none.
     */
    @POST("api/getExpiredPackage")
    Observable<BaseResponse<UserPackageBean>> getExpiredPackage(@Body RequestBody body);

    @POST("api/feedback")
    Observable<BaseResponse<Object>> feedback(@Body HashMap<String, Object> params);

    /**
     * getHistoryCourse and getWaitAppoint decode into the same WaitAppointBean.
     */
    @POST("api/getHistoryCourse")
    Observable<BaseResponse<WaitAppointBean>> getHistoryCourse(@Body RequestBody body);

    @POST("api/getHomeInfo")
    Observable<BaseResponse<HomeBean>> getHomeInfo();

    @POST("api/getUnReadMessages")
    Observable<BaseResponse<UnReadMessageBean>> getUnReadMessages();

    @POST("api/getFreePackage")
    Observable<BaseResponse<Object>> getFreePackage(@Body HashMap<String, Object> params);

    @POST("api/getCustomerService")
    Observable<BaseResponse<CustomerServiceBean>> getCustomerService();

    @POST("api/getAnnounceMentDetail")
    Observable<BaseResponse<AnnounceMentDetailBean>> getAnnounceMentDetail(@Body HashMap<String, Object> params);

    @POST("api/getCompanyPofileDetail")
    Observable<BaseResponse<CompanyProfileDetailBean>> getCompanyPofileDetail(@Body HashMap<String, Object> params);

    /**
     * Unlike the other calls, login sends URL-encoded form fields: the account argument is posted
     * under the key phone, and password under password.
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<BaseResponse<LoginBean>> login(@Field("phone") String account, @Field("password") String password);

    /**
     * login01 and oneClickLogin decode into the same LoginBean as login, so all three hand back
     * the same session shape.
     */
    @POST("api/login01")
    Observable<BaseResponse<LoginBean>> login01(@Body HashMap<String, Object> params);

    @POST("api/oneClickLogin")
    Observable<BaseResponse<LoginBean>> oneClickLogin(@Body HashMap<String, Object> params);

    @POST("api/getUserInformation")
    Observable<BaseResponse<UserInfoBean>> getUserInformation();

    @POST("api/getPlacesAndDiscipline")
    Observable<BaseResponse<PlacesAndDisciplineBean>> getPlacesAndDiscipline();

    @POST("api/checkUpdates")
    Observable<BaseResponse<CheckUpdatesBean>> checkUpdates();

    @POST("api/getMessages")
    Observable<BaseResponse<MessagesBean>> getMessages(@Body RequestBody body);

    @POST("api/setMessageRead")
    Observable<BaseResponse<Object>> setMessageRead(@Body HashMap<String, Object> params);

    /**
     * getDownloadCenter and getStudyGuide share DownloadCenterBean, so a field change there
     * affects both responses.
     */
    @POST("api/getDownloadCenter")
    Observable<BaseResponse<DownloadCenterBean>> getDownloadCenter();

    @POST("api/getStudyGuide")
    Observable<BaseResponse<DownloadCenterBean>> getStudyGuide();

    /**
     * Returns UserInfoBean, the same type as getUserInformation.
     */
    @POST("api/modifyPersonalData")
    Observable<BaseResponse<UserInfoBean>> modifyPersonalData(@Body HashMap<String, Object> params);

    @POST("api/getMoreCoursePlayback")
    Observable<BaseResponse<MoreCoursePlaybackBean>> getMoreCoursePlayback(@Body RequestBody body);

    @POST("api/getOptimizTeacherList")
    Observable<BaseResponse<TeacherListBean>> getOptimizTeacherList();

    @POST("api/getOngoingPackage")
    Observable<BaseResponse<UserPackageBean>> getOngoingPackage(@Body RequestBody body);

    @POST("api/packageUsageDetails")
    Observable<BaseResponse<UsageDetailsBean>> packageUsageDetails(@Body RequestBody body);

    /**
     * Multipart upload of a single prepared part: the caller builds the part, including its form
     * name and file body, and the response data is a String.
     */
    @Multipart
    @POST("api/upLoadFileOne")
    Observable<BaseResponse<String>> upLoadFileOne(@Part MultipartBody.Part file);

    @POST("api/sendSmsCode")
    Observable<BaseResponse<Object>> sendSmsCode(@Body HashMap<String, Object> params);

    @POST("api/register")
    Observable<BaseResponse<LoginBean>> register(@Body HashMap<String, Object> params);

    @POST("api/resetPassword")
    Observable<BaseResponse<Object>> resetPassword(@Body HashMap<String, Object> params);

    @POST("api/setPassword")
    Observable<BaseResponse<LoginBean>> setPassword(@Body HashMap<String, Object> params);

    /**
     * Here the data is a JSON array, decoded into a List of EvaluationTagBean rather than a single
     * bean.
     */
    @POST("api/getEvaluationTag")
    Observable<BaseResponse<List<EvaluationTagBean>>> getEvaluationTag();

    @POST("api/submitEvaluate")
    Observable<BaseResponse<Object>> submitEvaluate(@Body HashMap<String, Object> params);

    @POST("api/getTeacherComments")
    Observable<BaseResponse<TeacherCommentsBean>> getTeacherComments(@Body RequestBody body);

    @POST("api/getTeacherDetails")
    Observable<BaseResponse<TeacherDetailsBean>> getTeacherDetails(@Body HashMap<String, Object> params);

    @POST("api/getTeacherEvaluate")
    Observable<BaseResponse<TeacherEvaluateBean>> getTeacherEvaluate(@Body RequestBody body);

    @POST("api/getWaitAppoint")
    Observable<BaseResponse<WaitAppointBean>> getWaitAppoint(@Body RequestBody body);

    /**
     * earnBeansTask, signIn, shareGetBeans and exchangeBeans are the four calls EarnBeansModel
     * forwards; the last two take their parameters from the caller's map.
     */
    @POST("api/earnBeansTask")
    Observable<BaseResponse<EarnBeansTaskBean>> earnBeansTask();

    @POST("api/signIn")
    Observable<BaseResponse<SignInBean>> signIn();

    @POST("api/shareGetBeans")
    Observable<BaseResponse<Object>> shareGetBeans(@Body HashMap<String, Object> params);

    @POST("api/exchangeBeans")
    Observable<BaseResponse<Object>> exchangeBeans(@Body HashMap<String, Object> params);

    /**
     * Returns a bare list of ExchangeRecordsBean as data; ExchangeRecordsModel passes it on
     * unchanged.
     */
    @POST("api/getExchangeBeansRecords")
    Observable<BaseResponse<List<ExchangeRecordsBean>>> getExchangeBeansRecords();
}
