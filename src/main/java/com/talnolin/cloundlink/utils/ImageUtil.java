/*
 * Shrinks images for storage. getimage first reads only an image file's size and picks an integer
 * subsampling ratio against a 720x1280 target. It then decodes at that ratio and passes the bitmap
 * to compressImage, which re-encodes it as JPEG until the bytes are at most 100 KB and decodes
 * that buffer back into a bitmap. saveMyBitmap runs this chain and writes the result to another
 * path as PNG.
 */
package com.talnolin.cloundlink.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {


    public static Bitmap compressImage(Bitmap bitmap)
    {
        // 在内存中创建一个ByteArrayOutputStream用来存放图片字节数组，而不是保存到硬盘
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 指定压缩方式   压缩率达到50%
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        // 循环判断压缩后的图片是否超过当初设置的大小
        int options = 100;
        // The size uses integer KB, so a 150,000-byte buffer counts as 146 KB and is re-encoded.
        // Inside the loop the quality steps down 100, 90, 80 and so on until the buffer is 100 KB
        // or less.
        while (baos.toByteArray().length / 1024 > 100)
        {
            // The buffer is cleared before each attempt; otherwise the new JPEG would be appended
            // to the old bytes and the size test would never fall.
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        // 将压缩之后的图片读取到指定的输入流字节数组中
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        // 将数组解析成位图
        Bitmap bit = BitmapFactory.decodeStream(bais, null, null);
        return bit;
    }

    public static Bitmap getimage(String path) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and returns no
        // pixels, so this first bitmap is always null.
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        int inSampleSize = 1; // 默认像素压缩比例
        float hh = 1280f; // 默认解析到手机高度为1280
        float ww = 720f; // 默认解析到手机宽度为720
        //缩放比
        if (w >= h && w > ww) {
            // The longer side sets the ratio. A 3000x2000 landscape image gives (int)(3000 / 720)
            // = 4; a 1000x2600 portrait gives (int)(2600 / 1280) = 2.
            inSampleSize = (int) (w / ww);
        } else if (w < h && h > hh) {
            inSampleSize = (int) (newOpts.outHeight / hh);
        }
        // Keeps the ratio at least 1 before it is handed to the decoder.
        if (inSampleSize <= 0) {
            inSampleSize = 1;
        }
        newOpts.inSampleSize = inSampleSize; // 设置缩放比例
        // 重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        bitmap = BitmapFactory.decodeFile(path, newOpts);
        if (bitmap==null){
            return null;
        }else {
            return compressImage(bitmap);
        }
    }


    public static void saveMyBitmap(String path,String file) {
        // A path that cannot be decoded yields null, and then no file is written.
        if (getimage(path)!=null){
            Bitmap mBitmap = getimage(path);
            File f = new File(file);
            try {
                f.createNewFile();
            } catch (IOException e) {
            }
            FileOutputStream fOut = null;
            try {
                fOut = new FileOutputStream(f);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            }
            // PNG is lossless, so the quality value 100 has no effect on the size here.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            try {
                fOut.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                fOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
