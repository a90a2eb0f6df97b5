/*
 * Maps user types between numeric codes and the Chinese labels shown to users. getContentForCode
 * turns a label into a code and falls back to 2 for empty or unknown labels. fromCode turns a code
 * into its constant and throws for unknown codes, and getContentAll lists the labels in
 * declaration order.
 */
package com.norvera.gongjiang.baseutil;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户类型枚举
 * */

public enum UserTypeUtil {
    /**
     * Codes do not follow declaration order: the constants carry 2, 6, 1 and 3.
     */
    USET_TYPE_GE_REN_GONG_JIANG(2,"工匠个人"),
    USET_TYPE_QI_YE_GONG_JIANG(6,"工匠组织"),
    USET_TYPE_GE_REN_JIA_FANG(1,"雇主个人"),
    USET_TYPE_QI_YE_JIA_FANG(3,"雇主企业");


    private final int type;
    private String content;

    UserTypeUtil(int type,String content) {
        this.type = type;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public String getContent() {return content;}

    /**
     * 向外提供一个，根据名称获取类型的方法
     */
    public static int getContentForCode(String content) {
        if(TextUtils.isEmpty(content)){ //默认个人工匠
            return 2;
        }
        for (UserTypeUtil type : UserTypeUtil.values()) {
            if (type.content.equals(content)) {
                return type.type;
            }
        }
        // Unknown labels get the same default as empty ones, so callers cannot tell a mistyped
        // label from the code-2 type.
        return 2;
    }

    public static List<String> getContentAll() {
        List<String> list = new ArrayList<>();
        for (UserTypeUtil type : UserTypeUtil.values()) {
            list.add(type.content);
        }
        if (list.size() == 0){
            return new ArrayList<>();
        }
        return list;
    }

    /**
     * 根据 code 获取对应的枚举
     * @param code 状态码
     * @return 对应的 UserTypeUtil 枚举
     * @throws IllegalArgumentException 无效的 code
     */
    public static UserTypeUtil fromCode(int code) {
        for (UserTypeUtil type : values()) {
            if (type.type == code) {
                return type;
            }
        }
        // Unlike getContentForCode, there is no default here, so callers must catch this for codes
        // outside 1, 2, 3 and 6.
        throw new IllegalArgumentException("无效的状态码: " + code);
    }
}
