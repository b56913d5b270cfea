/*
 * Stand-in for the app's backend server (not available): the account endpoints (login by phone
 * and MD5 password or by WeChat, WeChat binding, menus, rider profile, push binding, logout,
 * password change), in the shapes of com.ks.re_common.user.* and
 * com.ks.account.data.entity.result.UserMenuListResult.
 */
package com.ks.backend;

import com.ks.backend.BackendState.Company;
import com.ks.backend.BackendState.Menu;
import com.ks.backend.BackendState.Node;
import com.ks.backend.BackendState.Role;
import com.ks.backend.BackendState.Rider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.ks.backend.BackendServer.obj;

final class AccountApi {

    static final String CLIENT_ID = "CLIENT_RIDER_APP";
    static final String IDENTITY = "IDENTITY_RIDER";

    private AccountApi() {
    }

    static void register(BackendServer s) {
        s.route("POST", "/user/oauth/token", AccountApi::token);
        s.route("POST", "/user/app/wechat/login-bind", AccountApi::wechatLoginBind);
        s.route("GET", "/mic/wechat_oauth", AccountApi::wechatOauth);
        s.route("*", "/mic/is_login", AccountApi::isLogin);
        s.route("POST", "/user/menu/list", AccountApi::menuList);
        s.route("POST", "/user/rider/{unionid}/detail", AccountApi::riderDetail);
        s.route("POST", "/mic/push/bind", AccountApi::pushBind);
        s.route("POST", "/user/auth/logout", AccountApi::logout);
        s.route("POST", "/user/password/update", AccountApi::passwordUpdate);
    }

    // ---- handlers

    /** LoginResult: grant_type password (username = phone, password = MD5) or wechat (code). */
    static Object token(Call call) throws ApiError {
        String grant = call.param("grant_type");
        String scope = call.param("scope") == null ? "all" : call.param("scope");
        if ("password".equals(grant)) {
            Rider r = call.state.checkPassword(call.param("username"), call.param("password"));
            return loginInfo(call.state, r, call.state.issueToken(r), scope);
        }
        if ("wechat".equals(grant)) {
            Rider r = wechatRider(call);
            return loginInfo(call.state, r, call.state.issueToken(r), scope);
        }
        throw ApiError.refused("不支持的登录方式: " + grant);
    }

    /** LoginResult: binds the WeChat identity to the account given by phone + MD5 password. */
    static Object wechatLoginBind(Call call) throws ApiError {
        Rider r = call.state.checkPassword(call.bodyString("username"), call.bodyString("password"));
        String unionid = call.bodyString("wechatUnionid");
        if (unionid == null || unionid.isEmpty()) {
            throw ApiError.refused("微信授权信息缺失,请重新授权");
        }
        Rider holder = call.state.riderByWechat(unionid);
        if (holder != null && holder != r) {
            holder.wechatUnionid = null;
            holder.wechatOpenid = null;
        }
        r.wechatUnionid = unionid;
        r.wechatOpenid = call.bodyString("openid");
        return loginInfo(call.state, r, call.state.issueToken(r), "all");
    }

    /** WechatAuth: the old login by WeChat code; data is OldUserInfo with the new token. */
    static Object wechatOauth(Call call) throws ApiError {
        Rider r = wechatRider(call);
        return oldUserInfo(call.state, r, call.state.issueToken(r));
    }

    /** OldUserInfoResult: the rider behind the token. */
    static Object isLogin(Call call) throws ApiError {
        Rider r = call.rider();
        return oldUserInfo(call.state, r, r.token);
    }

    /** UserMenuListResult: the rider's menus for the client asked. */
    static Object menuList(Call call) throws ApiError {
        Rider me = call.rider();
        String unionid = call.bodyString("unionid");
        Rider r = unionid == null ? me : call.state.riderByUnionid(unionid);
        if (r == null) {
            throw ApiError.refused("用户不存在");
        }
        String clientId = call.bodyString("clientId");
        List<Object> trees = new ArrayList<>();
        for (Menu m : call.state.menusOf(r, clientId)) {
            trees.add(menuTree(m, r));
        }
        String companyCode = call.bodyString("companyCode");
        return obj(
                "buttonList", new ArrayList<>(),
                "clientId", clientId,
                "companyCode", companyCode != null ? companyCode : r.companyCode,
                "identity", call.bodyString("identity"),
                "menuTreeList", trees,
                "unionid", r.unionid);
    }

    /** DriverProfileResult: data is ProfileInfo. */
    static Object riderDetail(Call call) throws ApiError {
        call.rider();
        Rider r = call.state.riderByUnionid(call.path("unionid"));
        if (r == null) {
            throw ApiError.refused("骑手不存在");
        }
        return profileInfo(call.state, r);
    }

    /** CommonResult: keeps the push registration id of the rider. */
    static Object pushBind(Call call) throws ApiError {
        Rider r = call.rider();
        r.pushRegistrationId = call.bodyString("registration_id");
        r.pushClient = call.bodyString("client");
        r.pushPlatform = call.bodyString("platform");
        return true;
    }

