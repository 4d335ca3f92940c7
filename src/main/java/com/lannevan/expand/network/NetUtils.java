/*
 * Returns a new request builder on each call, each bound to the shared ExpandManager. GET puts
 * parameters in the query; POST and PUT share one form builder that is given the method name;
 * upload sends multipart. Builders are never shared, so parameters from one request cannot carry
 * over to the next.
 */
package com.lannevan.expand.network;

import com.lannevan.expand.ExpandManager;
import com.lannevan.expand.network.builder.GetBuilder;
import com.lannevan.expand.network.builder.PostBuilder;
import com.lannevan.expand.network.builder.UploadBuilder;

/**
 * 网络请求构造器工厂
 */
public class NetUtils {
    private final ExpandManager manager;

    public NetUtils(ExpandManager manager) {
        this.manager = manager;
    }

    public GetBuilder get() {
        return new GetBuilder(manager);
    }

    /** 表单 POST */
    public PostBuilder post() {
        return new PostBuilder(manager, "POST");
    }

    /** 表单 PUT */
    public PostBuilder put() {
        return new PostBuilder(manager, "PUT");
    }

    /** multipart 上传：参数与文件一起提交 */
    public UploadBuilder upload() {
        return new UploadBuilder(manager);
    }
}
