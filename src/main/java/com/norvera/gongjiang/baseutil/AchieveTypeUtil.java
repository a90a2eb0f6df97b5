/*
 * Lists recognised model and tile file suffixes, each with its leading dot, and lets callers test
 * whether a suffix is one of them.
 */
package com.norvera.gongjiang.baseutil;

import android.text.TextUtils;

public enum AchieveTypeUtil {
    ACHIEVE_TYPE_PDS(".pds"),
    ACHIEVE_TYPE_FBX(".fbx"),
    ACHIEVE_TYPE_DWG(".dwg"),
    ACHIEVE_TYPE_SKP(".skp"),
    ACHIEVE_TYPE_RVT(".rvt"),
    ACHIEVE_TYPE_IFC(".ifc"),
    ACHIEVE_TYPE_STP(".stp"),
    ACHIEVE_TYPE_RVM(".rvm"),
    ACHIEVE_TYPE_TERTILES(".tertiles"),
    ACHIEVE_TYPE_IMGTILES(".imgtiles"),
    ACHIEVE_TYPE_3DTILES(".3dtiles"),
    ACHIEVE_TYPE_RFA(".rfa");

    private final String type;

    AchieveTypeUtil(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Matching is exact and case-sensitive through TextUtils.equals. For example, ".dwg" gives
     * true, while "dwg", ".DWG" and null give false.
     */
    public static boolean fromCode(String type) {
        for (AchieveTypeUtil codePDSUtil : AchieveTypeUtil.values()) {
            if (TextUtils.equals(codePDSUtil.type, type)) {
                return true;
            }
        }
        return false;
    }
}
