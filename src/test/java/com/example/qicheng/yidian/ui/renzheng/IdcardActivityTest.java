/*
 * Checks the two ID pages against a face check whose answer comes from the authreal.result system
 * property. That answer holds the name, the ID number and three image URLs, two of them small
 * images uploaded to the test server. On a passing check each page downloads all three images and
 * saves the ID with each image under its own field, then closes with no .jpg left behind. A failed
 * download or check leaves auth_name at 0.
 */
package com.example.qicheng.yidian.ui.renzheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;

import com.example.qicheng.yidian.AppCase;
import com.example.qicheng.yidian.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Base64;

public class IdcardActivityTest extends AppCase {
    /**
     * An inline data URL image that is served for the back and living photos. assertSaved expects
     * each fetched copy to be under 100 characters.
     */
    private static final String PNG = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    @After
    public void clearResult() {
        // faceCheck stores the answer in this property, and clearing it after each test keeps one
        // answer from reaching the next.
        System.clearProperty("authreal.result");
    }

    /** An image served by the test server; a large one downloads last. */
    private static String served(String data) throws Exception {
        // Uploads the data URL and returns the served location from the data field of the JSON
        // reply.
        return new JSONObject(post("API/ex_uploadFile", "data", data)).getString("data");
    }

    private static String large() throws Exception {
        // The image is 300000 zero bytes, so the fetched front image has length 300000 in
        // assertSaved.
        return served("data:image/png;base64," + Base64.getEncoder().encodeToString(new byte[300000]));
    }

    /** The face check's answer: the front image at front, the other two served, and the ID read from the card. */
    private static void faceCheck(String resultAuth, String front) throws Exception {
        // result_auth decides pass or fail, and the front URL is whatever the caller passes.
        System.setProperty("authreal.result", new JSONObject().put("result_auth", resultAuth)
                .put("id_name", "李四").put("id_no", "110101199001011234").put("url_frontcard", front)
                .put("url_backcard", served(PNG)).put("url_photoliving", served(PNG)).toString());
    }

    private static int images(File dir) {
        // listFiles gives null for a missing or unreadable directory, which counts as 0.
        File[] files = dir.listFiles((d, name) -> name.endsWith(".jpg"));
        return files == null ? 0 : files.length;
    }

    /** The ID is saved, each image under its own field (the large front one last to arrive), no copy left. */
    private static void assertSaved(String uid, Activity page) throws Exception {
        idleUntil(page::isFinishing);
        assertTrue(post("api/checkUserRengzheng", "uid", uid).contains("\"auth_name\":1"));
        assertTrue(post("api/userInfos", "uid", uid).contains("\"name\":\"李四\""));
        // Only the front image is 300000 long, so its length shows the images were not saved under
        // each other's fields.
        assertEquals(300000, open(server.info(uid, "pic_card_front")).length());
        assertTrue(open(server.info(uid, "pic_card_back")).length() < 100);
        assertTrue(open(server.info(uid, "pic_card")).length() < 100);
        // Counts .jpg files in external storage and the cache together, and expects none.
        assertEquals(0, images(Environment.getExternalStorageDirectory()) + images(page.getCacheDir()));
    }

    @Test
    public void uploadsTheThreeImagesAndSavesTheId() throws Exception {
        String uid = loggedIn("13900001101");
        // T passes the check, and the large front image is the last to download.
        faceCheck("T", large());
        IdcardActivity activity = start(IdcardActivity.class);
        assertSaved(uid, activity);
        idleUntilToast("资料已保存 saved");
    }

    @Test
    public void secondIdPageSavesTheIdToo() throws Exception {
        String uid = loggedIn("13900001103");
        faceCheck("T", large());
        assertSaved(uid, start(IdcardActivity2.class));
    }

    @Test
    public void failedDownloadEndsTheWait() throws Exception {
        String uid = loggedIn("13900001104");
        // The server has no file at this URL, so the download fails. The result text shows the
        // failure, the wait dialog is closed, and auth_name stays 0.
        faceCheck("T", url("uploads/none.png"));
        IdcardActivity activity = start(IdcardActivity.class);
        idleUntil(() -> text(activity, R.id.tv_result).equals("认证失败,请重新认证"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(post("api/checkUserRengzheng", "uid", uid).contains("\"auth_name\":0"));
    }

    @Test
    public void failedFaceCheckSendsNothingAndBackCloses() throws Exception {
        String uid = loggedIn("13900001102");
        // F fails the check. Both pages show the failure and close on back, and auth_name stays 0.
        faceCheck("F", served(PNG));
        for (Class<? extends Activity> page : new Class[] {IdcardActivity.class, IdcardActivity2.class}) {
            Activity activity = start(page);
            idleUntil(() -> text(activity, R.id.tv_result).equals("认证失败,请重新认证"));
            click(activity, R.id.iv_back);
            assertTrue(activity.isFinishing());
        }
        assertTrue(post("api/checkUserRengzheng", "uid", uid).contains("\"auth_name\":0"));
    }
}
