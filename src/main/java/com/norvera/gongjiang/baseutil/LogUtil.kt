/*
 * Gates Android logcat output behind one shared switch that starts off, so the d, i, w and e calls
 * write under the fixed tag "TAG" only after logging is turned on.
 */
package com.norvera.gongjiang.baseutil

import android.util.Log

object LogUtil {
    private var logEnable = false

    fun getLogEnable(): Boolean {
        return logEnable
    }

    fun setLogEnable(logEnable: Boolean) {
        LogUtil.logEnable = logEnable
    }

    /**
     * Sets the same flag as setLogEnable, and either can be called again later to turn logging on
     * or off.
     */
    fun init(logEnable: Boolean) {
        LogUtil.logEnable = logEnable
    }

    fun d(message: String) {
        if (logEnable) {
            Log.d("TAG", message)
        }
    }

    fun i(message: String) {
        if (logEnable) {
            Log.i("TAG", message)
        }
    }

    fun w(message: String) {
        if (logEnable) {
            Log.w("TAG", message)
        }
    }

    fun e(message: String) {
        if (logEnable) {
            Log.e("TAG", message)
        }
    }
}
