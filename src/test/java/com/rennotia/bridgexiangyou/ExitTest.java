/*
 * Checks the confirm dialog that DKPOther.exit shows after an auth and a login. The positive
 * button calls onExit, ends both login and auth, and removes the float view. The negative button
 * only closes the dialog and keeps the session and its float view.
 */
package com.rennotia.bridgexiangyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.rennotia.supersdk.api.YLSuperSDK;
import com.rennotia.supersdk.callback.YLAuthCallBack;
import com.rennotia.supersdk.callback.YLExitCallBack;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class ExitTest extends HostTestBase {

    /**
     * The latest AlertDialog is exit's, because login's dialog was shown and answered earlier.
     */
    private AlertDialog authLoginAndExit() {
        YLSuperSDK.introduction = "intro";
        new DKPAuth().auth(activity, new YLAuthCallBack() {
            @Override
            public void onAuthSuccess() {
            }

            @Override
            public void onAuthFailed() {
            }
        });
        login("alice");
        new DKPOther().exit(activity, new YLExitCallBack() {
            @Override
            public void onExit() {
                events.add("exit");
            }
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void confirmExitsAndEndsTheSession() {
        click(authLoginAndExit(), AlertDialog.BUTTON_POSITIVE);

        // loginSuccess comes from the helper's login; exit follows only on confirm.
        assertEquals("[loginSuccess, exit]", events.toString());
        assertFalse(new DKPLogin().isLogin());
        assertFalse(new DKPAuth().isAuthed());
        assertEquals(0, floatViews());
    }

    @Test
    public void cancelOnlyClosesTheDialog() {
        AlertDialog dialog = authLoginAndExit();
        click(dialog, AlertDialog.BUTTON_NEGATIVE);

        assertFalse(dialog.isShowing());
        assertEquals("[loginSuccess]", events.toString());
        assertTrue(new DKPLogin().isLogin());
        assertEquals(1, floatViews());
    }
}
