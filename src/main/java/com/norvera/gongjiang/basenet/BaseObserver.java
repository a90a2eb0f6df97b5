/*
 * Adapts an RxJava observer to wrapped responses. onNext hands the payload to onSuccess only when
 * the code is 200, while other codes and stream errors go to onFailure. The subscription saved in
 * onSubscribe backs dispose and isDisposed.
 */
package com.norvera.gongjiang.basenet;

import com.norvera.gongjiang.baseview.BaseResponseNew;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 基类观察者
 */

public abstract class BaseObserver<T> implements Observer<BaseResponseNew<T>>, Disposable {

    /**
     * Stays null until onSubscribe runs, so dispose and isDisposed check for null first.
     */
    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d; // 得到Disposable实例，可以切断请求用
    }

    @Override
    public void onNext(BaseResponseNew<T> tBaseResponse) {
        // Any other code, such as 500, goes to onFailure with the server's own code and message
        // instead.
        if (tBaseResponse.getCode() == 200) { // 请求成功
            onSuccess(tBaseResponse.getData());
        } else {
            onFailure(tBaseResponse.getCode(), tBaseResponse.getMsg()); // 后台错误
        }
    }

    @Override
    public void onError(Throwable e) {

        String errorMsg = "";

        if (e instanceof SocketTimeoutException) {
            errorMsg = "网络连接超时";
        } else if (e instanceof ConnectException) {
            errorMsg = "网络连接异常";
        } else if (e instanceof UnknownHostException) {
            errorMsg = "网络不可用";
        } else {
            // Other exceptions pass on their own message, which may be null.
            errorMsg = e.getMessage();
        }

        // -1 marks a local or network failure, apart from server codes.
        onFailure(-1, errorMsg);
    }

    @Override
    public void onComplete() {

    }

    /**
     * 请求成功的返回
     */
    public abstract void onSuccess(T data);

    /**
     * 请求失败或者后台返回状态不是200
     */
    public abstract void onFailure(int result, String msg);

    @Override
    public void dispose() { // 切断链接
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        // Reports false before onSubscribe has supplied a subscription.
        return disposable != null && disposable.isDisposed();
    }
}
