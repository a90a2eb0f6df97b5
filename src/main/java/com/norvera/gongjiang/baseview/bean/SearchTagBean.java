package com.norvera.gongjiang.baseview.bean;

import java.util.ArrayList;

/**
 * Hot search terms; the same item type holds the local search history.
 */
public class SearchTagBean extends Result<ArrayList<SearchTagBean.DataBean>> {

    /**
     * One search term.
     */
    public static class DataBean {
        private String term;

        public String getTerm() {
            return term;
        }

        public void setTerm(String term) {
            this.term = term;
        }
    }
}
