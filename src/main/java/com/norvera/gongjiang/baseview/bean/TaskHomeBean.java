/*
 * Models a list response: a message, a code, an int total and a list of TaskDetail rows. Each row
 * carries dozens of string, int, decimal and boolean fields plus its own list of TaskLabels. Both
 * nested types are inner classes, so each instance is tied to an enclosing TaskHomeBean and is
 * built as outer.new TaskDetail(...). Everything is plain storage: constructors copy arguments
 * into fields, getters return the stored references, and setters overwrite them without checks or
 * copying.
 */
package com.norvera.gongjiang.baseview.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class TaskHomeBean implements Serializable {

    private String msg;
    private int code;
    /**
     * Kept apart from rows.size(); the constructor and setter take it as given, so nothing here
     * ties it to the number of rows in the list.
     */
    private int total;
    /**
     * The empty-list initializer is always overwritten by the only constructor, so rows holds
     * exactly the list passed in, including null.
     */
    private ArrayList<TaskDetail> rows = new ArrayList<TaskDetail>();

    /**
     * Stores the caller's list itself, not a copy, so later changes made through that reference
     * show up in this bean.
     */
    public TaskHomeBean(String msg, int code, int total, ArrayList<TaskDetail> rows) {
        this.msg = msg;
        this.code = code;
        this.total = total;
        this.rows = rows;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the live list; adding or removing rows through it changes this bean's contents, and
     * it is null if null was passed in.
     */
    public ArrayList<TaskDetail> getRows() {
        return rows;
    }

    /**
     * Replaces only the list reference; total is left as it was, so the two can disagree until
     * setTotal is called as well.
     */
    public void setRows(ArrayList<TaskDetail> rows) {
        this.rows = rows;
    }

    /**
     * An inner, non-static class, so an instance needs an enclosing TaskHomeBean. Each instance
     * keeps a reference to that outer object, so serializing a label also serializes the outer
     * bean.
     */
    public class TaskLabels implements Serializable {
      /**
       * Public fields with no constructor or accessors, so each starts at 0 or null until assigned
       * directly.
       */
      public int id;
      public int labelType;
      public String labelName; //  标签
      public String labelUrl; // 下载链接
      public String labelUrlName; // 链接名称
      /**
       * Stays null until assigned, unlike the int fields here, so callers must check it before
       * calling BigDecimal methods on it.
       */
      public BigDecimal subsidyAmount;// 补贴金额
      public int subsidyId;// 补贴ID
      public String subsidyName; // 补贴名称
    }

    /**
     * Holds one task row. Like TaskLabels it is an inner class tied to its enclosing TaskHomeBean,
     * and serializing it writes that outer object too. Its private fields are set all at once by
     * the constructor below and read or replaced one at a time through the accessor pairs.
     */
    public class TaskDetail implements Serializable {
        private String taskId;
        private String taskNo;
        private String taskName;
        /**
         * Stored as raw text with no parsing here; biddingDeadlineStr is a separate field set
         * independently, so nothing keeps the two in step.
         */
        private String biddingDeadline;
        private int acceptorsQtyMax;
        /**
         * Like biddingDeadline, this has a separate successfulDeliveryStr field, and the class
         * never derives one from the other.
         */
        private String successfulDelivery;
        /**
         * Exact decimal amount; compare with compareTo rather than equals, since equals treats 1.0
         * and 1.00 as different values.
         */
        private BigDecimal taskTotalMoney;
        private String taskRemark;
        /**
         * Being a primitive it can never be null, unlike the String and BigDecimal fields; every
         * int field in this class behaves the same way.
         */
        private int auditStatus;
        private String revokeInfn;
        private String createBy;
        private int createById;
        /**
         * Both timestamps are plain strings, so ordering, parsing or formatting them is left to
         * callers.
         */
        private String createTime;
        private String updateTime;
        /**
         * Only the int code is stored here; taskTypeName and taskTypeAllName are separate strings
         * set independently, so the three can disagree if one is changed alone.
         */
        private int taskType;//1=竞标，2=定点
        private String taskTypeName;
        private String taskTypeAllName;
        /**
         * As with taskType, the matching name sits in releaseFlowTypeName and is never derived
         * from this code.
         */
        private int releaseFlowType;//1返利任务 2非返利任务
        private String releaseFlowTypeName;
        private int bibNumber;//中标数量
        private int releaseType;//发布类型
        private int releaseListType;//发布二级类型
        /**
         * A second decimal amount stored apart from taskTotalMoney; nothing in this class computes
         * one from the other.
         */
        private BigDecimal finallyQuote;//最终报价
        private int taskPv;//观看次数
        /**
         * A primitive boolean, unlike the int flags around it. Its accessors are isBim() and
         * setBim(), so under JavaBeans naming the property is called bim, not isBim.
         */
        private boolean isBim;//是否是bim
        private String releaseTypeName;//发布类型名称
        /**
         * A String, while invoiceStatus below is an int; the class sets them independently and
         * links them in no way.
         */
        private String invoice;//是否开票
        /**
         * Unlike isBim, these is-prefixed flags are ints with getIsX and setIsX accessors, so this
         * class places no limit on the values they hold.
         */
        private int isDelete;//是否删除
        private int isOut;//是否外部操作
        private int isChain;//是否创建区块
        private int isProxyChange;// 是否代理已经更改
        private int proxyJrId;//  发布者是否代理
        private int isAi;// AI任务
        /**
         * Numeric region codes. provinceStr, cityStr and districtStr are separate strings that the
         * constructor and setters assign independently, so updating one side does not update the
         * other.
         */
        private int province;
        private int city;
        private int district;
        private String detailAddress;// 详细地址
        private String nickName;// 联系人
        private String phonenumber;  // 联系手机
        /**
         * Kept as one raw string; no splitting happens in this class, so each reader must split it
         * itself.
         */
        private String litimg; // 文件上传地址，多文件用;号分割
        private BigDecimal subsidyMoney;// 补贴金额
        private int invoiceStatus;// 补贴发放状态
        private String invoiceUrl; // 补贴发放 发票
        private String rejectRemark;//不予开票理由
        private String taskVolume; // 任务工作量
        private String softwareUsed;//使用软件
        private String softwareUsedVersions;
        /**
         * Held as strings, not booleans or ints, so they carry whatever text the source provides.
         */
        private String isEvaluate;
        private String isEvaluateBoss;
        private String userProof;
        private int modelId;
        private int isProxyAdd;
        private String successfulDeliveryStr;
        private String biddingDeadlineStr;
        private String provinceStr;
        private String cityStr;
        private String districtStr;
        private String qq;
        /**
         * The empty-list initializer is always overwritten by the constructor, so this holds the
         * caller's list, or null if null was passed.
         */
        private ArrayList<TaskLabels> taskLabels = new ArrayList<TaskLabels>();

        /**
         * This pair sits ahead of the constructor but works like every other accessor: a plain
         * read and overwrite of one field.
         */
        public String getSoftwareUsedVersions() {
            return softwareUsedVersions;
        }

        public void setSoftwareUsedVersions(String softwareUsedVersions) {
            this.softwareUsedVersions = softwareUsedVersions;
        }

        /**
         * Assigns each of the 59 parameters to the field of the same name, in field order. Many
         * neighbouring parameters share a type, in runs of String and int, so passing two of them
         * in swapped order compiles without error and stores the values in the wrong fields. Lists
         * and decimals are stored by reference, not copied.
         */
        public TaskDetail(String taskId, String taskNo, String taskName, String biddingDeadline, int acceptorsQtyMax, String successfulDelivery, BigDecimal taskTotalMoney, String taskRemark, int auditStatus, String revokeInfn, String createBy, int createById, String createTime, String updateTime, int taskType, String taskTypeName, String taskTypeAllName, int releaseFlowType, String releaseFlowTypeName, int bibNumber, int releaseType, int releaseListType, BigDecimal finallyQuote, int taskPv, boolean isBim, String releaseTypeName, String invoice, int isDelete, int isOut, int isChain, int isProxyChange, int proxyJrId, int isAi, int province, int city, int district, String detailAddress, String nickName, String phonenumber, String litimg, BigDecimal subsidyMoney, int invoiceStatus, String invoiceUrl, String rejectRemark, String taskVolume, String softwareUsed, String softwareUsedVersions, String isEvaluate, String isEvaluateBoss, String userProof, int modelId, int isProxyAdd, String successfulDeliveryStr, String biddingDeadlineStr, String provinceStr, String cityStr, String districtStr, String qq, ArrayList<TaskLabels> taskLabels) {
            this.taskId = taskId;
            this.taskNo = taskNo;
            this.taskName = taskName;
            this.biddingDeadline = biddingDeadline;
            this.acceptorsQtyMax = acceptorsQtyMax;
            this.successfulDelivery = successfulDelivery;
            this.taskTotalMoney = taskTotalMoney;
            this.taskRemark = taskRemark;
            this.auditStatus = auditStatus;
            this.revokeInfn = revokeInfn;
            this.createBy = createBy;
            this.createById = createById;
            this.createTime = createTime;
            this.updateTime = updateTime;
            this.taskType = taskType;
            this.taskTypeName = taskTypeName;
            this.taskTypeAllName = taskTypeAllName;
            this.releaseFlowType = releaseFlowType;
            this.releaseFlowTypeName = releaseFlowTypeName;
            this.bibNumber = bibNumber;
            this.releaseType = releaseType;
            this.releaseListType = releaseListType;
            this.finallyQuote = finallyQuote;
            this.taskPv = taskPv;
            this.isBim = isBim;
            this.releaseTypeName = releaseTypeName;
            this.invoice = invoice;
            this.isDelete = isDelete;
            this.isOut = isOut;
            this.isChain = isChain;
            this.isProxyChange = isProxyChange;
            this.proxyJrId = proxyJrId;
            this.isAi = isAi;
            this.province = province;
            this.city = city;
            this.district = district;
            this.detailAddress = detailAddress;
            this.nickName = nickName;
            this.phonenumber = phonenumber;
            this.litimg = litimg;
            this.subsidyMoney = subsidyMoney;
            this.invoiceStatus = invoiceStatus;
            this.invoiceUrl = invoiceUrl;
            this.rejectRemark = rejectRemark;
            this.taskVolume = taskVolume;
            this.softwareUsed = softwareUsed;
            this.softwareUsedVersions = softwareUsedVersions;
            this.isEvaluate = isEvaluate;
            this.isEvaluateBoss = isEvaluateBoss;
            this.userProof = userProof;
            this.modelId = modelId;
            this.isProxyAdd = isProxyAdd;
            this.successfulDeliveryStr = successfulDeliveryStr;
            this.biddingDeadlineStr = biddingDeadlineStr;
            this.provinceStr = provinceStr;
            this.cityStr = cityStr;
            this.districtStr = districtStr;
            this.qq = qq;
            this.taskLabels = taskLabels;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getTaskNo() {
            return taskNo;
        }

        public void setTaskNo(String taskNo) {
            this.taskNo = taskNo;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getBiddingDeadline() {
            return biddingDeadline;
        }

        public void setBiddingDeadline(String biddingDeadline) {
            this.biddingDeadline = biddingDeadline;
        }

        public int getAcceptorsQtyMax() {
            return acceptorsQtyMax;
        }

        public void setAcceptorsQtyMax(int acceptorsQtyMax) {
            this.acceptorsQtyMax = acceptorsQtyMax;
        }

        public String getSuccessfulDelivery() {
            return successfulDelivery;
        }

        public void setSuccessfulDelivery(String successfulDelivery) {
            this.successfulDelivery = successfulDelivery;
        }

        /**
         * Returns the stored BigDecimal, which may be null; BigDecimal is immutable, so sharing
         * the reference cannot change this bean.
         */
        public BigDecimal getTaskTotalMoney() {
            return taskTotalMoney;
        }

        public void setTaskTotalMoney(BigDecimal taskTotalMoney) {
            this.taskTotalMoney = taskTotalMoney;
        }

        public String getTaskRemark() {
            return taskRemark;
        }

        public void setTaskRemark(String taskRemark) {
            this.taskRemark = taskRemark;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getRevokeInfn() {
            return revokeInfn;
        }

        public void setRevokeInfn(String revokeInfn) {
            this.revokeInfn = revokeInfn;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public int getCreateById() {
            return createById;
        }

        public void setCreateById(int createById) {
            this.createById = createById;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getTaskType() {
            return taskType;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }

        public String getTaskTypeName() {
            return taskTypeName;
        }

        public void setTaskTypeName(String taskTypeName) {
            this.taskTypeName = taskTypeName;
        }

        public String getTaskTypeAllName() {
            return taskTypeAllName;
        }

        public void setTaskTypeAllName(String taskTypeAllName) {
            this.taskTypeAllName = taskTypeAllName;
        }

        public int getReleaseFlowType() {
            return releaseFlowType;
        }

        public void setReleaseFlowType(int releaseFlowType) {
            this.releaseFlowType = releaseFlowType;
        }

        public String getReleaseFlowTypeName() {
            return releaseFlowTypeName;
        }

        public void setReleaseFlowTypeName(String releaseFlowTypeName) {
            this.releaseFlowTypeName = releaseFlowTypeName;
        }

        public int getBibNumber() {
            return bibNumber;
        }

        public void setBibNumber(int bibNumber) {
            this.bibNumber = bibNumber;
        }

        public int getReleaseType() {
            return releaseType;
        }

        public void setReleaseType(int releaseType) {
            this.releaseType = releaseType;
        }

        public int getReleaseListType() {
            return releaseListType;
        }

        public void setReleaseListType(int releaseListType) {
            this.releaseListType = releaseListType;
        }

        public BigDecimal getFinallyQuote() {
            return finallyQuote;
        }

        public void setFinallyQuote(BigDecimal finallyQuote) {
            this.finallyQuote = finallyQuote;
        }

        public int getTaskPv() {
            return taskPv;
        }

        public void setTaskPv(int taskPv) {
            this.taskPv = taskPv;
        }

        public boolean isBim() {
            return isBim;
        }

        public void setBim(boolean bim) {
            isBim = bim;
        }

        public String getReleaseTypeName() {
            return releaseTypeName;
        }

        public void setReleaseTypeName(String releaseTypeName) {
            this.releaseTypeName = releaseTypeName;
        }

        public String getInvoice() {
            return invoice;
        }

        public void setInvoice(String invoice) {
            this.invoice = invoice;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public int getIsOut() {
            return isOut;
        }

        public void setIsOut(int isOut) {
            this.isOut = isOut;
        }

        public int getIsChain() {
            return isChain;
        }

        public void setIsChain(int isChain) {
            this.isChain = isChain;
        }

        public int getIsProxyChange() {
            return isProxyChange;
        }

        public void setIsProxyChange(int isProxyChange) {
            this.isProxyChange = isProxyChange;
        }

        public int getProxyJrId() {
            return proxyJrId;
        }

        public void setProxyJrId(int proxyJrId) {
            this.proxyJrId = proxyJrId;
        }

        public int getIsAi() {
            return isAi;
        }

        public void setIsAi(int isAi) {
            this.isAi = isAi;
        }

        public int getProvince() {
            return province;
        }

        public void setProvince(int province) {
            this.province = province;
        }

        public int getCity() {
            return city;
        }

        public void setCity(int city) {
            this.city = city;
        }

        public int getDistrict() {
            return district;
        }

        public void setDistrict(int district) {
            this.district = district;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        public void setPhonenumber(String phonenumber) {
            this.phonenumber = phonenumber;
        }

        /**
         * Returns the raw joined string unchanged, which may be null or empty.
         */
        public String getLitimg() {
            return litimg;
        }

        public void setLitimg(String litimg) {
            this.litimg = litimg;
        }

        public BigDecimal getSubsidyMoney() {
            return subsidyMoney;
        }

        public void setSubsidyMoney(BigDecimal subsidyMoney) {
            this.subsidyMoney = subsidyMoney;
        }

        public int getInvoiceStatus() {
            return invoiceStatus;
        }

        public void setInvoiceStatus(int invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
        }

        public String getInvoiceUrl() {
            return invoiceUrl;
        }

        public void setInvoiceUrl(String invoiceUrl) {
            this.invoiceUrl = invoiceUrl;
        }

        public String getRejectRemark() {
            return rejectRemark;
        }

        public void setRejectRemark(String rejectRemark) {
            this.rejectRemark = rejectRemark;
        }

        public String getTaskVolume() {
            return taskVolume;
        }

        public void setTaskVolume(String taskVolume) {
            this.taskVolume = taskVolume;
        }

        public String getSoftwareUsed() {
            return softwareUsed;
        }

        public void setSoftwareUsed(String softwareUsed) {
            this.softwareUsed = softwareUsed;
        }

        public String getIsEvaluate() {
            return isEvaluate;
        }

        public void setIsEvaluate(String isEvaluate) {
            this.isEvaluate = isEvaluate;
        }

        public String getIsEvaluateBoss() {
            return isEvaluateBoss;
        }

        public void setIsEvaluateBoss(String isEvaluateBoss) {
            this.isEvaluateBoss = isEvaluateBoss;
        }

        public String getUserProof() {
            return userProof;
        }

        public void setUserProof(String userProof) {
            this.userProof = userProof;
        }

        public int getModelId() {
            return modelId;
        }

        public void setModelId(int modelId) {
            this.modelId = modelId;
        }

        public int getIsProxyAdd() {
            return isProxyAdd;
        }

        public void setIsProxyAdd(int isProxyAdd) {
            this.isProxyAdd = isProxyAdd;
        }

        public String getSuccessfulDeliveryStr() {
            return successfulDeliveryStr;
        }

        public void setSuccessfulDeliveryStr(String successfulDeliveryStr) {
            this.successfulDeliveryStr = successfulDeliveryStr;
        }

        public String getBiddingDeadlineStr() {
            return biddingDeadlineStr;
        }

        public void setBiddingDeadlineStr(String biddingDeadlineStr) {
            this.biddingDeadlineStr = biddingDeadlineStr;
        }

        public String getProvinceStr() {
            return provinceStr;
        }

        public void setProvinceStr(String provinceStr) {
            this.provinceStr = provinceStr;
        }

        public String getCityStr() {
            return cityStr;
        }

        public void setCityStr(String cityStr) {
            this.cityStr = cityStr;
        }

        public String getDistrictStr() {
            return districtStr;
        }

        public void setDistrictStr(String districtStr) {
            this.districtStr = districtStr;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        /**
         * Returns the live list, not a copy, so edits made through it change this task's labels;
         * it is null if null was stored.
         */
        public ArrayList<TaskLabels> getTaskLabels() {
            return taskLabels;
        }

        /**
         * Stores the given reference as is, so later changes through the caller's reference show
         * up here too.
         */
        public void setTaskLabels(ArrayList<TaskLabels> taskLabels) {
            this.taskLabels = taskLabels;
        }
    }


}
