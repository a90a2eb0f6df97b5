package com.norvera.gongjiang.baseview.bean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

/**
 * Full detail of one task: the released task, the craftsman's part in it, requirements,
 * materials, progress steps and the uploaded results.
 */
public class TaskDetailBean extends Result<TaskDetailBean.TaskDetail> {

    /**
     * The task detail; file maps are keyed by file type ("1" to "4" for materials, "1" to "3"
     * for results), sta is true once the user has bid.
     */
    public static class TaskDetail {
        private TaskHomeBean.TaskDetail releaseTask;
        private ArtisanTask artisanTask;
        private ArrayList<TaskHomeBean.TaskLabels> taskLabels;
        private ArrayList<DetailList> detailList;
        private Map<String, ArrayList<FileListByType>> fileListByType;
        private ArrayList<Maps> maps;
        private Map<String, ArrayList<ArtisanTaskFileList>> artisanTaskFileList;
        private boolean isSta;

        public TaskHomeBean.TaskDetail getReleaseTask() {
            return releaseTask;
        }

        public ArtisanTask getArtisanTask() {
            return artisanTask;
        }

        public ArrayList<TaskHomeBean.TaskLabels> getTaskLabels() {
            return taskLabels;
        }

        public ArrayList<DetailList> getDetailList() {
            return detailList;
        }

        public Map<String, ArrayList<FileListByType>> getFileListByType() {
            return fileListByType;
        }

        public ArrayList<Maps> getMaps() {
            return maps;
        }

        public Map<String, ArrayList<ArtisanTaskFileList>> getArtisanTaskFileList() {
            return artisanTaskFileList;
        }

        public boolean isSta() {
            return isSta;
        }
    }

    /**
     * The craftsman's part in a task: flow and task type, bid (quote, delivery date), final
     * quote, ratings (multiples of 20) and the employer's name, phone and avatar path.
     */
    public static class ArtisanTask {
        private String taskId;
        private String artisanId;
        private int artisanFlowType;
        private int artisanTaskType;
        private int reviseType;
        private int isAi;
        private int isProxyAdd;
        private BigDecimal quote;
        private String deliveryDate;
        private BigDecimal finallyQuote;
        private String finallyDeliveryDate;
        private String finallyDeliveryDateStr;
        private int evaluateOne;
        private int evaluateTwo;
        private String litimg;
        private String nickName;
        private String phonenumber;

        public String getTaskId() {
            return taskId;
        }

        public String getArtisanId() {
            return artisanId;
        }

        public int getArtisanFlowType() {
            return artisanFlowType;
        }

        public int getArtisanTaskType() {
            return artisanTaskType;
        }

        public int getReviseType() {
            return reviseType;
        }

        public int getIsAi() {
            return isAi;
        }

        public int getIsProxyAdd() {
            return isProxyAdd;
        }

        public BigDecimal getQuote() {
            return quote;
        }

        public String getDeliveryDate() {
            return deliveryDate;
        }

        public BigDecimal getFinallyQuote() {
            return finallyQuote;
        }

        public String getFinallyDeliveryDate() {
            return finallyDeliveryDate;
        }

        public String getFinallyDeliveryDateStr() {
            return finallyDeliveryDateStr;
        }

        public int getEvaluateOne() {
            return evaluateOne;
        }

        public int getEvaluateTwo() {
            return evaluateTwo;
        }

        public String getLitimg() {
            return litimg;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhonenumber() {
            return phonenumber;
        }
    }

    /**
     * One uploaded result file; fileStatus 10 means it must be uploaded again.
     */
    public static class ArtisanTaskFileList {
        private int id;
        private String fileName;
        private String createTime;
        private int fileStatus;
        private int fileType;
        private String path;

        public int getId() {
            return id;
        }

        public String getFileName() {
            return fileName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getFileStatus() {
            return fileStatus;
        }

        public int getFileType() {
            return fileType;
        }

        public String getPath() {
            return path;
        }
    }

    /**
     * One requirement item: type, volume and unit, LOD accuracy and the software id.
     */
    public static class DetailList {
        private String softwareUsed;
        private String typeName;
        private String taskVolume;
        private String taskUnit;
        private String costAccuracy;

        public String getSoftwareUsed() {
            return softwareUsed;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getTaskVolume() {
            return taskVolume;
        }

        public String getTaskUnit() {
            return taskUnit;
        }

        public String getCostAccuracy() {
            return costAccuracy;
        }
    }

    /**
     * One material file of the task: name and path.
     */
    public static class FileListByType {
        private String fileName;
        private String path;

        public String getFileName() {
            return fileName;
        }

        public String getPath() {
            return path;
        }
    }

    /**
     * One progress step: title and description (a date once reached).
     */
    public static class Maps {
        private String title;
        private String description;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }
}
