package com.example.qicheng.yidian.ui.renzheng;

import static org.junit.Assert.assertTrue;

import com.example.qicheng.yidian.AppCase;
import com.example.qicheng.yidian.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

public class IdcardActivityTest extends AppCase {
    private static final String PNG = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    @After
    public void clearResult() {
        System.clearProperty("authreal.result");
    }

    /** The face check's answer: three images served by the test server, and the ID read from the card. */
    private static void faceCheck(String resultAuth) throws Exception {
        JSONObject result = new JSONObject().put("result_auth", resultAuth)
                .put("id_name", "李四").put("id_no", "110101199001011234");
        for (String key : new String[] {"url_frontcard", "url_backcard", "url_photoliving"}) {
            result.put(key, new JSONObject(post("API/ex_uploadFile", "data", PNG)).getString("data"));
        }
        System.setProperty("authreal.result", result.toString());
    }

    @Test
    public void uploadsTheThreeImagesAndSavesTheId() throws Exception {
        String uid = loggedIn("13900001101");
        faceCheck("T");
        IdcardActivity activity = start(IdcardActivity.class);
        idleUntil(activity::isFinishing);
        idleUntilToast("资料已保存 saved");
        assertTrue(post("api/checkUserRengzheng", "uid", uid).contains("\"auth_name\":1"));
        assertTrue(post("api/userInfos", "uid", uid).contains("\"name\":\"李四\""));
    }

    @Test
    public void failedFaceCheckSendsNothing() throws Exception {
        String uid = loggedIn("13900001102");
        faceCheck("F");
        IdcardActivity activity = start(IdcardActivity.class);
        idleUntil(() -> text(activity, R.id.tv_result).equals("认证失败,请重新认证"));
        assertTrue(post("api/checkUserRengzheng", "uid", uid).contains("\"auth_name\":0"));
    }
}
