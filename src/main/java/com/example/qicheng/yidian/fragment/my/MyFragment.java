/*
 * Shows the signed-in user's account screen. initData masks the stored user string into the header
 * and starts a server fetch for the support phone number, and onViewClicked routes each bound row
 * tap to another screen, a web page, a phone call, a share popup or a logout. The share popup
 * built by showDialog is held in the static mPopupWindow field; the nested listener dismisses and
 * clears it before shareToWX sends a webpage message through the app-wide WeChat API object. The
 * two TextView fields are filled by MyFragment_ViewBinding's constructor.
 */
package com.example.qicheng.yidian.fragment.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.common.Constants;
import com.example.qicheng.yidian.common.MyApplication;
import com.example.qicheng.yidian.common.fragment.BaseFragment2;
import com.example.qicheng.yidian.ui.WebviewActivity;
import com.example.qicheng.yidian.ui.login.LoginActivity;
import com.example.qicheng.yidian.ui.login.ModifyPasswordActivity;
import com.example.qicheng.yidian.ui.my.JiekuanStatusActivity;
import com.example.qicheng.yidian.ui.my.MyrecordActivity;
import com.example.qicheng.yidian.utils.SPUtils;
import com.example.qicheng.yidian.utils.ToastUtils;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFragment extends BaseFragment2 {
    @BindView(R.id.my_user)
    TextView myUser;
    @BindView(R.id.my_kefu_phone_value)
    TextView myKefuPhoneValue;

    /**
     * Views of the share popup, reassigned each time showDialog inflates a new popup layout.
     */
    private TextView weixin, pengyouquan, exit;
    /**
     * Static, so one popup reference is shared by every instance of this fragment; it is null
     * until showDialog runs and is set back to null after any popup button is tapped.
     */
    public static PopupWindow mPopupWindow;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my;
    }


    @Override
    protected void initData() {
        String user = Constants.getUser();
        // Keeps the first three and last four characters with four asterisks between, e.g.
        // "12345678901" becomes "123****8901"; the user string needs at least four characters or
        // substring throws.
        String maskedUser = user.substring(0, 3) + "****" + user.substring(user.length() - 4);
        if (!TextUtils.isEmpty(maskedUser)) {
            myUser.setText(maskedUser);
        }
        // Starts the asynchronous contact fetch, which later replaces the text of
        // myKefuPhoneValue.
        getAppconfig();
    }

    // 拨打电话
    public void callPhone(String phone) {
        // ACTION_CALL dials at once instead of opening the dialer, so the CALL_PHONE permission
        // must be granted before this runs or startActivity throws a SecurityException.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    // 微信分享的popwindow
    private void showDialog() {
        // 利用layoutInflater获得View
        View inflate = View.inflate(mContext, R.layout.popupwd_weixin_selection, null);
        // The single-view constructor leaves width and height at zero, which is why both are set
        // to MATCH_PARENT right after.
        mPopupWindow = new PopupWindow(inflate);
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置动画效果
        mPopupWindow.setAnimationStyle(R.style.mystyle);
        weixin = inflate.findViewById(R.id.my_weixin);
        pengyouquan = inflate.findViewById(R.id.my_pengyouquan);
        exit = inflate.findViewById(R.id.weixin_exit);

        // Each button gets its own listener instance, but all three run the same switch in
        // MyOnClickListener.
        weixin.setOnClickListener(new MyOnClickListener());
        pengyouquan.setOnClickListener(new MyOnClickListener());
        exit.setOnClickListener(new MyOnClickListener());
        // 所在布局
        LayoutInflater from = LayoutInflater.from(mContext);
        // A fresh copy of the fragment layout is inflated only to serve as the parent view passed
        // to showAtLocation, which centres the popup with no offset.
        View inflate1 = from.inflate(R.layout.fragment_my, null);
        mPopupWindow.showAtLocation(inflate1, Gravity.CENTER, 0, 0);
    }

    // 分享弹窗中的点击事件处理
    private class MyOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.my_weixin:
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                    shareToWX(SendMessageToWX.Req.WXSceneSession);
                    break;
                case R.id.my_pengyouquan:
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                    shareToWX(SendMessageToWX.Req.WXSceneTimeline);
                    break;
                case R.id.weixin_exit:
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                    break;
            }
        }
    }


    //分享微信
    private void shareToWX(int scene) {
        // Builds a webpage message whose description carries Constants.getUser() as the invite
        // code, attaches a thumbnail and sends it through MyApplication.api to the scene picked by
        // the caller, either the chat session or the timeline.
        WXWebpageObject webpage = new WXWebpageObject();
        //分享的网址
        webpage.webpageUrl = "http://app.example/download/download.html";
        WXMediaMessage msg = new WXMediaMessage(webpage);
        //分享链接后显示的标题
        msg.title = "美花白条快速申请、极速放款";
        //分享内容
        msg.description = "我的邀请码是:" + Constants.getUser();
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.shape);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect; the encoded bytes become the
        // message thumbnail.
        thumb.compress(Bitmap.CompressFormat.PNG, 100, baos);
        //设置分享小图标
        msg.thumbData = baos.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "web";
        req.message = msg;
        req.scene = scene;
        MyApplication.api.sendReq(req);
    }

    /**
     * One handler serves all nine rows listed here; MyFragment_ViewBinding attaches a listener for
     * each id, so a new row needs both an entry in this annotation and a matching case.
     */
    @OnClick({R.id.my_auditstatus, R.id.my_record, R.id.my_fenxiang, R.id.my_zaixiankefu, R.id.my_kefuphone, R.id.my_about, R.id.my_help, R.id.my_updatepwd, R.id.my_exit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            //借款记录
            case R.id.my_auditstatus:
                startActivity(new Intent(mContext, JiekuanStatusActivity.class));
                break;
            // 我的记录
            case R.id.my_record:
                startActivity(new Intent(mContext, MyrecordActivity.class));
                break;
            // 分享微信
            case R.id.my_fenxiang:
                showDialog();
                break;
            // 在线客服
            case R.id.my_zaixiankefu:
                // This row and the about and help rows all open WebviewActivity with the same two
                // extra keys, "title" and "url".
                Intent intent = new Intent(mContext, WebviewActivity.class);
                intent.putExtra("title", "在线客服");
                intent.putExtra("url", "http://dkc.duokebo.com/webchat/chat.aspx?siteid=YOUR_SITE_ID");
                startActivity(intent);
                break;
            // 客服电话
            case R.id.my_kefuphone:
                // Dials whatever the phone row shows: the server value once getAppconfig has
                // succeeded, or the layout's initial text before that.
                callPhone(myKefuPhoneValue.getText().toString());
                break;
            // 关于我们
            case R.id.my_about:
                Intent about = new Intent(mContext, WebviewActivity.class);
                about.putExtra("title", "关于我们");
                about.putExtra("url", "http://app.example/p/about.html");
                startActivity(about);
                break;
            // 帮助中心
            case R.id.my_help:
                Intent help = new Intent(mContext, WebviewActivity.class);
                help.putExtra("title", "帮助中心");
                help.putExtra("url", "http://app.example/p/helpCenter.html");
                startActivity(help);
                break;
            // 修改密码
            case R.id.my_updatepwd:
                startActivity(new Intent(mContext, ModifyPasswordActivity.class));
                break;
            // 退出
            case R.id.my_exit:
                // Clears every stored preference before opening the login screen; this code does
                // not finish the hosting activity.
                SPUtils.clear(mContext);
                startActivity(new Intent(mContext, LoginActivity.class));
                break;
        }
    }

    //获取联系方式:kefu_qq  kefu_tel  wechat_key[微信号]方法
    private void getAppconfig() {
        // Code 0 goes to the base class's main handler before the request, and code 5 goes to it
        // on both success and failure, so each 0 is followed by a 5.
        getMainHandler().sendEmptyMessage(0);
        // The user id is the only parameter sent.
        HttpInfo info = HttpInfo.Builder().setUrl("https://app.example//User/kefu_qq").setRequestType(1)
                .addParam("uid", Constants.getUid())
                .build();
        OkHttpUtil.getDefault(this).doAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                String s = info.getRetDetail();
                getMainHandler().sendEmptyMessage(5);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.getString("status");
                    String info1 = null;
                    if (!jsonObject.isNull("data")) {
                        info1 = jsonObject.getString("data");
                    }
                    if (status.equals("y")) {
                        JSONObject object = new JSONObject(info1);
                        // All three keys are read with getString, so a response missing any of
                        // them throws JSONException and shows the parse-error toast, even though
                        // only kefu_tel reaches the screen.
                        String kefu_qq = object.getString("kefu_qq");
                        String kefu_tel = object.getString("kefu_tel");
                        String wechat_key = object.getString("wechat_key");
                        myKefuPhoneValue.setText(kefu_tel);
                    } else {
                        // Any status other than "y" shows the server's info message.
                        ToastUtils.showShortToast(jsonObject.getString("info"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast("数据解析异常!");
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                getMainHandler().sendEmptyMessage(5);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
