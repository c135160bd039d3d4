/*
 * Turns a meeting bandwidth and a video count into a requested video size and a per-video
 * bandwidth for each layout: gallery, picture-in-picture, auxiliary data and mini. Each method
 * returns three ints: two sides in a 16:9 ratio, the longer found by dividing by 0.5625, and a
 * bandwidth share rounded by adding 0.5 before truncation. Gallery and pip put the longer side at
 * index 0; the aux and mini methods put it at index 1.
 */
package com.talnolin.cloundlink.modulev2.utils;

import com.talnolin.cloundlink.utils.LogUtil;

public class BandWidthUtils {
    public static final String TAG = "BandWidthUtils";
    //默认视频分辨率(宽度(16:9), 高度)
    public static final float P_180 = 180f;
    public static final float P_360 = 360f;
    public static final float P_720 = 720f;
    public static final float P_90 = 90f;
    public static final float SCREEN_W_H_05625 = 0.5625f;

    public static final float BW_0 = 0f;
    public static final float BW_1500 = 1500.0f;
    public static final float BW_1 = 1.0f;
    public static final float BW_512 = 512f;
    //画廊视频数目，默认2
    public static final float VIDEO_COUNT_DEFAULT = 2f;
    //取整时的进位值
    public static final float SCREEN_W_H_05 = 0.5f;


    /***
     * 根据带宽分配分辨率,并根据当前是否有网络波动和视频的数量，来降低分辨率
     * @param videoCount
     * @param isRollNetWork
     */
    public static int[] getGalleryVideoSize(int videoCount, int bandwidth,
                                            boolean isRollNetWork) {
        int[] result = new int[3];
        float realVideoItemWidth = P_720;
        float userBandWidth = bandwidth * BW_1;
        if (userBandWidth > BW_0) {
            // In the multi-video branch bw is always 2, so videoCount >= bw holds for any count of
            // 2 or more and picks the first choice of each ternary.
            int bw = (videoCount == 1 ? 1 : 2);
            if(videoCount == 1){
                realVideoItemWidth = userBandWidth > BW_1500 ? P_720 : P_360;
            }else {
                if (userBandWidth > BW_1500) {
                    realVideoItemWidth = (videoCount>= bw) ? P_360 : P_720;
                } else if (userBandWidth > BW_512) {
                    realVideoItemWidth = (videoCount >= bw) ? P_180 : P_360;
                } else {
                    // For example, bandwidth 300 with 3 videos gives 90 on a steady network, so
                    // the result is {160, 90, 100}; with isRollNetWork true it gives 180.
                    realVideoItemWidth = (videoCount >= bw) && !isRollNetWork ? P_90 : P_180;
                }
            }

        } else {
            // Non-positive bandwidth splits 720 across the videos: 2 videos give {640, 360, 0}. A
            // videoCount of 0 makes these float divisions yield Infinity or NaN rather than throw.
            realVideoItemWidth = P_720 / videoCount;
            LogUtil.showTaggedJsonLog(TAG,
                    "getGalleryVideoSize()",
                    "meeting bandwidth is empty");
        }
        result[1] = (int) realVideoItemWidth;
        result[0] = (int) (realVideoItemWidth / SCREEN_W_H_05625);
        // For example, 4 videos at bandwidth 1000 choose 180, giving {320, 180, 250}.
        result[2] = (int) (userBandWidth/videoCount + SCREEN_W_H_05);
        return result;
    }


    //画中画参会者进行带宽分配
    public static int[] getPipVideoSize(int videoCount, int bandwidth) {
        int[] result = new int[3];
        float realVideoItemWidth = P_360;
        float userBandWidth = bandwidth * BW_1;

        if (userBandWidth > BW_0) {
            // The size ignores videoCount when bandwidth is positive; for example, 2000 with 2
            // videos gives {1280, 720, 1000}.
            if (userBandWidth > BW_1500) {
                realVideoItemWidth = P_720;
            } else {
                realVideoItemWidth = P_360;
            }
        } else {
            realVideoItemWidth = P_720 / videoCount;
            LogUtil.showTaggedJsonLog(TAG,
                    "getPipVideoSize()",
                    "meeting bandwidth is empty");
        }
        result[1] = (int) realVideoItemWidth;
        result[0] = (int) (realVideoItemWidth / SCREEN_W_H_05625);
        result[2] = (int) (userBandWidth/videoCount + SCREEN_W_H_05);
        return result;
    }

    public static int[] geAuxDataVideoSize(int bandwidth,
                                           boolean isRollNetWork) {
        int[] result = new int[3];
        float realVideoItemWidth = P_180;
        float userBandWidth = bandwidth * BW_1;
        if (!isRollNetWork) {
            realVideoItemWidth = P_90;
        }
        // Index 0 holds 90 or 180 and index 1 holds 160 or 320; the whole bandwidth is passed
        // through unsplit.
        result[1] = (int) (realVideoItemWidth/SCREEN_W_H_05625);
        result[0] = (int) (realVideoItemWidth);
        result[2] = (int) ((userBandWidth/1)+SCREEN_W_H_05);
        return result;
    }

    public static int[] getMiniVideoSize(int bandwidth) {
        int[] result = new int[3];
        float userBandWidth = bandwidth * BW_1;
        // Fixed size whatever the bandwidth: {360, 640, bandwidth}.
        float realVideoItemWidth = 640f;
        result[1] = (int) (realVideoItemWidth);
        result[0] = (int) (360f);
        result[2] = (int) ((userBandWidth/1)+SCREEN_W_H_05);
        return result;
    }

}
