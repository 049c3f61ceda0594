/*
 * Screen where the user picks two emergency contacts, each with a relationship label, and submits
 * them to a server. One shared picker supplies the relationship, and index decides which row it
 * fills. Contacts come from the system contact chooser, which is launched only after READ_CONTACTS
 * is checked through Emergency_contactActivityPermissionsDispatcher. tag serves as the request
 * code, so onActivityResult knows which slot to fill, and the chosen name and number are stored
 * there. saveContacts requires both relationships and all four values before posting them
 * asynchronously, and it closes the screen on success.
 */
package com.example.qicheng.yidian.ui.renzheng;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.bean.Message;
import com.example.qicheng.yidian.common.BaseActivity;
import com.example.qicheng.yidian.common.Constants;
import com.example.qicheng.yidian.utils.PromptDialog;
import com.example.qicheng.yidian.utils.ToastUtils;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class Emergency_contactActivity extends BaseActivity {


    @BindView(R.id.zhixi_guanxi_txt)
    TextView zhixiGuanxiTxt;
    @BindView(R.id.zhixi_lianxi_txt)
    TextView zhixiLianxiTxt;
    @BindView(R.id.qita_guanxi_txt)
    TextView qitaGuanxiTxt;
    @BindView(R.id.qita_lianxi_txt)
    TextView qitaLianxiTxt;
    /**
     * Scratch results of the latest contact pick. onActivityResult copies them into the first or
     * second slot.
     */
    private String name;
    private String number;
    /**
     * Selects which contact row the next pick fills: 1 for the first row, 2 for the second. It is
     * also passed to startActivityForResult as the request code.
     */
    private int tag = 1;
    /**
     * First contact as last picked. It stays null until a pick succeeds, and saveContacts refuses
     * to submit while it is null or empty.
     */
    private String name1;
    private String number1;

    private String name2;
    private String number2;

    private OptionsPickerView pvOptions;
    /**
     * Filled once in initData. The picker's option indices map directly into this list.
     */
    private ArrayList<String> relationship = new ArrayList<>();

    /**
     * Selects which relationship TextView the shared picker writes to: 1 for the first row, 2 for
     * the second.
     */
    private int index = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_emergency;
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initData() {
        // The list must be filled before the picker is built, because initOptionPicker hands it to
        // setPicker.
        setOptionData();
        initOptionPicker();
    }


    @OnClick({R.id.iv_login_back, R.id.zhixi_guanxi, R.id.zhixi_lianxi, R.id.qita_guanxi, R.id.qita_lianxi, R.id.lianxiren_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.zhixi_guanxi:
                // Set before the picker is shown, because the select callback reads index when the
                // user confirms a choice.
                index = 1;
                if (pvOptions != null) {
                    pvOptions.show();
                }
                break;
            case R.id.zhixi_lianxi:

                // tag must be set before the dispatcher call. If the permission dialog appears,
                // getPhoneLianxi01 runs later and reads tag at that point.
                tag = 1;
                Emergency_contactActivityPermissionsDispatcher.getPhoneLianxi01WithCheck(Emergency_contactActivity.this);

                break;
            case R.id.qita_guanxi:
                index = 2;
                if (pvOptions != null) {
                    pvOptions.show();
                }
                break;
            case R.id.qita_lianxi:

                tag = 2;
                Emergency_contactActivityPermissionsDispatcher.getPhoneLianxi01WithCheck(Emergency_contactActivity.this);
                //获取权限并运行
                break;
            case R.id.lianxiren_submit:

                saveContacts();

                break;
        }
    }


    /**
     * Reached only through the dispatcher, once READ_CONTACTS is held. Opens the contact chooser
     * with the current tag as the request code.
     */
    @NeedsPermission(Manifest.permission.READ_CONTACTS)
    void getPhoneLianxi01() {
        //实例化意图
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, tag);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands every permission result to the dispatcher, which calls getPhoneLianxi01 again if
        // the contacts permission was granted.
        Emergency_contactActivityPermissionsDispatcher.onRequestPermissionsResult(Emergency_contactActivity.this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result returns here and leaves the previously chosen
        // contact untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        Uri uri = data.getData();
        if (uri == null) {
            return;
        }

        // Only a URI whose text contains "contacts" is queried. Any other URI shows a toast asking
        // the user to choose a proper contact.
        if (uri.toString().contains("contacts")) {
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            // Reset so that a pick whose cursor has no rows stores null rather than the previous
            // contact's values.
            name = null;
            number = null;

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    name = getContactName(cursor);
                    number = getContactNumber(cursor);
                }
                cursor.close();
            }

            // requestCode is the tag value at launch time. For example, tapping the second contact
            // row launches with 2, so the result lands in qitaLianxiTxt and in name2 and number2.
            switch (requestCode) {
                case 1:

                    zhixiLianxiTxt.setText(name);
                    name1 = name;
                    number1 = number;
                    break;
                case 2:

                    qitaLianxiTxt.setText(name);
                    name2 = name;
                    number2 = number;
                    break;
            }
        } else {
            ToastUtils.showShortToast("请选择正确的联系人");
        }

    }


    /**
     * Reads the display name from the cursor's current row and also stores it in the name field.
     */
    private String getContactName(Cursor cursor) {

        name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
        return name;

    }


    /**
     * HAS_PHONE_NUMBER is compared with the string "1". When it matches, the contact's _ID selects
     * that contact's rows in the phone table.
     */
    private String getContactNumber(Cursor cursor) {
        String hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
        String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

        if (hasPhone.equalsIgnoreCase("1")) {

            Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
            // The loop overwrites number on each row, so when a contact has several numbers the
            // last row returned wins. When the check above fails, the method returns number
            // unchanged, which onActivityResult has already set to null.
            while (phones.moveToNext()) {
                number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

            }

            phones.close();
        }

        return number;
    }


    private void initOptionPicker() {//选项选择器初始化
        //选项选择器
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // options1 indexes the relationship list. The other two wheel indices carry
                // nothing, because only one level of data is set.
                String statusString = relationship.get(options1);

                // An index other than 1 or 2 discards the choice.
                if (index == 1) {
                    zhixiGuanxiTxt.setText(statusString);
                } else if (index == 2) {
                    qitaGuanxiTxt.setText(statusString);
                }
            }
        })
                .setTitleText("与本人关系")
                .setDividerColor(Color.BLACK)    //设置分割线的颜色
                .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                .setContentTextSize(20)    //滚轮文字大小
                .setOutSideCancelable(false)    //点击外部不关闭
                .build();

        // Single-level data, so only options1 carries a value in the select callback.
        pvOptions.setPicker(relationship);
    }


    /**
     * data数据设置
     */
    private void setOptionData() {

        // The order of these five labels fixes the option indices that onOptionsSelect reads.
        relationship.add("朋友");
        relationship.add("同学");
        relationship.add("父母");
        relationship.add("亲戚");
        relationship.add("同事");
    }

    private void saveContacts() {


        // Relationships are read back from the TextViews the picker filled. Names and numbers come
        // from the stored slots, and a failure at either level shows the same toast.
        if (!zhixiGuanxiTxt.getText().toString().isEmpty() && !qitaGuanxiTxt.getText().toString().isEmpty()) {
            if (name1 != null && !name1.isEmpty() && name2 != null && !name2.isEmpty() &&
                    number1 != null && !number1.isEmpty() && number2 != null && !number2.isEmpty()) {

                // waitDialog is shown before the request and cancelled in both callbacks.
                waitDialog.show();

                // Sends the current uid and type "3", together with the relationship, name and
                // number of both contacts.
                OkHttpUtil.getDefault(this).doAsync(
                        HttpInfo.Builder()
                                .setUrl("https://api.example/User/ex_saveInfo")
                                .setRequestType(1)
                                .addParam("uid", Constants.getUid())
                                .addParam("type", "3")
                                .addParam("contact_rel",zhixiGuanxiTxt.getText().toString())
                                .addParam("contact_name",name1)
                                .addParam("contact_tel",number1)
                                .addParam("contact_other_rel",qitaGuanxiTxt.getText().toString())
                                .addParam("contact_other_name",name2)
                                .addParam("contact_other_tel",number2)
                                .build(),
                        new Callback() {
                            @Override
                            public void onSuccess(HttpInfo info) throws IOException {
                                waitDialog.cancel();
                                Message message = info.getRetDetail(Message.class);
                                // Status "y" means the save succeeded: a toast is shown and the
                                // screen closes. Any other status shows the server's info text in
                                // a dialog and keeps the screen open.
                                if (message.getStatus().equals("y")) {
                                    ToastUtils.showShortToast("保存成功");
                                    finish();
                                } else {
                                    new PromptDialog(Emergency_contactActivity.this).setDialog(message.getInfo());

                                }
                            }

                            @Override
                            public void onFailure(HttpInfo info) throws IOException {
                                // When the request fails, the library's detail text is shown as a
                                // toast.
                                String retDetail = info.getRetDetail();
                                waitDialog.cancel();
                                ToastUtils.showShortToast(retDetail);


                            }
                        }
                );

            } else {

                ToastUtils.showShortToast("信息未填写完整");
            }


        } else {

            ToastUtils.showShortToast("信息未填写完整");
        }


    }



}
