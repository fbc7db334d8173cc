/*
 * Hands role details to DKPSDK, reordering serviceId and serviceName to match DKPSDK's parameter
 * order; DKPSDK then drops userName.
 */
package com.rennotia.bridgexiangyou;

import android.content.Context;

import com.rennotia.supersdk.face.IGetInfo;

public class DKPGetInfo implements IGetInfo {

    @Override
    public void setUserGameRole(Context context, String userName, String serviceId, String serviceName, String rolename, String roleId, int roleLevel) {
        DKPSDK.getInstance().setUserGameRole(context,  userName,  serviceName,  serviceId,  rolename,  roleId,  roleLevel);
    }

}
