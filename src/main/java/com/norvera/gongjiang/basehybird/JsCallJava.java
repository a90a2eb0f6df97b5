package com.norvera.gongjiang.basehybird;

import android.text.TextUtils;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.norvera.gongjiang.baseutil.LogUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * charge Call Java
 * 说明：
 * 1. "interfaceName"这个是调用的时候window下的标示
 * 2. @ BaseJsInterface 标记的 public 方法才允许Js访问
 * 3. 本类主要是用于实现Js调用Android代码，当前支持参数类型 Number(JavaScript) -> int,long,float,double
 * String,Boolean,JSONObject(JavaScript Object),JsCallback
 */
public class JsCallJava {
    private static final String TAG = "JsCallJava";
    private static final String RETURN_RESULT_FORMAT = "{\"code\": %d, \"result\": %s}";
    private String mPreloadInterfaceJS;
    private String mInjectedName;
    private Gson mGson;
    private HashMap<String, Method> mMethodsMap;
    private Object android_js;

    /**
     * @param interfaceName js   window interfaceName
     * @param object        android obj
     */
    public JsCallJava(String interfaceName, Object object) {
        // Only methods declared by the object's own class are scanned, so inherited ones are never
        // exported. An empty name or a null object is caught and logged, and the preload script is
        // left null.
        android_js = object;
        try {
            if (TextUtils.isEmpty(interfaceName)) {
                throw new Exception("injected name can not be null");
            }
            mInjectedName = interfaceName;
            mMethodsMap = new HashMap<>();
            Method[] methods = object.getClass().getDeclaredMethods();
            // Page side: object a keeps a queue of script callbacks. a.callback(index, keep,
            // ...args) calls queue[index] with the remaining arguments and deletes that entry
            // unless keep is truthy.
            mPreloadInterfaceJS = "javascript:" + "(function(b){console.log(\"" + mInjectedName + " initialization begin\");var a={queue:[],callback:function(){var d=Array.prototype" +
                    ".slice.call(arguments,0);var c=d.shift();var e=d.shift();this.queue[c].apply(this,d);if(!e){delete this.queue[c]}}};";
            for (Method method : methods) {
                // Comparing with == means the method must be exactly public; a public method that
                // is also static, final or synchronized is skipped.
                if (method.isAnnotationPresent(BaseJsInterface.class) && method.getModifiers() == Modifier.PUBLIC) {
                    String sign = genJavaMethodSign(method);
                    if (sign != null) {
                        mMethodsMap.put(sign, method);
                        // Emits a chained assignment, for example a.foo=a.bar=, so every exported
                        // name ends up holding the one dispatcher function appended below.
                        mPreloadInterfaceJS += String.format("a.%s=", method.getName());
                    }
                }
            }
            // The dispatcher swaps each function argument for its new queue index, sends the call
            // through prompt, throws unless the reply code is 200, and returns the result. The
            // forEach then wraps each exported name so that its own name is passed as the first
            // argument.
            mPreloadInterfaceJS += "function(){var f=Array.prototype.slice.call(arguments,0);if(f.length<1){throw\"" + mInjectedName + " call error, message:miss method name\"}var e=[];for(var h=1;h<f.length;h++){var c=f[h];var j=typeof c;e[e.length]=j;if(j==\"function\"){var d=a.queue.length;a.queue[d]=c;f[h]=d}}var g=JSON.parse(prompt(JSON.stringify({method:f.shift(),types:e,args:f})));if(g.code!=200){throw\"" + mInjectedName + " call error, code:\"+g.code+\", message:\"+g.result}return g.result};Object.getOwnPropertyNames(a).forEach(function(d){var " +
                    "c=a[d];if(typeof c===\"function\"&&d!==\"callback\"){a[d]=function(){return c.apply(a,[d].concat(Array.prototype.slice.call(arguments,0)))}}});b." +
                    mInjectedName + "=a;";
            mPreloadInterfaceJS += "console.log(\"" + mInjectedName + " initialization end\")})(window);";
            System.out.println("interface:" + mPreloadInterfaceJS);
        } catch (Exception e) {
            LogUtil.INSTANCE.e("JsCallJava" + "init js error:" + e.getMessage());
        }
    }

