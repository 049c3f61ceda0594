/*
 * Picks the newest cached fix among the enabled location providers and stores it as one
 * "latitude,longitude" string in preferences. No new fix is requested. The method returns without
 * writing anything if both location permissions are missing, if there is no location service, or
 * if no provider has a cached fix.
 */
package com.example.qicheng.yidian.Update;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.content.ContextCompat;

import com.example.qicheng.yidian.utils.SPUtils;

/**
 * 获取用户的位置(最后一次已知位置), 保存到 SPUtils 的 "address"
 */
public class getPersonalPosition {

    private Context mContext;

    public getPersonalPosition(Context context) {
        mContext = context;
    }

    @SuppressLint("MissingPermission")
    public void positionStart() {
        // Either fine or coarse permission is enough. The method stops only when both are denied.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        Location location = null;
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            // Keeps the fix with the largest timestamp. For example, with fixes at times 100 and
            // 250, the one at 250 wins.
            if (last != null && (location == null || last.getTime() > location.getTime())) {
                location = last;
            }
        }
        if (location == null) {
            return;
        }
        // Overwrites any earlier value. For example, latitude 1.5 and longitude 2.25 are stored as
        // "1.5,2.25".
        SPUtils.put(mContext, "address", location.getLatitude() + "," + location.getLongitude());
    }
}
