package com.rennotia.bridgexiangyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rennotia.supersdk.callback.YLLogoutCallBack;
import com.telvenex.xiangyou.main.MainSDK;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SessionTest extends HostTestBase {
    private final DKPLogin dkpLogin = new DKPLogin();
    private final DKPOther dkpOther = new DKPOther();

    private void registerLogout() {
        dkpLogin.registerLogoutCallBack(new YLLogoutCallBack() {
            @Override
            public void onLogoutSuccess() {
                events.add("logoutSuccess");
            }

            @Override
            public void onLogoutFail() {
                events.add("logoutFail");
            }
        });
    }

    @Test
    public void logoutEndsTheSession() {
        registerLogout();
        String token = login("alice").getToken();
        assertEquals("alice|" + token, dkpOther.getUserName() + "|" + dkpOther.getToken());
        assertTrue(MainSDK.getLoginTime() > 0);

        dkpLogin.logoutAccount();

        assertEquals("[loginSuccess, logoutSuccess]", events.toString());
        assertFalse(dkpLogin.isLogin());
        assertEquals("|", dkpOther.getUserName() + "|" + dkpOther.getToken());
        assertEquals(0, MainSDK.getLoginTime());
        assertEquals(0, floatViews());
        new DKPGetInfo().setUserGameRole(activity, "alice", "s1", "Server One", "hero", "r1", 35);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(server.getRoles().isEmpty());
    }

    @Test
    public void logoutWithNobodyLoggedInCallsNothing() {
        registerLogout();

        dkpLogin.logoutAccount();

        assertTrue(events.isEmpty());
    }

    @Test
    public void floatViewFollowsResumeAndPauseWhileLoggedIn() {
        DKPAppLife appLife = new DKPAppLife();
        appLife.onResume(activity);
        assertEquals(0, floatViews());

        login("alice");
        appLife.onPause(activity);
        assertEquals(0, floatViews());
        appLife.onResume(activity);
        assertEquals(1, floatViews());
    }

    @Test
    public void accountValues() {
        assertEquals("1.0|1.0||", dkpOther.getSDKVersion() + "|" + dkpOther.getFixSDKVersion() + "|"
                + dkpOther.getGameId() + "|" + dkpOther.getUserName());
        login("alice");
        assertEquals("xiangyou_game", MainSDK.getGameID());
    }
}
