package com.norvera.gongjiang.baseview.bean;

import java.util.ArrayList;

/**
 * Home page courses (热门活动): cover image and certificate id of each.
 */
public class CourseListBean extends Result<ArrayList<CourseListBean.Course>> {

    /**
     * One course.
     */
    public static class Course {
        private String intrImg;
        private String certId;

        public String getIntrImg() {
            return intrImg;
        }

        public String getCertId() {
            return certId;
        }
    }
}
