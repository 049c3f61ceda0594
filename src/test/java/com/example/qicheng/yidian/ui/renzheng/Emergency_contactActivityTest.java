/*
 * Checks the emergency contact screen against a fake contacts provider with three contacts. Each
 * contact slot takes a relation chosen from a dialog list and a contact chosen through a pick
 * intent. Reading contacts asks for READ_CONTACTS when it is not yet granted. Two picked contacts
 * with numbers are saved, and the server marks contacts as certified. A non-contact URI or a
 * contact without a number leaves the form refused.
 */
package com.example.qicheng.yidian.ui.renzheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;

import com.example.qicheng.yidian.AppCase;
import com.example.qicheng.yidian.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

public class Emergency_contactActivityTest extends AppCase {

    /** The phone's contacts: 1 王父 13800000001, 2 赵友 13800000002, 3 钱同 without a number. */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Phone-number lookups come on the phone URI; any other URI is read as one contact
            // whose id ends the path.
            if (uri.toString().startsWith(Phone.CONTENT_URI.toString())) {
                MatrixCursor phones = new MatrixCursor(new String[] {Phone.NUMBER});
                // The digits of the selection are appended to 1380000000, so a selection whose
                // only digit is 2 gives 13800000002.
                phones.addRow(new Object[] {"1380000000" + selection.replaceAll("\\D", "")});
                return phones;
            }
            long id = ContentUris.parseId(uri);
            MatrixCursor contact = new MatrixCursor(new String[] {Contacts._ID, Contacts.DISPLAY_NAME, Contacts.HAS_PHONE_NUMBER});
            // Ids 1 and 2 report a number and get their names; any other id is 钱同 with no number.
            contact.addRow(new Object[] {id, id == 1 ? "王父" : id == 2 ? "赵友" : "钱同", id < 3 ? 1 : 0});
            return contact;
        }

        /**
         * Only query serves the screen; the other overrides return neutral values.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void contacts() {
        // Registering under the contacts authority sends the activity's contact queries to this
        // provider.
        Robolectric.buildContentProvider(PhoneContacts.class).create(Contacts.CONTENT_URI.getAuthority());
    }

    private static void relation(Activity activity, int id, int choice) {
        click(activity, id);
        // Opens the relation picker and taps item choice in its list dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
    }

    private static void pick(Activity activity, long contact) {
        // Checks that a pick intent was started, then returns the contact URI with that id as the
        // chosen result.
        IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(Contacts.CONTENT_URI, contact)));
    }

    @Test
    public void savesTwoPickedContacts() throws Exception {
        String uid = loggedIn("13900001201");
        Emergency_contactActivity activity = start(Emergency_contactActivity.class);
        // Items 2 and 0 give the relation texts that appear in the joined assertion below.
        relation(activity, R.id.zhixi_guanxi, 2);
        relation(activity, R.id.qita_guanxi, 0);
        click(activity, R.id.zhixi_lianxi);
        // Without the permission, the first tap only requests READ_CONTACTS. Granting it and
        // feeding the result back is what starts the picker that pick then answers.
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.READ_CONTACTS}, new int[] {PackageManager.PERMISSION_GRANTED});
        pick(activity, 1);
        click(activity, R.id.qita_lianxi);
        pick(activity, 2);
        assertEquals("父母王父朋友赵友", text(activity, R.id.zhixi_guanxi_txt) + text(activity, R.id.zhixi_lianxi_txt)
                + text(activity, R.id.qita_guanxi_txt) + text(activity, R.id.qita_lianxi_txt));
        click(activity, R.id.lianxiren_submit);
        idleUntil(activity::isFinishing);
        assertTrue(post("api/checkUserRengzheng", "uid", uid).contains("\"auth_contact\":1"));
    }

    @Test
    public void refusesIncompleteContactsAndOtherPicks() throws Exception {
        String uid = loggedIn("13900001202");
        // Granting up front lets the first tap start the picker at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Emergency_contactActivity activity = start(Emergency_contactActivity.class);
        relation(activity, R.id.zhixi_guanxi, 2);
        relation(activity, R.id.qita_guanxi, 0);
        click(activity, R.id.zhixi_lianxi);
        pick(activity, 1);
        // Only one of the two contacts is filled, so submit is refused.
        click(activity, R.id.lianxiren_submit);
        idleUntilToast("信息未填写完整");
        click(activity, R.id.qita_lianxi);
        // An image URI is not a contact, so it is refused and the field stays empty.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        idleUntilToast("请选择正确的联系人");
        assertEquals("", text(activity, R.id.qita_lianxi_txt));
        click(activity, R.id.qita_lianxi);
        // Contact 3 fills the name, yet submit is still refused because it has no number, and
        // auth_contact stays 0.
        pick(activity, 3);
        assertEquals("钱同", text(activity, R.id.qita_lianxi_txt));
        click(activity, R.id.lianxiren_submit);
        idleUntilToast("信息未填写完整");
        assertTrue(post("api/checkUserRengzheng", "uid", uid).contains("\"auth_contact\":0"));
    }
}
