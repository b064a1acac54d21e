/*
 * Single-method callback that receives an integer result when face recognition finishes.
 */
package com.renralia.zsgy.interfaces;

/**
 * 人脸识别完成后的回调
 */

public interface FaceVerifyCallback {
    void onFaceVerigyFinish(int result);
}
