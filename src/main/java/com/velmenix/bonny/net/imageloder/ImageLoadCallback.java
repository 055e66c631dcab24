package com.velmenix.bonny.net.imageloder;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * Description:通过Callback的方式获取加载后的图片
 */

public interface ImageLoadCallback {

    /**
     * 加载成功调用此方法
     */
    void onSuccess(@NonNull Bitmap resource);

    /**
     * 加载出现异常的处理
     */
    void onFailure(Throwable cause);
}
