/*
 * Stand-in for the app's backend server (not available): what the settings and the profile's
 * avatar page call beyond the account routes: saving the uploaded avatar (CommonResult).
 */
package com.ks.backend;

import com.ks.backend.BackendState.Rider;

final class SettingsApi {

    private SettingsApi() {
    }

    static void register(BackendServer s) {
        s.route("POST", "/user/avatar/update", SettingsApi::updateAvatar);
    }

    /** CommonResult: the uploaded file's name becomes the rider's avatar. */
    static Object updateAvatar(Call call) throws ApiError {
        Rider r = call.rider();
        String avatar = call.bodyString("avatar");
        if (avatar == null || avatar.isEmpty()) {
            throw ApiError.refused("头像不能为空");
        }
        r.avatar = avatar;
        return true;
    }
}