    /** CommonResult: the token stops working. */
    static Object logout(Call call) throws ApiError {
        Rider r = call.rider();
        call.state.revokeToken(r.token);
        return true;
    }

    /** CommonResult: oldPassword and newPassword are MD5 like the login password. */
    static Object passwordUpdate(Call call) throws ApiError {
        Rider me = call.rider();
        String unionid = call.bodyString("unionid");
        Rider r = unionid == null || unionid.isEmpty() ? me : call.state.riderByUnionid(unionid);
        if (r == null) {
            throw ApiError.refused("用户不存在");
        }
        String oldPassword = call.bodyString("oldPassword");
        String newPassword = call.bodyString("newPassword");
        if (oldPassword == null || !r.passwordMd5.equalsIgnoreCase(oldPassword)) {
            throw ApiError.refused("原密码错误");
        }
        if (newPassword == null || newPassword.isEmpty()) {
            throw ApiError.refused("新密码不能为空");
        }
        r.passwordMd5 = newPassword.toLowerCase();
        return true;
    }

    // ---- WeChat

    /**
     * The WeChat identity an authorization code stands for (in place of WeChat's own exchange of
     * the code): one code, one WeChat user.
     */
    static String wechatUnionid(String code) {
        // Any non-empty code gives a WeChat user here, and the same code gives the same one every
        // time it is used; WeChat's own exchange accepts a code only once and only for a short
        // time.
        return "wxunion-" + code;
    }

    static String wechatOpenid(String code) {
        return "openid-" + code;
    }

    /** The rider bound to the WeChat user of the request's code; an unbound user is refused with
     * the WeChat identity at the top level, which the app hands to its account-bind screen. */
    private static Rider wechatRider(Call call) throws ApiError {
        String code = call.param("code");
        if (code == null || code.isEmpty()) {
            throw ApiError.refused("微信授权失败");
        }
        Rider r = call.state.riderByWechat(wechatUnionid(code));
        if (r == null) {
            throw ApiError.refused("该微信未绑定账号,请先绑定")
                    .with("access_token", "wxtoken-" + code)
                    .with("openid", wechatOpenid(code))
                    .with("wechat_unionid", wechatUnionid(code))
                    .with("wechat_session_key", "");
        }
        return r;
    }

    // ---- shapes

    /** LoginResult.LoginResultInfo */
    static Map<String, Object> loginInfo(BackendState state, Rider r, String token, String scope) {
        Company c = state.companyOf(r);
        List<Object> companies = new ArrayList<>();
        if (c != null) {
            Node n = c.nodes.isEmpty() ? new Node() : c.nodes.get(0);
            companies.add(obj(
                    "companyCode", c.companyCode,
                    "companyName", c.companyName,
                    "defaultNodeId", n.nodeId,
                    "defaultNodeCode", n.nodeCode,
                    "defaultNodeName", n.nodeName,
                    "isAdmin", 0,
                    "isDefault", 1,
                    "roles", c.roles,
                    "system", c.system));
        }
        Map<String, Object> userInfo = obj(
                "avatar", r.avatar,
                "cellphone", r.cellphone,
                "cityId", r.cityId,
                "cityName", r.cityName,
                "clientId", CLIENT_ID,
                "companies", companies,
                "identity", IDENTITY,
                "isMain", 1,
                "isWeappBinding", 0,
                "isWechatBinding", r.wechatUnionid != null ? 1 : 0,
                "loginName", r.cellphone,
                "merchantCode", "",
                "nickname", r.name,
                "unionid", r.unionid,
                "username", r.name,
                "merchantName", "",
                "defaultCompanyCode", r.companyCode);
        return obj(
                "access_token", token,
                "expires_in", BackendState.TOKEN_SECONDS,
                "refresh_token", UUID.randomUUID().toString().replace("-", ""),
                "scope", scope,
                "token_type", "bearer",
                "wechat_unionid", r.wechatUnionid != null ? r.wechatUnionid : "",
                "openid", r.wechatOpenid != null ? r.wechatOpenid : "",
                "wechat_session_key", "",
                "userInfo", userInfo);
    }

    /** UserMenuListResult.MenuTree */
    static Map<String, Object> menuTree(Menu m, Rider r) {
        return obj(
                "children", new ArrayList<>(),
                "clientId", m.clientId,
                "component", "",
                "createdBy", "system",
                "createdTime", r.createdTime,
                "createdUserName", "system",
                "id", m.id,
                "isDeleted", 0,
                "menuCode", m.menuCode,
                "menuIcon", "",
                "menuName", m.menuName,
                "menuType", 0,
                "menuUrl", "",
                "parentCode", "",
                "perms", "",
                "rank", m.rank,
                "remark", "",
                "status", 1,
                "updatedBy", "system",
                "updatedTime", r.createdTime,
                "updatedUserName", "system");
    }

