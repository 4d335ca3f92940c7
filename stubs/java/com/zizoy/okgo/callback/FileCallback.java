// Stand-in for okgo callback.FileCallback: receives a download saved as destFileDir/destFileName;
// every method is called on the main thread.
package com.zizoy.okgo.callback;

import com.zizoy.okgo.request.BaseRequest;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public abstract class FileCallback {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public File getDestFile() {
        return new File(destFileDir, destFileName);
    }

    public void onBefore(BaseRequest request) {
    }

    public abstract void onSuccess(File file, Call call, Response response);

    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    public void onError(Call call, Response response, Exception e) {
    }
}
