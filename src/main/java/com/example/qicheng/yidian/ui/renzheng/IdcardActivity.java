/*
 * Runs face authentication through AuthBuilder, then uploads the ID images it returns and saves
 * the user's details. When the result JSON reports "T" and has all three image URLs, it downloads
 * the card front, card back and live photo in parallel on threads t1, t2 and t3. Each thread then
 * encodes its file as a base64 JPEG data URI and posts it to the upload endpoint. Each successful
 * upload fills one slot of list, and the callback that leaves no empty slot calls
 * doSaveInfookhttp. That request sends the name, ID number and the three upload results, and
 * closes the screen on status "y". The wait dialog opens before the downloads and is cancelled by
 * the save result, an upload failure or NETWORK_ERROR.
 */
package com.example.qicheng.yidian.ui.renzheng;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.authreal.api.AuthBuilder;
import com.authreal.api.OnResultListener;
import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.common.BaseActivity;
import com.example.qicheng.yidian.common.Constants;
import com.example.qicheng.yidian.utils.BitmapAndStringUtils;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IdcardActivity extends BaseActivity {

    public static final int GET_DATA_SUCCESS = 1;
    /**
     * Message code the download threads send to mHandler when the URL is malformed or I/O fails;
     * the handler then cancels the wait dialog and shows the failure text.
     */
    public static final int NETWORK_ERROR = 2;
    public static final int SERVER_ERROR = 3;
    @BindView(R.id.images2)
    ImageView imageView2;
    @BindView(R.id.tv_result)
    TextView tvResult;


    private String result_auth;
    /**
     * Image URLs copied from the auth result in onResult; t1, t2 and t3 read them after onResult
     * has started those threads.
     */
    private String url_frontcard;
    private String url_backcard;
    private String url_photoliving;
    /**
     * Name and ID number from the same auth result, passed unchanged to the save request.
     */
    private String id_name;
    private String id_no;


    private String fileName = "";
    /**
     * Local paths of the downloaded images, each written by its download thread just before that
     * thread calls its upload method, which reads it.
     */
    private String fileName1 = "";
    private String fileName2 = "";
    private String fileName3 = "";

    /**
     * Three upload-result slots in the order front, back, live photo; an empty string marks a slot
     * not yet filled, and starting with three entries keeps set(0), set(1) and set(2) in range.
     */
    private List<String> list = new ArrayList<>(Arrays.asList("", "", ""));
    private String uul = "https://idsafe-auth.udcredit.com/front/4.0/api/file_download/platform/web?name=i_20181006104006469901587.jpg&param=8664FD3090BD80E3626DA4FB1C1222F460E22514F8A64C4DF7102DF76095DFCDC80AED107F";
    private String uul2 = "http://media.example/uploads/img/2018-10-09/5bbc73babdb89.jpg";

    @Override
    protected void initData() {
        // Starts the flow; everything after this is driven by the auth result callback.
        startRenlian();
    }


    @Override
    protected void setListener() {

    }

    /**
     * The auth id is a fixed prefix plus the current epoch milliseconds, so each attempt gets a
     * distinct id; faceAuth reports back through the listener with a JSON string.
     */
    private void startRenlian() {

        // 认证ID
        String authId = "meihuabaitiao_" + new Date().getTime();

        OnResultListener listener = new OnResultListener() {
            @Override
            public void onResult(String json) {
                try {
                    // getString throws JSONException when any of the six keys is missing, so the
                    // catch shows the failure text and no download starts.
                    JSONObject object = new JSONObject(json);
                    String resultAuth = object.getString("result_auth");
                    url_frontcard = object.getString("url_frontcard");
                    url_backcard = object.getString("url_backcard");
                    url_photoliving = object.getString("url_photoliving");
                    id_name = object.getString("id_name");
                    id_no = object.getString("id_no");
                    // Downloads start only when the result is "T" and all three image URLs are
                    // non-empty; every other outcome just shows the failure text.
                    if (resultAuth.equals("T") && !TextUtils.isEmpty(url_frontcard) && !TextUtils.isEmpty(url_backcard)
                            && !TextUtils.isEmpty(url_photoliving)) {
                        tvResult.setText("认证中...");
                        waitDialog.show();
                        imageIndex1 = 1;
                        // The three downloads run at the same time on new threads wrapping t1, t2
                        // and t3, and each thread calls its own upload method from that background
                        // thread.
                        new Thread(t1).start();
                        imageIndex2 = 2;
                        new Thread(t2).start();
                        imageIndex3 = 3;
                        new Thread(t3).start();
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
     * Sends the user id, type "1", name, ID number and list slots 0, 1 and 2 as front, back and
     * live-photo values; it is reached from whichever upload callback fills the last empty slot.
     */
    private void doSaveInfookhttp() {

        HttpInfo info = HttpInfo.Builder()
                .setUrl("https://backend.example/User/ex_saveInfo")
                .setRequestType(1)
                .addParam("uid", Constants.getUid())
                .addParam("type","1")
                .addParam("name", id_name)
                .addParam("card", id_no)
                .addParam("pic_card_front", list.get(0))
                .addParam("pic_card_back", list.get(1))
                .addParam("pic_card", list.get(2))
                .build();
        // On failure it toasts the response detail; on success it parses the app's Message bean,
        // closes the activity when the status is "y", and toasts the server's info text in either
        // case.
        OkHttpUtil.getDefault(this).doAsync(
                info,
                new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String data = info.getRetDetail();
                        waitDialog.cancel();
                        ToastUtils.showShortToast(data);

                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        waitDialog.cancel();
                        com.example.qicheng.yidian.bean.Message m = info.getRetDetail(com.example.qicheng.yidian.bean.Message.class);
                        if (m.getStatus().equals("y")) {
                            finish();
                        }
                        ToastUtils.showShortToast(m.getInfo());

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
        // The back button closes the screen without waiting for pending downloads or uploads.
        finish();
    }

    // 0: save info, 222222: upload image, 55555: start image uploads, NETWORK_ERROR: a download failed
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The Handler is built without a Looper argument, so it is tied to the looper of the
            // thread that creates the activity; background threads post here to change the UI.
            switch (msg.what) {
                case 0:
                    doSaveInfookhttp();

                    break;
                case 222222:
                    uploadFile();
                    break;
                case 55555:
                    doUploadsImg();
                    break;
                case NETWORK_ERROR:
                    // Cancelling here ends the wait dialog shown in onResult, because a failed
                    // download leaves its slot empty and the save can never fire.
                    waitDialog.cancel();
                    tvResult.setText("认证失败,请重新认证");
                    break;

            }
        }
    };

    /**
     * Downloads the card-front image one byte at a time into a file named by the current
     * milliseconds plus "_1.jpg" under the path FilePath.Route2 builds, stores that path in
     * fileName1, then uploads it on this thread.
     */
    Thread t1 = new Thread() {

        public void run() {
            try {
                URL url = new URL(url_frontcard);

                // The slot suffix keeps the three parallel downloads from sharing a file name even
                // when they start in the same millisecond.
                final String date = "/" + new Date().getTime() + "_1.jpg";
                File file = new File(FilePath.Route2(mContext, date));
                // try-with-resources closes both streams even when read or write throws, and the
                // IOException then reaches the outer catch.
                try (InputStream is = url.openStream(); FileOutputStream fos = new FileOutputStream(file)) {
                    int data;
                    while ((data = is.read()) != -1) {
                        fos.write(data);
                    }
                }

                // Route2 is called again with the same name to rebuild the path string used for
                // logging and upload.
                String path = FilePath.Route2(mContext, date);

                LogUtils.e("fileName==", path);
                fileName1 = path;
                uploadFile();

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
     * Same steps as t1 for the card-back URL, with suffix "_2.jpg", fileName2 and uploadFile2.
     */
    Thread t2 = new Thread() {

        public void run() {
            try {
                URL url = new URL(url_backcard);

                final String date = "/" + new Date().getTime() + "_2.jpg";
                File file = new File(FilePath.Route2(mContext, date));
                try (InputStream is = url.openStream(); FileOutputStream fos = new FileOutputStream(file)) {
                    int data;
                    while ((data = is.read()) != -1) {
                        fos.write(data);
                    }
                }

                String path = FilePath.Route2(mContext, date);

                LogUtils.e("fileName==", path);
                fileName2 = path;

                uploadFile2();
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
     * Same steps as t1 for the live-photo URL, with suffix "_3.jpg", fileName3 and uploadFile3.
     */
    Thread t3 = new Thread() {

        public void run() {
            try {
                URL url = new URL(url_photoliving);

                final String date = "/" + new Date().getTime() + "_3.jpg";
                File file = new File(FilePath.Route2(mContext, date));
                try (InputStream is = url.openStream(); FileOutputStream fos = new FileOutputStream(file)) {
                    int data;
                    while ((data = is.read()) != -1) {
                        fos.write(data);
                    }
                }

                String path = FilePath.Route2(mContext, date);

                LogUtils.e("fileName==", path);
                fileName3 = path;
                uploadFile3();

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
     * Encodes fileName1 as base64, deletes the local file and posts "data:image/jpeg;base64," plus
     * the encoding as the data parameter. A "y" reply stores the returned value in list slot 0
     * and, if no slot is still empty, starts the save; any other status cancels the dialog and
     * shows the server's info in a PromptDialog.
     */
    private void uploadFile() {
        String base64 = ImageBase64.getImageBase64(fileName1);
        // After this delete, the base64 string is the only copy of the image.
        new File(fileName1).delete();
        final String data = "data:image/jpeg;base64," + base64;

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
                        // A network failure leaves slot 0 empty, so the save request never runs
                        // for this attempt; the dialog is cancelled here instead.
                        String data = info.getRetDetail();
                        waitDialog.cancel();
                        ToastUtils.showShortToast(data);

                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        com.example.qicheng.yidian.bean.Message m = info.getRetDetail(com.example.qicheng.yidian.bean.Message.class);
                        if (m.getStatus().equals("y")) {
                            list.set(0, m.getData());
                            // Whichever of the three upload callbacks sees no empty slot triggers
                            // the save; an earlier callback only records its value.
                            if (!list.contains("")) {
                                LogUtils.e("size", String.valueOf(list.size()));
                                doSaveInfookhttp();
                            }

                        } else {
                            waitDialog.cancel();
                            new PromptDialog(mContext).setDialog(m.getInfo());
                        }

                    }
                }
        );


    }

    /**
     * Same as uploadFile for fileName2, writing list slot 1.
     */
    private void uploadFile2() {
        String base64 = ImageBase64.getImageBase64(fileName2);
        new File(fileName2).delete();
        final String data = "data:image/jpeg;base64," + base64;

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
                        String data = info.getRetDetail();
                        waitDialog.cancel();
                        ToastUtils.showShortToast(data);

                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        com.example.qicheng.yidian.bean.Message m = info.getRetDetail(com.example.qicheng.yidian.bean.Message.class);
                        if (m.getStatus().equals("y")) {
                            list.set(1, m.getData());
                            if (!list.contains("")) {
                                LogUtils.e("size", String.valueOf(list.size()));
                                doSaveInfookhttp();
                            }

                        } else {
                            waitDialog.cancel();
                            new PromptDialog(mContext).setDialog(m.getInfo());
                        }

                    }
                }
        );


    }

    /**
     * Same as uploadFile for fileName3, writing list slot 2, except that the path is first passed
     * to BitmapAndStringUtils.getimage before encoding.
     */
    private void uploadFile3() {
        BitmapAndStringUtils.getimage(fileName3);
        String base64 = ImageBase64.getImageBase64(fileName3);
        new File(fileName3).delete();
        final String data = "data:image/jpeg;base64," + base64;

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
                        String data = info.getRetDetail();
                        waitDialog.cancel();
                        ToastUtils.showShortToast(data);

                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        com.example.qicheng.yidian.bean.Message m = info.getRetDetail(com.example.qicheng.yidian.bean.Message.class);
                        if (m.getStatus().equals("y")) {
                            list.set(2, m.getData());
                            if (!list.contains("")) {
                                LogUtils.e("size", String.valueOf(list.size()));
                                doSaveInfookhttp();
                            }

                        } else {
                            waitDialog.cancel();
                            new PromptDialog(mContext).setDialog(m.getInfo());
                        }

                    }
                }
        );


    }


    private int numIndex = 0;

    private String imageName = "";
    private int imageIndex = 0;


    private int imageIndex1 = 0;
    private int imageIndex2 = 0;
    private int imageIndex3 = 0;
    private String filePath1 = "";
    private String filePath2 = "";
    private String filePath3 = "";

    /**
     * Sends message 0, which runs doSaveInfookhttp on the handler's thread, once filePath1,
     * filePath2 and filePath3 are all non-empty.
     */
    public void isCall() {
        if (!filePath1.equals("") && !filePath2.equals("") && !filePath3.equals("")) {
            mHandler.sendEmptyMessage(0);
        }

    }


    public void doUploadsImg() {

    }
}
