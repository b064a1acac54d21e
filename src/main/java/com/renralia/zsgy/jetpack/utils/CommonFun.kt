/*
 * Top-level helpers for images and files. createQRCodeBitmap renders text into a QR Bitmap with
 * ZXing. saveBitmapToFile writes a Bitmap as JPEG under the app's cache/picture folder, and
 * base64ToBitmap decodes Base64 text back into a Bitmap. SDCard and packageName supply the path
 * pieces that saveBitmapToFile and CacheUtil join into /Android/data/<package>/cache paths.
 * createFile and createDirectory make a fresh empty file or a single directory level.
 */
package com.renralia.zsgy.jetpack.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64
import android.util.Log

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.renralia.zsgy.utils.FileUtils

import java.io.File
import java.io.FileOutputStream
import java.util.Hashtable

/**
 * 常用的工具类
 */

// 生成二维码Bitmap
fun createQRCodeBitmap(
        content: String?,
        width: Int,
        height: Int,
        characterSet: String?,
        errorCorrectionLevel: ErrorCorrectionLevel?,
        margin: Int,
        colorBlack: Int,
        colorWhite: Int
): Bitmap? { // 1.判断下传入的参数。
    // Null or empty content and negative sizes return null before any encoding is tried.
    if (TextUtils.isEmpty(content)) {
        return null
    }
    if (width < 0 || height < 0) {
        return null
    }
    try { /** 1.设置二维码相关配置 */
        val hintMap = Hashtable<EncodeHintType, Any>()
        if (!TextUtils.isEmpty(characterSet)) {
            // The hint is set only for a non-empty charset, so a null or empty one leaves ZXing's
            // default encoding in place.
            hintMap[EncodeHintType.CHARACTER_SET] = characterSet as Any
        }
        if (errorCorrectionLevel != null) {
            hintMap[EncodeHintType.ERROR_CORRECTION] = errorCorrectionLevel
        }
        // An Int's string form is never empty, so the margin hint is always set, including 0 for
        // no quiet zone.
        if (!TextUtils.isEmpty(margin.toString())) {
            hintMap[EncodeHintType.MARGIN] = margin
        }
        /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
        val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hintMap)
        // 创建像素数组
        val pixels = IntArray(width * height)
        // Row-major fill: module (x, y) lands at index y * width + x, so with width 200 the point
        // (3, 2) goes to index 403.
        for (y in 0 until height) {
            for (x in 0 until width) {
                if (bitMatrix[x, y]) {
                    pixels[y * width + x] = colorBlack // 黑色色块像素设置
                } else {
                    pixels[y * width + x] = colorWhite// 白色色块像素设置
                }
            }
        }
        /** 3.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,之后返回Bitmap对象 */
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // The stride equals width because each row of pixels takes exactly width entries.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    } catch (e: WriterException) {
        e.printStackTrace()
    }
    return null
}

/**
 * 功能描述: 获取sdcard位置
 * @param context
 */
fun SDCard(context: Context): String {
    return FileUtils.getSDPath(context)
}

/**
 * 功能描述: 获取包名
 * @param context
 */
fun packageName(context: Context): String {
    return context.packageName!!
}

/**
 * 功能描述: 创建新文件,如果文件存在则删除原文件
 * @param file
 */
fun createFile(file: File) {
    if (!file.exists()) {
        Log.d("TestFile", "Create the file")
        file.createNewFile()
    } else {
        // An existing file is deleted and then recreated, so the file is empty either way.
        // createNewFile throws IOException when the parent directory is missing.
        file.delete()
        file.createNewFile()
    }
}

/**
 * 功能描述: 创建新目录,如果目录不存在则创建
 * @param path
 */
fun createDirectory(path: String) {
    val dir = File(path)
    if (!dir.exists()) {
        // mkdir creates only the last path level, so nothing is made when the parent is missing.
        dir.mkdir()
    }
}

/**
 * 功能描述: 保存bitmap到SDcard
 * @param name
 * @param bm
 * @param context
 */
fun saveBitmapToFile(name: String, bm: Bitmap, context: Context): File {
    Log.d("okhttp", "开始保存图片")
    // Same base path as CacheUtil but with a picture subfolder; mkdirs below creates every missing
    // level.
    val path = SDCard(context) + "/Android/data/" + packageName(context) + "/cache/picture/"
    val imagePath = File(path)
    if (!imagePath.exists()) {
        imagePath.mkdirs()
    }
    //命名pictureFile
    val file = File(path, name)
    val bos = FileOutputStream(file)
    //把bitmap写入到指定流中
    bm.compress(Bitmap.CompressFormat.JPEG, 80, bos)
    bos.flush()
    bos.close()
    return file
}

/**
 * 功能描述: base64转bitmap
 * @param base64Data
 */
fun base64ToBitmap(base64Data: String): Bitmap {
    // Malformed Base64 makes decode throw IllegalArgumentException; the decoded bytes are then
    // passed whole to BitmapFactory.
    var bytes = Base64.decode(base64Data, Base64.DEFAULT)
    Log.d("okhttp", "获取的字节长度为:" + bytes.size)
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}
