/*
 * Holds a task's identifiers, contacts, phone and free-text detail, plus a list of FileList
 * entries. Each entry describes one file by name, url, size, uid, status and type, and fileList
 * starts empty, not null.
 */
package com.norvera.gongjiang.baseview.bean;

import java.util.ArrayList;

public class TaskServiceNeedBean {
    public String taskId;
    public String taskName;
    public String taskNo;
    public String contacts;
    public String phone;
    public String detail;
    public ArrayList<FileList> fileList = new ArrayList<>();



    public static class FileList{
        public String name;
        public String url;
        public int size;
        public long uid;
        public String status;
        public String fileType;
    }
}
