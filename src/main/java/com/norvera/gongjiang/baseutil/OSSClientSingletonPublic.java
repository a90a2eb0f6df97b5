/*
 * Keeps one OSS client for the app, built lazily from mEndpoint with a credential provider that
 * fetches STS keys from the backend. getInstance rebuilds the client whenever mEndpoint differs
 * from instanceEndpoint, which records the endpoint the held client was built with. The method is
 * synchronized, so concurrent callers share one client and never build two.
 */
package com.norvera.gongjiang.baseutil;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.norvera.gongjiang.base.AppApplication;
import com.norvera.gongjiang.basenetwork.ApiServiceNew;
import com.norvera.gongjiang.basenetwork.NetworkApi;
import com.norvera.gongjiang.baseview.bean.FileUploadSTSBean;

/**
 * 公共桶 jrd-pub 的 OSS 客户端（图片上传用）。临时凭证与私有桶一样取自后端 filesUpload/getSts，
 * 每次请求前重新获取。
 */
public class OSSClientSingletonPublic {

    /**
     * OSS 地址，公共桶与私有桶（AliyunOssUploaderPrivate、AliyunOssDownloaderPrivate）共用
     */
    public static String mEndpoint = "https://oss-cn-shanghai.aliyuncs.com";

    private static OSS instance;
    private static String instanceEndpoint;

    /**
     * 地址改了就按新地址重建
     */
    public static synchronized OSS getInstance() {
        if (instance == null || !mEndpoint.equals(instanceEndpoint)) {
            instance = new OSSClient(AppApplication.getInstance(), mEndpoint, new OSSFederationCredentialProvider() {
                @Override
                public OSSFederationToken getFederationToken() throws ClientException {
                    try {
                        // blockingFirst blocks the calling thread until the backend answers. Any
                        // failure, including a reply with null data, is rethrown as a
                        // ClientException, so the OSS request fails with the cause attached.
                        FileUploadSTSBean bean = NetworkApi.createService(ApiServiceNew.class).getFilesUploadSts().blockingFirst();
                        // 到期时间记为现在，下一次请求会重新取凭证
                        return new OSSFederationToken(bean.getData().getKeyId(), bean.getData().getKeySecret(),
                                bean.getData().getToken(), System.currentTimeMillis() / 1000);
                    } catch (Exception e) {
                        throw new ClientException("获取临时凭证失败: " + e.getMessage(), e);
                    }
                }
            });
            instanceEndpoint = mEndpoint;
        }
        return instance;
    }
}
