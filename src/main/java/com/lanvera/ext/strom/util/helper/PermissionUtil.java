package com.lanvera.ext.strom.util.helper;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Runtime permissions of an activity: PermissionUtil.on(activity).request(code, permissions).
 */
public class PermissionUtil {

    private final Activity mActivity;

    private PermissionUtil(Activity activity) {
        mActivity = activity;
    }

    public static PermissionUtil on(Activity activity) {
        return new PermissionUtil(activity);
    }

    /**
     * @return true when every permission is already granted. Otherwise all of them are requested,
     * in the given order, and the answer comes to the activity's onRequestPermissionsResult under
     * requestCode.
     */
    public boolean request(int requestCode, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity, permissions, requestCode);
                return false;
            }
        }
        return true;
    }
}
