/*
 * Parses a response string shaped as an object with status, info and data keys as soon as it is
 * constructed. It keeps status, info and data as strings and, when data is present and non-empty,
 * also parses data as a JSON array into a list of JSONObjects. Parse errors are logged and not
 * thrown, so callers must handle null strings and an empty list.
 */
package com.example.qicheng.yidian.bean;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetJsonBean {
    private ArrayList<JSONObject> arrJson = new ArrayList<>();
    private String status = null;
    private String info = null;
    private String data = null;

    /**
     * 获取传递进来的值
     * @param json json
     */
    public GetJsonBean(String json) {
        if (json != null) {
            try {
                JSONObject jsonObj = new JSONObject(json);
                // getString throws when status or info is absent, which jumps to the catch block
                // and leaves data null and the list empty.
                status = jsonObj.getString("status");
                info = jsonObj.getString("info");
                if (!jsonObj.isNull("data")) {
                    data = jsonObj.getString("data");
                }

                if (!TextUtils.isEmpty(data)) {
                    getJSonArray();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("json", "数据解析异常!");
            }

        }
    }
    private void getJSonArray() {
        try {
            // If data is an object or scalar rather than an array, this throws and the list stays
            // empty; objects added before a non-object element are kept.
            JSONArray arr = new JSONArray(data);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject jObj = arr.getJSONObject(i);
                arrJson.add(jObj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("json", "data数据解析异常!");
        }

    }

    public ArrayList<JSONObject> getArrJson() {
        return arrJson;
    }

    public String getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public String getData() {
        return data;
    }
}
