package com.norvera.gongjiang.baseview.bean;

import java.util.ArrayList;

/**
 * All software, to name the software a task asks for.
 */
public class SoftwareBean extends Result<ArrayList<SoftwareBean.Software>> {

    /**
     * One software: id, name and version.
     */
    public static class Software {
        private int softwareId;
        private String softwareName;
        private String softwareVersion;

        public int getSoftwareId() {
            return softwareId;
        }

        public String getSoftwareName() {
            return softwareName;
        }

        public String getSoftwareVersion() {
            return softwareVersion;
        }
    }
}
