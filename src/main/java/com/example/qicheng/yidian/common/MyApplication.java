/*
 * Sets up shared services once per process. Every process stores the static instance, registers
 * the WeChat open API and reads the system status bar height. Only the main process, as decided by
 * isAppMainProcess, goes on to call getPersonalPosition(this).positionStart() and replace the
 * StrictMode VM policy. Unless it is LeakCanary's analyzer process, it also installs LeakCanary,
 * records screen metrics and configures OkHttpUtil. Static getters expose the instance and the
 * status bar height to classes such as Constants and BaseCommonActivity.
 */
package com.example.qicheng.yidian.common;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.example.qicheng.yidian.Update.getPersonalPosition;
import com.example.qicheng.yidian.utils.HttpInterceptor;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.cookie.PersistentCookieJar;
import com.okhttplib.cookie.cache.SetCookieCache;
import com.okhttplib.cookie.persistence.SharedPrefsCookiePersistor;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

public class MyApplication extends Application {
    /**
     * Set first thing in onCreate; before that getInstance returns null, and both Constants'
     * getters and isAppMainProcess use it.
     */
    private static MyApplication instance;

    /**
     * Public static and assigned in onCreate in every process, so other code can reach the
     * registered API without a context.
     */
    public static IWXAPI api;
    private static final String APP_ID = "WX_APP_ID_PLACEHOLDER";
    //    DisplayMetrics
    public static int SCREEN_WIDTH = -1;
    /**
     * The value -1 marks screen values that have not been read yet. They stay -1 in secondary and
     * analyzer processes, because getScreenSize runs only after both early returns.
     */
    public static int SCREEN_HEIGHT = -1;
    public static float DIMEN_RATE = -1.0F;
    //                状态栏的高度
    private static int statusBarHeight;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
        // Reads the platform's status_bar_height dimen in pixels. This runs before the process
        // check, so every process has the value.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = getResources().getDimensionPixelSize(resourceId);


        // Secondary processes return here, so everything below runs only in the main process.
        if (!isAppMainProcess()){
            return;
        }
        Log.e("PROGRESS","MAIN_PROGRESS");
        new getPersonalPosition(this).positionStart();

        // On API 24 and up, this installs a VM policy built with no detections, which replaces any
        // earlier VM policy.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
if (LeakCanary.isInAnalyzerProcess(this)) {
			// This process is dedicated to LeakCanary for heap analysis.
			// You should not init your app in this process.
			return;
		}
		LeakCanary.install(this);
        // Screen metrics and OkHttp are configured last, so they exist only in the main process
        // when it is not LeakCanary's analyzer process.
        getScreenSize();
        setData();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static int getStatusBarHeight() {
        return statusBarHeight;
    }

    public void getScreenSize() {
        WindowManager mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // If WindowManager is null, the new DisplayMetrics keeps its zero fields, so width, height
        // and density become 0 rather than staying -1.
        if (mWindowManager != null) {
            mWindowManager.getDefaultDisplay().getMetrics(metrics);
        }
        SCREEN_WIDTH = metrics.widthPixels;
        SCREEN_HEIGHT = metrics.heightPixels;
        // density is the dp scale; a 480 dpi screen gives 480 / 160 = 3.0, so 10 dp times
        // DIMEN_RATE is 30 px.
        DIMEN_RATE = metrics.density;
    }
    /**
     * Treats an empty process name or any exception as the main process, so setup still runs when
     * the name cannot be found. It returns false only for a named process that differs from the
     * package name, compared ignoring case; for example, a process named package plus ":remote"
     * gives false.
     */
    public static boolean isAppMainProcess() {
        try {
            int pid = android.os.Process.myPid();
            String process = getAppNameByPID(pid);
            if (TextUtils.isEmpty(process)) {
                return true;
            } else if (getInstance().getPackageName().equalsIgnoreCase(process)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }

    /**
     * Scans the running processes for a matching pid and returns its name, or "" when
     * ActivityManager is null or no entry matches.
     */
    public static String getAppNameByPID(int pid) {
        ActivityManager am = (ActivityManager) MyApplication.getInstance()
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : am.getRunningAppProcesses()) {
                if (processInfo.pid == pid) {
                    return processInfo.processName;
                }
            }
        }
        return "";
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
    /**
     * Both folders sit under the external storage root; the download folder is passed as a String
     * ending in a slash, and the cache folder is wrapped in a File.
     */
    private void setData(){
        /**
         * SD卡中okHttp的下载缓存文件夹路径
         */
        String downFileDir = Environment.getExternalStorageDirectory().getPath() + "/okHttp_download/";
        /**
         * SD卡中okHttp的缓存文件夹的路径
         */
        String cacheDir = Environment.getExternalStorageDirectory().getPath() + "/okHttp_cache";
        // Configures the shared OkHttpUtil once, with a cache of 10 * 1024 * 1024 = 10,485,760
        // bytes, a certificate asset for HTTPS, and the result and exception interceptors from
        // HttpInterceptor. Cookies go to a PersistentCookieJar backed by SharedPreferences, so
        // they survive an app restart.
        OkHttpUtil.init(this)
                .setConnectTimeout(15)//连接超时时间
                .setWriteTimeout(15)//写入超时时间
                .setReadTimeout(15)//读取超时时间
                .setMaxCacheSize(10 * 1024 * 1024)//缓存空间大小
                .setCacheType(1)//缓存类型
                .setHttpLogTAG("HttpLog")//设置请求日志标识
                .setIsGzip(false)//Gzip压缩，需要服务器端配合
                .setShowHttpLog(true)//显示请求日志
                .setShowLifecycleLog(true)//显示Activity销毁日志
                .setRetryOnConnectionFailure(false)//失败后不自动重连
                .setCachedDir(new File(cacheDir))
                .setDownloadFileDir(downFileDir)
                .setResponseEncoding("UTF-8")
                .setRequestEncoding("UTF-8")
                .setHttpsCertificate("12306.cer")

                .addResultInterceptor(HttpInterceptor.ResultInterceptor) //请求结果拦截器
                .addExceptionInterceptor(HttpInterceptor.ExceptionInterceptor)//请求异常拦截器

                .setCookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(this)))

                .build();
    }
}
