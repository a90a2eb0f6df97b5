/*
 * Turns any Throwable from a network call into a ResponseThrowable that carries an app-level code
 * and a message for the user. A Retrofit HttpException gets HTTP_ERROR and a message chosen by its
 * status, and a 502 also calls the application's serviceDone first. Parse, connection, SSL and
 * timeout failures, ServerException and everything else get the server_busy string resource. Only
 * a ServerException passes its own code through; all other non-HTTP cases get UNKNOWN.
 */
package com.norvera.gongjiang.basenetwork.errorhandler;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.norvera.gongjiang.base.AppApplication;
import com.evlavel.gongjiang.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandle {
    /**
     * Carries a code set by whoever throws it; handleException copies that code into the
     * ResponseThrowable but replaces the message with server_busy.
     */
    public static class ServerException extends RuntimeException {
        public int code;
        public String message;
    }
    /**
     * HTTP statuses matched against HttpException.code(); 500, 502 and 503 have no case of their
     * own and get the default message.
     */
    private static final int UNQUALIFIED       = 400;  //语法错误
    private static final int UNAUTHORIZED      = 401;  //未认证
    private static final int FORBIDDEN         = 403;  //禁止访问
    private static final int NOT_FOUND         = 404;  //未找到
    private static final int REQUEST_TIMEOUT   = 408;  //请求超时
    private static final int INTERNAL_SERVER_ERROR = 500;  //服务器错误
    private static final int BAD_GATEWAY        = 502;  //网关错误
    private static final int SERVICE_UNAVAILABLE= 503;  //服务不可用
    private static final int GATEWAY_TIMEOUT    = 504;  //网关超时

    /**
     * App-level codes written to ResponseThrowable.code; an HTTP failure stores HTTP_ERROR, not
     * its status, so the status is only reachable through the wrapped cause.
     */
    public class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORK_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;

        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 1006;

    }



    public static ResponseThrowable handleException(Throwable e){
        ResponseThrowable ex;
        if(e instanceof HttpException){
            HttpException httpException = (HttpException) e;
            // A 502 runs serviceDone before the message is chosen and then still takes the default
            // message below.
            if(httpException.code()==BAD_GATEWAY){//网关错误
                AppApplication.getInstance().serviceDone();
            }
            // For example, a 401 yields code 1003 with the login-expired message.
            ex = new ResponseThrowable(e, ERROR.HTTP_ERROR);
            switch (httpException.code()) {
                case UNQUALIFIED:
                    ex.message = "请求参数错误";
                    break;
                case UNAUTHORIZED:
                    ex.message = "登录失效，将返回登录页面!";
                    break;
                case FORBIDDEN:
                    ex.message = "此次请求不被允许";
                    break;
                case NOT_FOUND:
                    ex.message = "服务器路径不存在";
                    break;
                case REQUEST_TIMEOUT:
                    ex.message = "网络请求超时";
                    break;
                case GATEWAY_TIMEOUT:
                    ex.message = "网关请求超时";
                    break;
                // 500, 502, 503 and any status not listed above end up here.
                default:
                    ex.message = "网络错误";
                    break;
            }
            return ex;
        } else if (e instanceof ServerException || e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                || e instanceof ConnectException
                || e instanceof SSLHandshakeException
                ||e instanceof ConnectTimeoutException
                ||e instanceof SocketTimeoutException) {
            // With the UNKNOWN code, a parse failure and a timeout cannot be told apart by code
            // alone.
            if (e instanceof ServerException) {
                ServerException serverException = (ServerException) e;
                ex = new ResponseThrowable(serverException, serverException.code);
            } else {
                ex = new ResponseThrowable(e, ERROR.UNKNOWN);
            }
            ex.message = AppApplication.getInstance().getString(R.string.server_busy);
            return ex;
        } else {
            // Unmatched throwables, including runtime errors, are wrapped the same way and
            // returned, never rethrown.
            ex = new ResponseThrowable(e, ERROR.UNKNOWN);
            ex.message = AppApplication.getInstance().getString(R.string.server_busy);
            return ex;
        }
    }

    /**
     * The cause is kept via super(throwable), so getMessage() reports the cause's text; the public
     * message field is separate and stays null until handleException sets it.
     */
    public static class ResponseThrowable extends Exception {
        public int code;
        public String message;

        public ResponseThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }
}