    /**
     * 把方法 加上后辍
     */
    private String genJavaMethodSign(Method method) {
        // For example, foo(String, int, JsCallback) gives foo_S_N_F. The four numeric primitives
        // share _N, and any other type, boxed numbers included, gets _P. Methods with equal signs
        // therefore share one map key, and the later put wins.
        StringBuilder sign = new StringBuilder(method.getName());
        Class[] argsTypes = method.getParameterTypes();
        for (Class class1 : argsTypes) {
            if (class1 == String.class) {
                sign.append("_S");
            } else if (class1 == Integer.TYPE || class1 == Long.TYPE || class1 == Float.TYPE || class1 == Double.TYPE) {
                sign.append("_N");
            } else if (class1 == Boolean.TYPE) {
                sign.append("_B");
            } else if (class1 == JSONObject.class) {
                sign.append("_O");
            } else if (class1 == JsCallback.class) {
                sign.append("_F");
            } else {
                sign.append("_P");
            }
        }
        return sign.toString();
    }

    public String getPreloadInterfaceJS() {
        return mPreloadInterfaceJS;
    }

    /**
     * handle a Java call from Js
     *
     * @param webView webview
     * @param data    string data
     * @return json string
     */
    public String call(WebView webView, String data) {
        // The request is the JSON the dispatcher passes to prompt: the method name, the script
        // typeof of each argument, and the argument values.
        String methodName = null;
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject object = new JSONObject(data);
                methodName = object.getString("method");
                JSONArray methodTypes = object.getJSONArray("types");
                JSONArray methodArgs = object.getJSONArray("args");
                int len = methodTypes.length();
                Object[] args = new Object[len];
                // decimal digits, each one is (index of a number argument + 1)
                int numIndexes = 0;
                for (int k = 0; k < len; ++k) {
                    final String methodType = methodTypes.optString(k);
                    if ("string".equals(methodType)) {
                        methodName += "_S";
                        args[k] = methodArgs.isNull(k) ? null : methodArgs.getString(k);
                    } else if ("number".equals(methodType)) {
                        methodName += "_N";
                        // Numbers are converted later, because int, long, float or double is known
                        // only after the method is found. Each position is stored as a decimal
                        // digit of index+1: numbers at indexes 1 and 2 give 2, then 23. This
                        // assumes such indexes stay at 8 or below.
                        numIndexes = (numIndexes * 10) + k + 1;
                    } else if ("boolean".equals(methodType)) {
                        methodName += "_B";
                        args[k] = methodArgs.getBoolean(k);
                    } else if ("object".equals(methodType)) {
                        methodName += "_O";
                        args[k] = methodArgs.isNull(k) ? null : methodArgs.getJSONObject(k);
                    } else if ("function".equals(methodType)) {
                        methodName += "_F";
                        // The integer is the queue index the dispatcher put in place of the script
                        // function.
                        args[k] = new JsCallback(webView, mInjectedName, methodArgs.getInt(k));
                    } else {
                        // Other typeof values, such as undefined, match only parameters that also
                        // got _P.
                        methodName += "_P";
                    }
                }
                final Method method = this.mMethodsMap.get(methodName);
                if (method == null) {
                    // A 500 code makes the dispatcher throw a script error with this message.
                    return getReturn(data, 500, "not found method(" + methodName + ") with valid parameters");
                }
                if (numIndexes > 0) {
                    Class[] paramTypes = method.getParameterTypes();

                    for (; numIndexes > 0; numIndexes /= 10) {
                        // Takes the last digit: 23 gives index 2, then 2 gives index 1, so
                        // positions are filled in reverse.
                        int index = numIndexes - numIndexes / 10 * 10 - 1;
                        Class paramType = paramTypes[index];
                        if (paramType == Integer.TYPE) {
                            args[index] = methodArgs.getInt(index);
                        } else if (paramType == Long.TYPE) {
                            // A long is read through the value's text, so a fractional number
                            // makes parseLong throw and the reply is a 500.
                            args[index] = Long.parseLong(methodArgs.getString(index));
                        } else if (paramType == Float.TYPE) {
                            args[index] = (float) methodArgs.getDouble(index);
                        } else {
                            args[index] = methodArgs.getDouble(index);
                        }
                    }
                }
                // A void method returns null, which is reported as result null.
                return this.getReturn(data, 200, method.invoke(this.android_js, args));
            } catch (Exception e) {
                if (e.getCause() != null) {
                    // InvocationTargetException wraps what the invoked method threw, so its cause
                    // carries the meaningful message.
                    return this.getReturn(data, 500, "method execute error:" + e.getCause().getMessage());
                }
                return this.getReturn(data, 500, "method execute error:" + e.getMessage());
            }
        }
        // Empty or null request text ends here.
        return this.getReturn(data, 500, "call result empty");
    }

    private String getReturn(String paramData, int code, Object object) {
        String result;
        // Strings are JSON-quoted; numbers, booleans and JSONObject keep their own text; anything
        // else goes through a Gson created on first use. For example, code 200 with "ok" gives
        // {"code": 200, "result": "ok"}.
        if (object == null) {
            result = "null";
        } else if (object instanceof String) {
            result = JSONObject.quote((String) object);
        } else if (!(object instanceof Integer) && !(object instanceof Long) && !(object instanceof Boolean) && !(object instanceof Float) && !(object instanceof Double) && !(object instanceof
                JSONObject)) {
            if (this.mGson == null) {
                this.mGson = new Gson();
            }
            result = this.mGson.toJson(object);
        } else {
            result = String.valueOf(object);
        }
        final String resultStr = String.format("{\"code\": %d, \"result\": %s}", code, result);
        LogUtil.INSTANCE.d("JsCallJava" + mInjectedName + " call json: " + paramData + " result:" + resultStr);
        return resultStr;
    }

    public Object getAndroid_js() {
        return this.android_js;
    }

    /**
     * Js 不传类型的方式 默认String 这里主要是用在 WebChromeClient.onJsPrompt
     **/
    public String callNative(String data) {
        if (data.startsWith("call://") && getAndroid_js() != null) {
            String methodName = null;
            String[] types = null;
            Object[] agrs = null;
            try {
                methodName = data.substring(data.indexOf("call://") + 7, data.indexOf("("));
                final String temp = data.substring(data.indexOf("(") + 1, data.lastIndexOf(")"));
                String[] arr = null;
                if (temp != null && temp.length() > 0) {
                    // A doubled bar inside a value stands for a literal bar and is collapsed after
                    // the split. Empty parentheses leave arr null, so only a method without
                    // parameters can match.
                    arr = temp.split("\"\\|\"");
                    if (arr.length == 1) {
                        arr[0] = arr[0].substring(arr[0].indexOf("\"") + 1, arr[0].lastIndexOf("\""));
                    } else {
                        String start = arr[0];
                        String end = arr[arr.length - 1];

                        start = start.substring(start.indexOf("\"") + 1);
                        end = end.substring(0, end.lastIndexOf("\""));
                        arr[0] = start;
                        arr[arr.length - 1] = end;
                    }
                }
                if (arr != null) {
                    types = new String[arr.length];
                    agrs = new Object[arr.length];
                    for (int i = 0, length = arr.length; i < length; i++) {
                        types[i] = "string";
                        try {
                            agrs[i] = arr[i].replaceAll("\\|\\|", "\\|");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Parse failures are only printed; methodName can then be null, getMethod returns
            // null, and nothing is invoked.
            Method method = getMethod(methodName, types);
            if (method != null) {
                try {
                    // Every argument is passed as a String and the result is dropped, so only
                    // exported methods whose parameters are all String can be reached this way.
                    method.invoke(getAndroid_js(), agrs);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
        // Always empty; BaseWebChromeClient confirms the prompt itself without using it.
        return "";
    }

    /**
     * @param methodName web call java  methodName
     * @param types      param
     */
    private Method getMethod(String methodName, String[] types) {
        // The suffixes mirror genJavaMethodSign, so with no types the bare name matches a method
        // without parameters.
        if (TextUtils.isEmpty(methodName)) {
            return null;
        }
        Method method = null;
        if (types != null && types.length > 0) {
            for (String methodType : types) {
                if ("string".equals(methodType)) {
                    methodName += "_S";
                } else if ("number".equals(methodType)) {
                    methodName += "_N";
                } else if ("boolean".equals(methodType)) {
                    methodName += "_B";
                } else if ("object".equals(methodType)) {
                    methodName += "_O";
                } else if ("function".equals(methodType)) {
                    methodName += "_F";
                } else {
                    methodName += "_P";
                }
            }
        }
        method = mMethodsMap.get(methodName);

        return method;


    }
}
