/*
 * Lets the user bind a bank card. It loads the user's name, the bank list and the province/city
 * tree from the server, then lets the user pick a bank in one dialog and a province and city in
 * another. It sends an SMS code to the reserved phone and finally submits the card number, phone,
 * code, bank and region. Both dialogs and their adapters are built once and reused, and the
 * adapters share this activity's lists. Picks arrive through the Caclick, ItemOnclick and
 * ItemOnclick3 callbacks and are stored in fields that are read at submit time.
 */
package com.example.qicheng.yidian.ui.renzheng;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.qicheng.yidian.Interface.Caclick;
import com.example.qicheng.yidian.Interface.ItemOnclick;
import com.example.qicheng.yidian.Interface.ItemOnclick3;
import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.bean.BankCityBean;
import com.example.qicheng.yidian.bean.BankListBean;
import com.example.qicheng.yidian.bean.Message;
import com.example.qicheng.yidian.common.BaseActivity;
import com.example.qicheng.yidian.common.Constants;
import com.example.qicheng.yidian.utils.CheckUtils;
import com.example.qicheng.yidian.utils.MyDialog;
import com.example.qicheng.yidian.utils.PromptDialog;
import com.example.qicheng.yidian.utils.TimeCount;
import com.example.qicheng.yidian.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BankCardActivity  extends BaseActivity implements Caclick,ItemOnclick,ItemOnclick3 {

    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.bank_number)
    EditText bankNumber;
    @BindView(R.id.btn_bank_txt)
    TextView btnBankTxt;
    @BindView(R.id.bank_phone)
    EditText bankPhone;//手机号码
    @BindView(R.id.bank_code)
    EditText bankCode;//验证码
    @BindView(R.id.bank_getCode)
    TextView bankGetCode;//获取验证码
    @BindView(R.id.btn_bankCity_txt)
    TextView btnBankCityTxt;
    /**
     * Created the first time the bank dialog opens and kept; later openings only refresh it.
     */
    private BackCardDialog2Adapter dialogAdapter;
    private RecyclerView rlvdialog;
    private LinearLayoutManager mLayoutManager;
    /**
     * builder is the bank dialog and builder2 is the province/city dialog; each is built once and
     * shown again on later taps.
     */
    private MyDialog.Builder builder;
    private MyDialog.Builder builder2;
    private RecyclerView recyProvince;
    private RecyclerView recyCity;
    private LinearLayoutManager provinceManager;
    private LinearLayoutManager cityManager;
    private BackProvinceDialogAdapter provinceDialogAdapter;
    private BackCityDialogAdapter cityDialogAdapter;
    /**
     * Countdown for the code button; created in initData and cancelled in onDestroy.
     */
    private TimeCount time;
    private String bankName2;//银行卡名称
    private String bankCode2;//银行卡的code
    private String bankNumber2;//银行卡
    private String bankPhone2;//银行卡的预留手机好
    private String bankCode3;//银行卡验证码
    /**
     * Shared by reference with BackCardDialog2Adapter; getBankListokhttp refills it in place so
     * the adapter sees the new banks.
     */
    List<BankListBean.DataBean> bankData = new ArrayList<>();
    /**
     * Replaced with the parsed list when the province/city request succeeds. setDiaLog2 reads it
     * on each opening and opens only once it is non-empty.
     */
    List<BankCityBean> bankCityBeans = new ArrayList<>();
    /**
     * Cities of the province at provinceIndex; reassigned from bankCityBeans in setDiaLog2 and
     * ItemOnclick.
     */
    List<BankCityBean.City> cityList = new ArrayList<>();
    /**
     * Index into bankCityBeans of the last tapped province, 0 until a tap; cityIndex indexes
     * cityList.
     */
    private int provinceIndex = 0;
    private int cityIndex = 0;

    private String bankProvince;//银行卡的省
    private String bankCity;//银行卡的市
    /**
     * The province code is an int and is sent as a string; the city code is kept as a string.
     */
    private int bankProvinceCode;
    private String bankCityCode;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_bank_car;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {
        time = new TimeCount(60000,1000);
        // The three requests are asynchronous, so their replies may arrive in any order.
        getDataokHttp();  //获取用户信息
        getBankListokhttp();//获取银行卡列表
        getBankokhttp();//获取省市
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        time.cancel();
    }

    @OnClick({R.id.bank_getCode, R.id.bt_Click_bind,R.id.btn_bankCity,R.id.iv_login_back,R.id.btn_bank})
    public void onViewClicked(View view
    ) {
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.bank_getCode:  //获取验证码
                // The code is requested only when CheckUtils accepts the phone text; otherwise the
                // tap does nothing.
                if (CheckUtils.checkNumber(bankPhone.getText().toString())){
                    setCodeData();
                }
                break;
            case R.id.btn_bank: //选择银行卡
                setDiaLog();    //选择银行卡的弹窗
                break;
            case R.id.btn_bankCity:
                setDiaLog2();   //选择银行省市
                break;
            case R.id.bt_Click_bind:  //提交数据
                doBankSubmitokhttp();
                break;
        }
    }


    /**
     * 开始倒计时并发送验证码
     * */
    private void setCodeData() {
        // The countdown gets the code button and starts before the request is sent; a failed
        // request ends it again in onFailure.
        time.setTextview(bankGetCode);
        time.start();
        doSendSMSokhttp();
    }



    /**
     * 短信验证网络请求
     * */
    private void doSendSMSokhttp() {
        waitDialog.show();
        OkHttpUtil.getDefault(this).doAsync(HttpInfo.Builder()
                        .setUrl("https://app.example/User/ex_sendSMS")
                        .setRequestType(1)
                        .addParam("txt_phone", bankPhone.getText().toString())
                        .addParam("txt_action", "bank")
                        .build()
                , new Callback() {
                    @Override
                    public void onFailure(HttpInfo httpinfo) throws IOException {
                        String e = httpinfo.getRetDetail();
                        waitDialog.cancel();
                        ToastUtils.showShortToast(e);
                        // Ends the countdown started in setCodeData, calling onFinish first and
                        // then cancel.
                        time.onFinish();
                        time.cancel();
                    }
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        waitDialog.cancel();
                        // The reply is parsed as a Message, and its info text is shown whatever
                        // its status.
                        Message message = info.getRetDetail(Message.class);
                        ToastUtils.showShortToast(message.getInfo());
                    }
                });
    }


    //网络请求获取用户信息
    private void getDataokHttp() {
        waitDialog.show();
        OkHttpUtil.getDefault(this).doAsync(HttpInfo.Builder()
                        .setUrl("https://app.example//api/userInfos")
                        .setRequestType(1)
                        .addParam("uid", Constants.getUid())
                        .build()
                , new Callback() {
                    @Override
                    public void onFailure(HttpInfo httpinfo) throws IOException {
                        String e = httpinfo.getRetDetail();
                        waitDialog.cancel();
                        ToastUtils.showShortToast(e);
                    }
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        waitDialog.cancel();
                        // JSON errors from this parsing or from setData end in a toast rather than
                        // a crash.
                        try {
                            JSONObject jsonObject = new JSONObject(info.getRetDetail());
                            String status = jsonObject.getString("status");
                            // Only status "y" leads on to setData with the data string; any other
                            // status shows the info text as a toast.
                            if (status.equals("y")) {
                                String data = jsonObject.getString("data");
                                setData(data);
                            } else {
                                String info1 = jsonObject.getString("info");
                                ToastUtils.showShortToast(info1);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShortToast("数据解析异常!");
                        }
                    }
                });

    }


    /*
    * 显示认证信息
    * */
    private void setData(String data) throws JSONException {
        // data is a JSON object whose user_info member is parsed again; only name reaches the
        // screen. A missing key throws JSONException, which getDataokHttp catches.
        JSONObject jsonObject = new JSONObject(data);
        String userinfo = jsonObject.getString("user_info");
        JSONObject infoObject = new JSONObject(userinfo);
        String bank_num = infoObject.getString("bank_num");
        String name = infoObject.getString("name");
        bankName.setText(name);
    }



    //网络请求数据获取银行卡列表
    private void getBankListokhttp() {
        waitDialog.show();
        OkHttpUtil.getDefault(this).doAsync(HttpInfo.Builder()
                        .setUrl("https://app.example//api/bankConfig")
                        .setRequestType(1)
                        .build()
                , new Callback() {
                    @Override
                    public void onFailure(HttpInfo httpinfo) throws IOException {
                        String e = httpinfo.getRetDetail();
                        waitDialog.cancel();
                        ToastUtils.showShortToast(e);
                    }
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        waitDialog.cancel();
                        BankListBean listBean = info.getRetDetail(BankListBean.class);
                        // Only status "y" changes the list. It is refilled in place, so the
                        // adapter shows the new banks after the notify.
                        if (listBean.getStatus().equals("y")){
                            bankData.clear();
                            bankData.addAll(listBean.getData());
                            // The adapter exists only after the bank dialog has been opened once.
                            if (dialogAdapter != null) {
                                dialogAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    //获取省市
    private void getBankokhttp() {
        waitDialog.show();
        OkHttpUtil.getDefault(this).doAsync(HttpInfo.Builder()
                        .setUrl("https://app.example//api/cityLists")
                        .setRequestType(1)
                        .build()
                , new Callback() {
                    @Override
                    public void onFailure(HttpInfo httpinfo) throws IOException {
                        String e = httpinfo.getRetDetail();
                        waitDialog.cancel();
                        ToastUtils.showShortToast(e);
                    }
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        waitDialog.cancel();
                        Gson gson = new Gson();
                        // The body is parsed as a bare JSON array of provinces. The TypeToken
                        // carries the generic List type, which a plain class literal can't
                        // express.
                        List<BankCityBean> list = gson.fromJson(info.getRetDetail(),new TypeToken<List<BankCityBean>>() {
                        }.getType());
                        // Swaps the list reference; the region dialog reads this field each time
                        // it opens.
                        bankCityBeans = list;
                    }
                });

    }

    /**
     * 第一窗口
     * */
    private void setDiaLog() {
        // The dialog is built and shown on the first tap, and shown again on later taps.
        if (null == builder){
            builder = new MyDialog.Builder(this).setContentView(R.layout.dialog_back_card)//设置dialog布局文件
                    .setStyle(R.style.orderokDialog)
                    .setWidth(0.8f)
                    .setHeight(0.8f)
                    .isFlag(true)
                    .isCancel(true)
                    .show();
        }else {
            builder.show();
        }
        View view = builder.getContentView();
        // The list is set up only when the dialog's content view is available.
        if (null != view){
            // On the first opening, the RecyclerView is wired to an adapter that shares bankData.
            // Later openings just refresh it, in case the bank list arrived after the dialog was
            // first shown.
            if (dialogAdapter == null){
                dialogAdapter = new BackCardDialog2Adapter(bankData);
                rlvdialog = view.findViewById(R.id.rlv_backCard);
                mLayoutManager = new LinearLayoutManager(this);
                rlvdialog.setLayoutManager(mLayoutManager);
                rlvdialog.setHasFixedSize(true);
                dialogAdapter.setOnItemClickListener(this);
                rlvdialog.setAdapter(dialogAdapter);
            }else {
                dialogAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void click(View view) {
        // onBindViewHolder set the tag to the row position, so it indexes bankData directly;
        // tapping the third row gives 2.
        int position = (int) view.getTag();
        if (builder != null){
            builder.dismiss();
        }
        // The name and code are kept for submit, and the name also becomes the button text.
        bankName2 = bankData.get(position).getName();//获取银行卡名称
        bankCode2 = bankData.get(position).getCode();//获取银行卡code
        btnBankTxt.setText(bankName2);
    }

    /**
     * 第二窗口
     * */
    private void setDiaLog2() {
        // Until the province/city list has arrived, a tap only requests it again and returns; the
        // user must tap again once it loads.
        if (bankCityBeans.isEmpty()) {
            getBankokhttp();
            return;
        }
        if (null == builder2){
            builder2 = new MyDialog.Builder(this).setContentView(R.layout.dialog_back_card2)//设置dialog布局文件
                    .setStyle(R.style.orderokDialog)
                    .setWidth(0.8f)
                    .setHeight(0.8f)
                    .isFlag(true)
                    .isCancel(true)
                    .show();
        }else {
            builder2.show();
        }

        View view = builder2.getContentView();
        if (null != view){
            recyProvince = view.findViewById(R.id.recy_province);
            recyCity = view.findViewById(R.id.recy_city);
            // Cities shown are those of the last tapped province, or of index 0 before any tap.
            cityList =  bankCityBeans.get(provinceIndex).getArea();
            // The province adapter keeps its own selection flags, so the highlighted province
            // stays the same on reopening.
            if (provinceDialogAdapter == null){
                provinceDialogAdapter = new BackProvinceDialogAdapter(bankCityBeans,mContext);
                provinceManager = new LinearLayoutManager(this);
                recyProvince.setLayoutManager(provinceManager);
                recyProvince.setHasFixedSize(true);
                provinceDialogAdapter.setOnItemClickListener(this);
                recyProvince.setAdapter(provinceDialogAdapter);
            }else {
                provinceDialogAdapter.notifyDataSetChanged();
            }

            // When created here, the city adapter holds the current cityList. After a province
            // tap, ItemOnclick replaces it, so this branch then refreshes that newer adapter.
            if (cityDialogAdapter == null){
                cityDialogAdapter = new BackCityDialogAdapter(cityList);
                cityManager = new LinearLayoutManager(this);
                recyCity.setLayoutManager(cityManager);
                recyCity.setHasFixedSize(true);
                cityDialogAdapter.setOnItemClickListener(this);
                recyCity.setAdapter(cityDialogAdapter);
            }else {
                cityDialogAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void ItemOnclick(int position, boolean flag) {
        // A province tap swaps in a new city adapter for that province's area list, because the
        // old adapter holds the previous list reference. For example, tapping the second province
        // sets provinceIndex to 1 and shows bankCityBeans.get(1).getArea(). recyCity is already
        // set, since this callback comes only from the province list inside the region dialog.
        provinceIndex = position;
        cityList =  bankCityBeans.get(provinceIndex).getArea();
        cityDialogAdapter = new BackCityDialogAdapter(cityList);
       recyCity.setAdapter(cityDialogAdapter);
       // The listener field is read only at tap time, so attaching it after setAdapter still
       // routes taps to ItemOnclick3.
       cityDialogAdapter.setOnItemClickListener(this);
    }

    @Override
    public void ItemOnclick3(int position, boolean flag) {
        // cityIndex indexes cityList, which belongs to the province at provinceIndex; reading both
        // here keeps the province and city pair matched to the lists shown.
        cityIndex = position;
        if (builder2 != null){
            builder2.dismiss();
        }
        bankProvince = bankCityBeans.get(provinceIndex).getName();//获取选择的省
        bankProvinceCode = bankCityBeans.get(provinceIndex).getCode();//获取选择省的code
        bankCity = cityList.get(cityIndex).getName();//获取选择的市
        bankCityCode = cityList.get(cityIndex).getCode();//获取选择市的code
        // The button shows the province and city names joined with no separator.
        btnBankCityTxt.setText(bankProvince+bankCity);
    }


    //提交银行卡数据
    private void doBankSubmitokhttp() {
        // The inputs are read at submit time, so any edits made after sending the code are what
        // gets sent.
        bankNumber2 = bankNumber.getText().toString();//银行卡
        bankPhone2 = bankPhone.getText().toString();//预留手机号
        bankCode3 = bankCode.getText().toString();//手机验证号码
        // Both checks must pass: first all three inputs must be non-empty, then a bank and a city
        // must have been picked in the dialogs. Otherwise a prompt says what is missing.
        if (!TextUtils.isEmpty(bankNumber2) && !TextUtils.isEmpty(bankPhone2) && !TextUtils.isEmpty(bankCode3)){
           if (!TextUtils.isEmpty(bankName2) && !TextUtils.isEmpty(bankCity)){
               waitDialog.show();
               OkHttpUtil.getDefault(this).doAsync(HttpInfo.Builder()
                               .setUrl("https://app.example//api/bank4")
                               .setRequestType(1)
                               .addParam("uid", Constants.getUid())
                               .addParam("cardNo", bankNumber2)
                               .addParam("mobile", bankPhone2)
                               .addParam("code", bankCode3)
                               .addParam("bank", bankName2)
                               .addParam("bank_code", bankCode2)
                               .addParam("code1", String.valueOf(bankProvinceCode))
                               .addParam("name1", bankProvince)
                               .addParam("code2", bankCityCode)
                               .addParam("name2", bankCity)
                               .build()
                       , new Callback() {
                           @Override
                           public void onFailure(HttpInfo httpinfo) throws IOException {
                               String e = httpinfo.getRetDetail();
                               waitDialog.cancel();
                               ToastUtils.showShortToast(e);
                           }
                           @Override
                           public void onSuccess(HttpInfo info) throws IOException {
                               waitDialog.cancel();
                               Message message = info.getRetDetail(Message.class);
                               // On success, the server message is shown as a toast and the screen
                               // closes. Any other status shows the message in a PromptDialog and
                               // keeps the form open.
                               if (message.getStatus().equals("y")){
                                   ToastUtils.showShortToast(message.getInfo());
                                   finish();
                               } else {
                                   new PromptDialog(mContext).setDialog(message.getInfo());
                               }
                           }
                       });
           }else {
               new PromptDialog(mContext).setDialog("请选择银行或省市");
           }
        }else {
            new PromptDialog(mContext).setDialog("信息填写不完整");
        }
    }
}
