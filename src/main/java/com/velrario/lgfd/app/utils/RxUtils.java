/*
 * Subscribes a service Observable on the io scheduler and delivers its result on the Android main
 * thread, hiding the view's loading indicator on every outcome. A response with code 200 goes to
 * onSuccess; any other code, or an error, goes to a shared failure callback. request turns a
 * failure into a message shown on the view, while requestWhole hands the raw response to the
 * caller.
 */
package com.velrario.lgfd.app.utils;

import com.jess.arms.mvp.IView;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a raw service Observable off the main thread and hands its BaseResponse back to a presenter:
 * code 200 goes to onSuccess, anything else (or a transport error) to the failure path.
 */
public class RxUtils {
    private static final int CODE_SUCCESS = 200;

    private RxUtils() {
    }

    public static <T> Disposable request(Observable observable, IView view, Consumer<BaseResponse<T>> onSuccess, Runnable onError) {
        return subscribe(observable, view, onSuccess, (BaseResponse<T> response, Throwable error) -> {
            // A non-200 response arrives with a null error, and a transport error arrives with a
            // null response, so only one side is read here; a null message falls back to a fixed
            // text.
            String message = response != null ? response.getMsg() : error.getMessage();
            view.showMessage(message != null ? message : "网络请求失败");
            if (onError != null) {
                onError.run();
            }
        });
    }

    public static <T> Disposable requestWhole(Observable observable, IView view, Consumer<BaseResponse<T>> onSuccess, Consumer<BaseResponse<T>> onError) {
        // On a transport error this consumer receives null, since no response exists.
        return subscribe(observable, view, onSuccess, (BaseResponse<T> response, Throwable error) -> onError.accept(response));
    }

    @SuppressWarnings("unchecked")
    private static <T> Disposable subscribe(Observable observable, IView view, Consumer<BaseResponse<T>> onSuccess, BiConsumer<BaseResponse<T>, Throwable> onFailure) {
        Observable<BaseResponse<T>> responses = observable;
        return responses.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.hideLoading();
                    // A response with code 404 takes the else branch and reaches onFailure with a
                    // null error.
                    if (response.getCode() == CODE_SUCCESS) {
                        onSuccess.accept(response);
                    } else {
                        onFailure.accept(response, null);
                    }
                }, error -> {
                    view.hideLoading();
                    onFailure.accept(null, error);
                });
    }
}
