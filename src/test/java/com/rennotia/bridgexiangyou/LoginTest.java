/*
 * Checks login through the channel dialog against the aggregation server. Success gives the typed
 * account with the server's session token, closes the loading dialog and adds one float view. An
 * empty account or an unreachable server fails, and the player stays logged out.
 */
package com.rennotia.bridgexiangyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.rennotia.supersdk.model.params.UserInfo;
import com.telvenex.xiangyou.common.YDContants;
import com.telvenex.xiangyou.widget.LoadingDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends HostTestBase {

    @Test
    public void loginGivesTheAccountWithTheServersToken() {
        UserInfo user = login("alice");

        assertEquals("alice", user.getUserName());
        assertEquals(server.getSessionToken("alice"), user.getToken());
        assertTrue(new DKPLogin().isLogin());
        // The latest dialog is the loading one shown during the request, and it must be dismissed
        // once the answer is in.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        assertFalse(loading.isShowing());
        assertEquals(1, floatViews());
    }

    @Test
    public void emptyAccountFails() {
        assertNull(login(""));

        assertEquals("[loginFailed]", events.toString());
        assertFalse(new DKPLogin().isLogin());
    }

    @Test
    public void noServerFailsWithTheControlsMessage() {
        // Stopping the server and pointing SERVER_URL at its old port makes the request fail to
        // connect.
        server.stop();
        YDContants.SERVER_URL = "http://127.0.0.1:" + server.getPort() + "/";

        assertNull(login("alice"));

        assertEquals("[loginFailed]", events.toString());
        assertEquals("error:深度登录失败！", ShadowToast.getTextOfLatestToast());
        assertFalse(new DKPLogin().isLogin());
        assertEquals(0, floatViews());
    }
}
