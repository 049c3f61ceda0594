/*
 * Runs face authentication through AuthBuilder, then uploads the three ID images and saves the
 * user's details. On a "T" result, message 55555 calls doUploadsImg, which starts one thread per
 * unclaimed slot, all running the shared Runnable t. Each run claims the next free slot (front,
 * back, live photo) inside a lock, downloads that image to a timestamped file and posts 222222
 * with the slot number. uploadFile then encodes the file and uploads it on the handler's thread,
 * storing the returned value in filePath1, filePath2 or filePath3. isCall posts message 0 once all
 * three are set, and doSaveInfookhttp sends them with the name and ID number, closing the screen
 * on status "y".
 */
package com.example.qicheng.yidian.ui.renzheng;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.authreal.api.AuthBuilder;
import com.authreal.api.OnResultListener;
import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.common.BaseActivity;
import com.example.qicheng.yidian.common.Constants;
import com.example.qicheng.yidian.utils.FilePath;
import com.example.qicheng.yidian.utils.ImageBase64;
import com.example.qicheng.yidian.utils.LogUtils;
import com.example.qicheng.yidian.utils.PromptDialog;
import com.example.qicheng.yidian.utils.ToastUtils;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class IdcardActivity2 extends BaseActivity {

    public static final int GET_DATA_SUCCESS = 1;
    /**
     * Message code the download thread posts on a malformed URL or I/O failure; the handler then
     * cancels the dialog and shows the failure text.
     */
    public static final int NETWORK_ERROR = 2;
    public static final int SERVER_ERROR = 3;
    @BindView(R.id.images2)
    ImageView imageView2;
    @BindView(R.id.tv_result)
    TextView tvResult;


    private String result_auth;
    /**
     * Image URLs copied from the auth result, read by whichever download thread claims the
     * matching slot.
     */
    private String url_frontcard;
    private String url_backcard;
    private String url_photoliving;
    private String id_name;
    private String id_no;


    /**
     * Local paths written by the download thread for its claimed slot and read by uploadFile after
     * message 222222 arrives.
     */
    private String fileName1 = "";
    private String fileName2 = "";
    private String fileName3 = "";

    private String uul = "https://idsafe-auth.udcredit.com/front/4.0/api/file_download/platform/web?name=i_20181006104006469901587.jpg&param=8664FD3090BD80E3626DA4FB1C1222F460E22514F8A64C4DF7102DF76095DFCDC80AED107F";
    private String uul2 = "http://media.example/uploads/img/2018-10-09/5bbc73babdb89.jpg";

    @Override
    protected void initData() {
        startRenlian();
    }


    @Override
    protected void setListener() {

    }

    private void startRenlian() {

        // 认证ID
        String authId = "meihuabaitiao_" + new Date().getTime();

        OnResultListener listener = new OnResultListener() {
            @Override
            public void onResult(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    String resultAuth = object.getString("result_auth");
                    url_frontcard = object.getString("url_frontcard");
                    url_backcard = object.getString("url_backcard");
                    url_photoliving = object.getString("url_photoliving");
                    id_name = object.getString("id_name");
                    id_no = object.getString("id_no");
                    // Only result_auth "T" is checked here; an empty image URL surfaces later when
                    // new URL("") throws MalformedURLException, which is reported as
                    // NETWORK_ERROR.
                    if (resultAuth.equals("T")) {
                        tvResult.setText("认证成功");
                        mHandler.sendEmptyMessage(55555);
                    } else {
                        tvResult.setText("认证失败,请重新认证");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    tvResult.setText("认证失败,请重新认证");
                }

            }

        };

        new AuthBuilder(authId, Constants.Pub_key, "", listener).faceAuth(this);

    }


    /**
     * Shows the dialog and posts the user id, type "1", name, ID number and filePath1, filePath2
     * and filePath3 as front, back and live-photo values; it runs only through message 0 from
     * isCall.
     */
    private void doSaveInfookhttp() {
        waitDialog.show();
        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://backend.example/User/ex_saveInfo")
                .setRequestType(1)
                .addParam("uid", Constants.getUid())
                .addParam("type", "1")
                .addParam("name", id_name)
                .addParam("card", id_no)
                .addParam("pic_card_front", filePath1)
                .addParam("pic_card_back", filePath2)
                .addParam("pic_card", filePath3)
                .build();
        OkHttpUtil.getDefault(this).doAsync(
                info,
                new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String data = info.getRetDetail();
                        waitDialog.cancel();
                        ToastUtils.showShortToast(data);

                    }

                    // On success the activity closes only when the status is "y"; other statuses
                    // just dismiss the dialog.
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        waitDialog.cancel();
                        com.example.qicheng.yidian.bean.Message m = info.getRetDetail(com.example.qicheng.yidian.bean.Message.class);
                        if (m.getStatus().equals("y")) {
                            finish();
                        }

                    }
                }
        );


    }


    @Override
    protected void initView() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_idcard;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    // 0: save info, 222222: upload image, 55555: start image uploads, NETWORK_ERROR: a download failed
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    doSaveInfookhttp();

                    break;
                case 222222:
                    // arg1 carries the slot number 1, 2 or 3 that the download thread claimed.
                    uploadFile(msg.arg1);
                    break;
                case 55555:
                    doUploadsImg();
                    break;
                case NETWORK_ERROR:
                    waitDialog.cancel();
                    tvResult.setText("认证失败,请重新认证");
                    break;

            }
        }
    };

    /**
     * Starts one thread for each slot still at 0, all wrapping the same Runnable t; on the first
     * call all three slots are 0, so three threads start and each claims a different slot.
     */
    public void doUploadsImg() {

        if (imageIndex1 == 0) {
            new Thread(t).start();
        }
        if (imageIndex2 == 0) {
            new Thread(t).start();
        }
        if (imageIndex3 == 0) {
            new Thread(t).start();
        }

    }

    Thread t = new Thread() {

        public void run() {
            try {
                String url = "";
                int imageIndex = 0;
                // Here this is the shared Thread object t, so every worker locks the same monitor,
                // and slots are claimed one at a time in the order front, back, live photo.
                synchronized (this) {
                    if (imageIndex1 == 0) {
                        imageIndex = imageIndex1 = 1;
                        url = url_frontcard;
                    } else if (imageIndex2 == 0) {
                        imageIndex = imageIndex2 = 2;
                        url = url_backcard;
                    } else if (imageIndex3 == 0) {
                        imageIndex = imageIndex3 = 3;
                        url = url_photoliving;
                    }
                }

                // If no slot was free, url is still empty and this throws MalformedURLException,
                // which leads to NETWORK_ERROR.
                URL url1 = new URL(url);

                // For example, the thread holding slot 2 writes to the current milliseconds
                // followed by "_2.jpg", so concurrent downloads get different names.
                final String date = "/" + new Date().getTime() + "_" + imageIndex + ".jpg";
                File file = new File(FilePath.Route2(mContext, date));
                try (InputStream is = url1.openStream(); FileOutputStream fos = new FileOutputStream(file)) {
                    int data;
                    while ((data = is.read()) != -1) {
                        fos.write(data);
                    }
                }

                String fileName = FilePath.Route2(mContext, date);

                LogUtils.e("fileName==", fileName);
                if (imageIndex == 1) {
                    fileName1 = fileName;
                } else if (imageIndex == 2) {
                    fileName2 = fileName;
                } else if (imageIndex == 3) {
                    fileName3 = fileName;
                }

                // Passes the slot number in arg1 so the upload for that slot starts on the
                // handler's thread.
                mHandler.obtainMessage(222222, imageIndex, 0).sendToTarget();

            } catch (MalformedURLException e) {
                e.printStackTrace();
                mHandler.sendEmptyMessage(NETWORK_ERROR);
            } catch (IOException e) {
                e.printStackTrace();
                mHandler.sendEmptyMessage(NETWORK_ERROR);
            }

        }
    };


    /**
     * Maps slot 1, 2 or 3 to its downloaded file, encodes it as a base64 JPEG data URI, deletes
     * the file and posts it; any other slot number returns at once. A "y" reply stores the
     * returned value in the matching filePath and calls isCall, so the third success starts the
     * save.
     */
    private void uploadFile(final int imageIndex) {
        String filename = "";
        if (imageIndex == 1) {
            filename = fileName1;
        } else if (imageIndex == 2) {
            filename = fileName2;
        } else if (imageIndex == 3) {
            filename = fileName3;
        } else {
            return;
        }

        String base64 = ImageBase64.getImageBase64(filename);
        new File(filename).delete();
        final String data = "data:image/jpeg;base64," + base64;
        waitDialog.show();
        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://backend.example/API/ex_uploadFile")
                .setRequestType(1)
                .addParam("data", data)
                .build();

        OkHttpUtil.getDefault(this).doAsync(
                info,
                new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // A network failure leaves that filePath empty, so isCall never posts
                        // message 0 for this attempt.
                        String data = info.getRetDetail();
                        waitDialog.cancel();
                        ToastUtils.showShortToast(data);

                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        waitDialog.cancel();
                        com.example.qicheng.yidian.bean.Message m = info.getRetDetail(com.example.qicheng.yidian.bean.Message.class);
                        if (m.getStatus().equals("y")) {
                            if (imageIndex == 1) {
                                filePath1 = m.getData();
                            } else if (imageIndex == 2) {
                                filePath2 = m.getData();
                            } else if (imageIndex == 3) {
                                filePath3 = m.getData();
                            }
                            isCall();

                        } else {
                            // The dialog was already cancelled at the top of onSuccess, so only
                            // the server's info is shown.
                            new PromptDialog(mContext).setDialog(m.getInfo());
                        }

                    }
                }
        );


    }


    private String imageName = "";


    /**
     * 0 means the slot is unclaimed; the download thread sets 1, 2 or 3 when it takes the slot,
     * and doUploadsImg reads these values to decide which threads to start.
     */
    private int imageIndex1 = 0;
    private int imageIndex2 = 0;
    private int imageIndex3 = 0;
    /**
     * Upload results for the three slots; an empty string means the slot has not been uploaded
     * yet, and isCall checks for that.
     */
    private String filePath1 = "";
    private String filePath2 = "";
    private String filePath3 = "";

    /**
     * Posts message 0 rather than calling doSaveInfookhttp directly, so the save always runs
     * through the handler.
     */
    public void isCall() {
        if (!filePath1.equals("") && !filePath2.equals("") && !filePath3.equals("")) {
            mHandler.sendEmptyMessage(0);
        }

    }

}
