/*
 * Holds a code, a message, a total count and a list of LiveBean course entries, each with an id, a
 * name, a state code, a start time, image links, a viewed flag and a user id.
 */
package com.norvera.gongjiang.baseview.bean;

import java.util.ArrayList;

public class LiveOnLineBean {

    public int code;
    public String msg;
    public int total;
    public ArrayList<LiveBean> rows;

    public class LiveBean{

        public int id ;
        public String courseName ;
        public int courseStates ;
        public String startTime ;
        public String litimg ;
        public String courseImage ;
        public String realName ;
        public boolean isLook ;
        public long userId ;

    }


}