    /** ProfileInfo (re_common.user): businessInfo, companies, user, userInfo. */
    static Map<String, Object> profileInfo(BackendState state, Rider r) {
        Company c = state.companyOf(r);
        Node node = c == null || c.nodes.isEmpty() ? new Node() : c.nodes.get(0);
        List<Object> companies = new ArrayList<>();
        if (c != null) {
            List<Object> nodeCodes = new ArrayList<>();
            for (Node n : c.nodes) {
                nodeCodes.add(obj("nodeCode", n.nodeCode, "nodeId", n.nodeId, "nodeName", n.nodeName));
            }
            List<String> roleCodes = new ArrayList<>();
            for (Role role : c.roles) {
                roleCodes.add(role.roleCode);
            }
            companies.add(obj(
                    "companyCode", c.companyCode,
                    "companyName", c.companyName,
                    "defaultNodeCode", node.nodeCode,
                    "defaultNodeId", String.valueOf(node.nodeId),
                    "defaultNodeName", node.nodeName,
                    "isAdmin", 0,
                    "isDefault", 1,
                    "nodeCodes", nodeCodes,
                    "roleCodes", roleCodes,
                    "system", c.system));
        }
        Map<String, Object> businessInfo = obj(
                "assignType", r.assignType,
                "batchId", r.batchId,
                "batchNo", r.batchNo,
                "isNonWorking", r.isNonWorking,
                "isStart", r.isStart,
                "phoneMap", r.phoneMap,
                "teamId", r.teamId,
                "businessTime", obj("workEndTime", r.workEndTime, "workStartTime", r.workStartTime),
                "balance", r.balance,
                "freezeAmount", r.freezeAmount,
                "isReceive", r.isReceive,
                "isShowWorkerKpi", r.isShowWorkerKpi,
                "selfWareCityId", r.selfWareCityId,
                "scopeMatchMode", r.scopeMatchMode,
                "isCollectReceive", r.isCollectReceive,
                "isInstantReceive", r.isInstantReceive,
                "isBusReceive", r.isBusReceive);
        Map<String, Object> user = obj(
                "avatar", r.avatar,
                "cellphone", r.cellphone,
                "cityId", r.cityId,
                "cityName", r.cityName,
                "createdBy", "system",
                "createdTime", r.createdTime,
                "createdUserName", "system",
                "remark", "",
                "unionid", r.unionid,
                "updatedBy", "system",
                "updatedTime", r.createdTime,
                "updatedUserName", "system",
                "username", r.name);
        Map<String, Object> extra = obj(
                "accountType", r.accountType,
                "address", r.address,
                "age", r.age,
                "birthday", r.birthday,
                "collectNodeCode", node.nodeCode,
                "departureTime", "",
                "entryTime", r.entryTime,
                "fcUnionid", "",
                "gender", r.gender,
                "instantNodeCode", node.nodeCode,
                "level", r.level,
                "manageMode", r.manageMode,
                "marry", 0,
                "plateNo", r.plateNo,
                "positiveTime", r.entryTime,
                "singularNum", 0,
                "vehicleModel", r.vehicleModel,
                "workStatus", r.isNonWorking == 0 ? "IN_WORK" : "OFF_WORK");
        Map<String, Object> userInfo = obj(
                "createdBy", "system",
                "createdTime", r.createdTime,
                "createdUserName", "system",
                "extra", extra,
                "id", r.id,
                "identity", IDENTITY,
                "isDeleted", 0,
                "status", 1,
                "unionid", r.unionid,
                "updatedBy", "system",
                "updatedTime", r.createdTime,
                "updatedUserName", "system",
                "weappOpenid", "",
                "wechatOpenid", r.wechatOpenid != null ? r.wechatOpenid : "",
                "wechatUnionid", r.wechatUnionid != null ? r.wechatUnionid : "");
        return obj("businessInfo", businessInfo, "companies", companies, "user", user, "userInfo", userInfo);
    }

    /** OldUserInfo (snake_case names of the old API). */
    static Map<String, Object> oldUserInfo(BackendState state, Rider r, String token) {
        Company c = state.companyOf(r);
        Node node = c == null || c.nodes.isEmpty() ? new Node() : c.nodes.get(0);
        return obj(
                "access_token", token,
                "token_key", BackendState.TOKEN_KEY,
                "nickname", r.name,
                "avatar", r.avatar,
                "city_id", r.cityId,
                "driver_type", state.businessTypeOf(r),
                "id", r.id,
                "realname", r.name,
                "station_id", node.nodeId,
                "token_expire", System.currentTimeMillis() / 1000 + BackendState.TOKEN_SECONDS,
                "name", r.name,
                "phone", r.cellphone,
                "vehicle_mode", r.vehicleModel,
                "plate_no", r.plateNo,
                "w_type", r.accountType,
                "w_level", r.level,
                "batch_id", r.batchId,
                "unionid", r.unionid,
                "is_non_working", r.isNonWorking,
                "is_wechat_binding", r.wechatUnionid != null,
                "version_key", "",
                "jpush_alias", r.unionid,
                "phone_map", r.phoneMap,
                "is_start", r.isStart,
                "assign_type", r.assignType);
    }
}
