/*
 * Maps any stream error to an error Observable that carries ExceptionHandle's ResponseThrowable,
 * in the shape onErrorResumeNext takes.
 */
package com.norvera.gongjiang.basenetwork.errorhandler;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class HttpErrorHandler<T> implements Function<Throwable, Observable<T>> {
    @Override
    public Observable<T> apply(Throwable throwable) throws Exception {
        //经过处理，返回处理之后的异常类
        return Observable.error(ExceptionHandle.handleException(throwable));
    }
}
