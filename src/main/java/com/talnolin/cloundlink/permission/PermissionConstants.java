/*
 * Holds the permission names and request codes used by the permission classes, and maps permission
 * names to localized labels for refusal messages. Both storage permissions share one label.
 */
package com.talnolin.cloundlink.permission;

import android.content.Context;

import com.talnolin.cloundlink.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionConstants {

    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";

    public static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";

    public static final String CAMERA = "android.permission.CAMERA";

    public static final String READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";

    //1-存储
    public static final int REQUEST_CODE_STORAGE = 101;
    //2-录音
    public static final int REQUEST_CODE_RECORD_AUDIO = 102;
    //3-相机
    public static final int REQUEST_CODE_CAMERA = 103;
    //4-状态
    public static final int REQUEST_CODE_PHONE_STATE = 104;
    /**
     * Request codes must differ, because ImpPermission handles a result only when its requestCode
     * matches its own code.
     */
    public static final int REQUEST_CODE_MULTI = 107;


    /**
     * Works in two steps: the first switch turns the name into an index, and the second picks the
     * string resource, with indexes 0 and 1 sharing the storage label. Any other name returns an
     * empty string; a null name throws NullPointerException, as any switch on a null String does.
     */
    public static String getPermissionRes(Context c, String per) {
        int index = -1;
        switch (per) {
            case WRITE_EXTERNAL_STORAGE: {
                index = 0;
            }
            break;
            case READ_EXTERNAL_STORAGE: {
                index = 1;
            }
            break;
            case RECORD_AUDIO: {
                index = 2;
            }
            break;
            case CAMERA: {
                index = 3;
            }
            break;
            case READ_PHONE_STATE: {
                index = 4;
            }
            break;
        }
        switch (index) {
            case 0:
            case 1:
                return c.getString(R.string.cloudLink_permission_storage);
            case 2:
                return c.getString(R.string.cloudLink_permission_recordAudio);
            case 3:
                return c.getString(R.string.cloudLink_permission_camera);
            case 4:
                return c.getString(R.string.cloudLink_permission_phoneState);
        }
        return "";
    }

    /**
     * Uses the same mapping for an array; unknown names add nothing to the list.
     */
    public static List<String> getPermissionRes(Context c, String[] pers) {
        List<String> list = new ArrayList<>();
        // pers must not be null; an empty array gives an empty list.
        for (String per : pers) {
            int index = -1;
            switch (per) {
                case WRITE_EXTERNAL_STORAGE: {
                    index = 0;
                }
                break;
                case READ_EXTERNAL_STORAGE: {
                    index = 1;
                }
                break;
                case RECORD_AUDIO: {
                    index = 2;
                }
                break;
                case CAMERA: {
                    index = 3;
                }
                break;
                case READ_PHONE_STATE: {
                    index = 4;
                }
                break;
            }
            switch (index) {
                case 0:
                case 1:
                    String s = c.getString(R.string.cloudLink_permission_storage);
                    // Only the storage label is deduplicated, so write plus read storage give one
                    // entry; repeated camera, audio or phone-state names each add another copy.
                    if (list.indexOf(s) < 0) {
                        list.add(s);
                    }
                    break;
                case 2:
                    list.add(c.getString(R.string.cloudLink_permission_recordAudio));
                    break;
                case 3:
                    list.add(c.getString(R.string.cloudLink_permission_camera));
                    break;
                case 4:
                    list.add(c.getString(R.string.cloudLink_permission_phoneState));
                    break;
            }
        }
        return list;
    }

}
