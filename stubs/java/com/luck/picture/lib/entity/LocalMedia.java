// Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib.entity): a chosen picture's compressed path.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String compressPath;

    public String getCompressPath() {
        return compressPath;
    }
}
