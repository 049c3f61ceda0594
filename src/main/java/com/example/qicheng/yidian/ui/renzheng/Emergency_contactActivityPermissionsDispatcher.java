/*
 * Lets the activity launch the contact chooser only while READ_CONTACTS is held.
 * getPhoneLianxi01WithCheck calls getPhoneLianxi01 directly if the permission is already granted;
 * otherwise it requests the permission with code 1. onRequestPermissionsResult calls
 * getPhoneLianxi01 when that request returns with every permission granted.
 */
package com.example.qicheng.yidian.ui.renzheng;

import android.os.Build;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class Emergency_contactActivityPermissionsDispatcher {
  private static final int REQUEST_GETPHONELIANXI01 = 1;

  private static final String[] PERMISSION_GETPHONELIANXI01 = new String[] {"android.permission.READ_CONTACTS"};

  private Emergency_contactActivityPermissionsDispatcher() {
  }

  static void getPhoneLianxi01WithCheck(Emergency_contactActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPHONELIANXI01)) {
      target.getPhoneLianxi01();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GETPHONELIANXI01, REQUEST_GETPHONELIANXI01);
    }
  }

  static void onRequestPermissionsResult(Emergency_contactActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETPHONELIANXI01:
      // For apps targeting below API 23, the grant array is not relied on. If the permission is
      // still not held, nothing is launched.
      if (PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPHONELIANXI01)) {
          return;
        }
        // A denial does nothing here, so the user has to tap again to be asked.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.getPhoneLianxi01();
        }
        break;
      default:
        break;
    }
  }
}
