/*
 * Shows the current user's borrowing records in a vertical list. initData sends one asynchronous
 * request for page 1 with a page size of 50 for the uid from Constants. A response with status "y"
 * is kept in jsonBean, and message 0 is posted to mHandler. That message makes setData convert
 * each JSON object into a BorrowingStateBean and then create or refresh the MyrecordAdapter. A
 * failed request, or any other status, shows the returned text in a toast instead.
 */
package com.example.qicheng.yidian.ui.my;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.bean.BorrowingStateBean;
import com.example.qicheng.yidian.bean.GetJsonBean;
import com.example.qicheng.yidian.common.BaseActivity;
import com.example.qicheng.yidian.common.Constants;
import com.example.qicheng.yidian.utils.ToastUtils;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MyrecordActivity extends BaseActivity {

    /**
     * Holds the last successful response; setData reads it, so it must be assigned before message
     * 0 is handled, as onSuccess does.
     */
    private GetJsonBean jsonBean;
    /**
     * The adapter is given this same list, so notifyDataSetChanged sees entries appended later;
     * nothing here clears it, so each setData call adds to what is already there.
     */
    private ArrayList<BorrowingStateBean> arrayBean = new ArrayList<>();
    private ArrayList<JSONObject> arrayJson = null;

    @BindView(R.id.recy_record)
    RecyclerView recyRecord;
    private LinearLayoutManager mLayoutManager;
    private MyrecordAdapter mAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_myrecord;
    }

    @Override
    protected void initView() {
        mLayoutManager = new LinearLayoutManager(this);
        recyRecord.setLayoutManager(mLayoutManager);
        // Declares that the list's own size does not depend on how many records the adapter holds.
        recyRecord.setHasFixedSize(true);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        doRecordList();
    }

    @OnClick(R.id.iv_login_back)
    public void onViewClicked() {
        finish();
    }

    private void doRecordList(){
        // waitDialog comes from the base class and is cancelled in both callbacks below.
        waitDialog.show();
        HttpInfo httpInfo =  HttpInfo.Builder()
                .setUrl("https://lending.example/User/ex_getUserJieLog")
                .setRequestType(1)
                .addParam("uid",Constants.getUid())
                .addParam("page","1")
                .addParam("page_size","50")
                .build();
        OkHttpUtil.getDefault(MyrecordActivity.this).doAsync(httpInfo,new com.okhttplib.callback.Callback(){
            @Override
            public void onFailure(HttpInfo info) throws IOException {
                String str = info.getRetDetail();
                waitDialog.cancel();
                ToastUtils.showShortToast(str);
            }

            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                String str = info.getRetDetail();
                waitDialog.cancel();
                jsonBean = new GetJsonBean(str);
                if(jsonBean.getStatus().equals("y")){
                    // Removing any pending message 0 first keeps at most one queued refresh.
                    mHandler.removeMessages(0);
                    mHandler.sendEmptyMessage(0);
                }else {
                    ToastUtils.showShortToast(jsonBean.getInfo());
                }
            }
        });
    }

    /**
     * 异步消息处理
     */
    private Handler mHandler = new Handler() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 0 triggers setData; every other value is ignored.
            switch (msg.what) {
                case 0:
                    setData();
                    break;
                default:
                    break;
            }
        }
    };

    private void setData(){
        try {
            arrayJson = jsonBean.getArrJson();
            // A null or empty array adds nothing and creates no adapter, so the list stays blank
            // without a message.
            if(arrayJson != null && arrayJson.size() > 0){
                for(int i = 0;i<arrayJson.size();i++){
                    JSONObject json = arrayJson.get(i);
                    BorrowingStateBean bean = new BorrowingStateBean();
                    // A missing key makes getString throw JSONException; for example, if the third
                    // object lacks "order_num", two beans stay in arrayBean but the adapter code
                    // is skipped and the parse-error toast is shown.
                    bean.setRepay_money(json.getString("repay_money"));
                    bean.setRepay_fee(json.getString("repay_fee"));
                    bean.setRepay_money_fang(json.getString("repay_money_fang"));
                    bean.setRepay_limit(json.getString("repay_limit"));
                    bean.setOrder_num(json.getString("order_num"));
                    bean.setJiekuan_day(json.getString("jiekuan_day"));
                    bean.setHuankuan_day(json.getString("huankuan_day"));
                    bean.setHuankuan_last_date(json.getString("huankuan_last_date"));
                    arrayBean.add(bean);
                }
                // The first load creates the adapter over arrayBean; any later load only notifies
                // it of the grown list.
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                } else if(arrayBean != null && arrayBean.size() > 0){
                    mAdapter = new MyrecordAdapter(arrayBean);
                    recyRecord.setAdapter(mAdapter);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.showShortToast("数据解析异常!");
        }
    }
}
