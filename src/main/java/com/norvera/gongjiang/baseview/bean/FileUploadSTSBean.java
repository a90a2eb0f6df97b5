package com.norvera.gongjiang.baseview.bean;

/**
 * Reply with temporary Aliyun OSS (STS) credentials.
 */
public class FileUploadSTSBean extends Result<FileUploadSTSBean.Sts> {

    /**
     * One set of STS credentials.
     */
    public static class Sts {
        private String keyId;
        private String keySecret;
        private String token;

        public String getKeyId() {
            return keyId;
        }

        public String getKeySecret() {
            return keySecret;
        }

        public String getToken() {
            return token;
        }
    }
}
