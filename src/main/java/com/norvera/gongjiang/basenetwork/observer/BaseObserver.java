/*
 * Base RxJava observer that forwards each item to onSuccess and any error to onFailure.
 * Subscription and completion do nothing, so subclasses only implement the two abstract callbacks.
 */
package com.norvera.gongjiang.basenetwork.observer;

import com.norvera.gongjiang.basenetwork.errorhandler.ExceptionHandle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * <pre>
 * @阐述: 统一处理
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        this.onSuccess(t);
    }

    @Override
    public void onError(Throwable throwable) {
        // The raw throwable is handed on as received; ExceptionHandle does not convert it on this
        // path.
        this.onFailure(throwable);
    }

    @Override
    public void onComplete() {

    }

    private void handleSingleException(Throwable throwable) {
        if (throwable instanceof ExceptionHandle.ResponseThrowable) {
            this.onError((ExceptionHandle.ResponseThrowable)throwable);
        }else {
            this.onError(ExceptionHandle.handleException(throwable));
        }
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable throwable);

}
