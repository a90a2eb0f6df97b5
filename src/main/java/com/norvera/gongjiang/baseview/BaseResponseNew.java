package com.norvera.gongjiang.baseview;

import com.norvera.gongjiang.baseview.bean.Result;

/**
 * Reply envelope {code, msg, data} read by basenet.BaseObserver.
 */
public class BaseResponseNew<T> extends Result<T> {
}
