/*
 * Holds one string and a list of string ids; both start non-null.
 */
package com.norvera.gongjiang.baseview.bean;

import java.util.ArrayList;

public class UploadForCompanyWithdrawBean {
     public String imagUrl = "";
     public ArrayList<String> ids = new ArrayList<>();
}
