/*
 * Describes one file to upload for a task. Its defaults are artType 1, fileType 3, orOrder 0 and
 * time 0.
 */
package com.norvera.gongjiang.baseview.bean;

public class ArtisanTaskUploadBean {

    public int artType = 1;  //设备类型，1PDA,4PC
    public String fileName = "";
    public int fileType = 3;  //必传：1图片    2视频  3文件
    public String path = "";
    public String taskId = "";  //任务id
    public int orOrder = 0;
    public long time = 0;  //拍照时间

}
