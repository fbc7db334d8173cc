package com.rennotia.bridgexiangyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class RoleTest extends HostTestBase {

    @Test
    public void theRoleReachesTheServer() {
        login("alice");

        new DKPGetInfo().setUserGameRole(activity, "alice", "s1", "Server One", "hero", "r1", 35);

        await(() -> !server.getRoles().isEmpty());
        Map<String, String> role = server.getRoles().iterator().next();
        assertEquals("alice|hero|35|s1|Server One", role.get("userName") + "|" + role.get("roleName") + "|"
                + role.get("level") + "|" + role.get("serverNum") + "|" + role.get("serverName"));
    }

    @Test
    public void nothingReachesTheServerWithNobodyLoggedIn() {
        new DKPGetInfo().setUserGameRole(activity, "alice", "s1", "Server One", "hero", "r1", 35);

        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(server.getRoles().isEmpty());
    }
}
