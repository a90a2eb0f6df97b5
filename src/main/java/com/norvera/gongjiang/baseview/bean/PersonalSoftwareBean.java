package com.norvera.gongjiang.baseview.bean;

import java.util.ArrayList;

/**
 * The software of one industry, offered as the craftsman's tools.
 */
public class PersonalSoftwareBean extends Result<ArrayList<PersonalSoftwareBean.Software>> {

    /**
     * One software: id and name.
     */
    public static class Software {
        private int softwareId;
        private String softwareName;

        public int getSoftwareId() {
            return softwareId;
        }

        public String getSoftwareName() {
            return softwareName;
        }
    }
}
