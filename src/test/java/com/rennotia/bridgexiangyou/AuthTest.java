/*
 * Checks what DKPAuth.auth does with the host's settings. It copies the YLSuperSDK fields into
 * YDContants, copies the asset package into the app's files dir, and reports success before auth
 * returns. A second case shows that introduction, other and source id are kept as a set from the
 * last auth whose introduction was neither empty nor "0". An auth with such an introduction
 * restores that set whole and drops its own other and source id. A third case shows that a context
 * which is not an Activity fails and leaves isAuthed false.
 */
package com.rennotia.bridgexiangyou;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.rennotia.supersdk.api.YLSuperSDK;
import com.rennotia.supersdk.callback.YLAuthCallBack;
import com.telvenex.xiangyou.common.FileConstants;
import com.telvenex.xiangyou.common.YDContants;

import org.junit.Test;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

public class AuthTest extends HostTestBase {

    /**
     * Sets the three per-call fields and records auth's callback in events; the cases read events
     * right after, without await.
     */
    private void auth(Context context, String introduction, String other, String sourceId) {
        YLSuperSDK.introduction = introduction;
        YLSuperSDK.other = other;
        YLSuperSDK.sourceId = sourceId;
        new DKPAuth().auth(context, new YLAuthCallBack() {
            @Override
            public void onAuthSuccess() {
                events.add("authSuccess");
            }

            @Override
            public void onAuthFailed() {
                events.add("authFailed");
            }
        });
    }

    @Test
    public void authSetsTheHostsSettingsAndCopiesTheResourcePackage() throws Exception {
        YLSuperSDK.screenType = 1;
        YLSuperSDK.fullScreen = true;
        YLSuperSDK.accountSwitch = true;
        YLSuperSDK.pId = "p1";
        YLSuperSDK.pKey = "k1";

        auth(activity, "intro", "other", "source");

        assertEquals("[authSuccess]", events.toString());
        assertTrue(new DKPAuth().isAuthed());
        assertEquals(1, YDContants.SCREEN_TYPE);
        assertTrue(YDContants.FULL_SCREEN);
        assertTrue(YDContants.SWITCH_FUNCTION);
        assertEquals("p1", YDContants.PID);
        assertEquals("k1", YDContants.PKEY);
        assertEquals(activity.getPackageName(), YDContants.PACKAGE_NAME);
        assertEquals("intro|other|source", YDContants.INTRODUCTION + "|" + YDContants.OTHER + "|" + YDContants.SOURCEID);
        // The copy must match the asset byte for byte, at YD_RES_URI under the files dir.
        File copy = new File(activity.getFilesDir(), FileConstants.YD_RES_URI);
        try (InputStream asset = activity.getAssets().open(FileConstants.YD_RES_NAME)) {
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(copy.toPath()));
        }
    }

    @Test
    public void anEmptyOrZeroIntroductionRestoresTheSavedSet() {
        auth(activity, "intro", "other", "source");
        // "0" and "" both count as no introduction, so the first auth's other and source stay as
        // well.
        auth(activity, "0", "other2", "source2");
        assertEquals("intro|other|source", YDContants.INTRODUCTION + "|" + YDContants.OTHER + "|" + YDContants.SOURCEID);
        auth(activity, "", "other3", "source3");
        assertEquals("intro|other|source", YDContants.INTRODUCTION + "|" + YDContants.OTHER + "|" + YDContants.SOURCEID);

        // A new non-empty introduction replaces the saved set, and the next "0" brings back this
        // set, not the first.
        auth(activity, "intro4", "other4", "source4");
        assertEquals("intro4|other4|source4", YDContants.INTRODUCTION + "|" + YDContants.OTHER + "|" + YDContants.SOURCEID);
        auth(activity, "0", "other5", "source5");
        assertEquals("intro4|other4|source4", YDContants.INTRODUCTION + "|" + YDContants.OTHER + "|" + YDContants.SOURCEID);
    }

    @Test
    public void aContextThatIsNotAnActivityFails() {
        // The application context is not an Activity, and auth fails for it.
        auth(activity.getApplicationContext(), "intro", "other", "source");

        assertEquals("[authFailed]", events.toString());
        assertFalse(new DKPAuth().isAuthed());
    }
}
