/*
 * Stand-in for the app's backend server (not available): the server's data, held in memory.
 * Seeded from backend-seed.json (class path root, from stubs/backend/data); handlers read and
 * change it. Later areas add their own lists here.
 */
package com.ks.backend;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BackendState {

    public static final String SEED_RESOURCE = "/backend-seed.json";
    /** Name of the second token header (the app sends "<token_key>: <access_token>"). */
    public static final String TOKEN_KEY = "token";
    public static final int TOKEN_SECONDS = 43200;

    public static class Node {
        public long nodeId;
        public String nodeCode;
        public String nodeName;
    }

    public static class Role {
        public String roleCode;
        public String roleName;
    }

    public static class Company {
        public String companyCode;
        public String companyName;
        public String system;
        public List<Node> nodes = new ArrayList<>();
        public List<Role> roles = new ArrayList<>();
    }

    /** A top menu of the rider app; its code picks the business type in the app. */
    public static class Menu {
        public int id;
        public String menuCode;
        public String menuName;
        public String clientId;
        public int rank;
        public int businessType;
    }

    public static class Rider {
        public int id;
        public String unionid;
        public String cellphone;
        /** Plain password in the seed; the app sends its MD5. */
        public String password;
        public String name;
        public String avatar = "";
        public int cityId;
        public String cityName;
        public String companyCode;
        public List<String> menus = new ArrayList<>();
        public String gender = "男";
        public int age = 30;
        public String birthday = "1990-01-01";
        public String address = "";
        public String level = "A";
        public String manageMode = "self";
        public String accountType = "full_time";
        public String plateNo = "";
        public String vehicleModel = "";
        public String entryTime = "2020-06-01";
        public String createdTime = "2020-06-01 09:00:00";
        // business info
        public String assignType = "grab";
        public String scopeMatchMode = "fence";
        public int teamId;
        public int batchId;
        public String batchNo;
        public int isNonWorking = 1;
        public int isStart;
        public int isReceive;
        public boolean isInstantReceive;
        public boolean isBusReceive;
        public boolean isCollectReceive;
        public String phoneMap = "amap";
        public int balance;
        public int freezeAmount;
        public int isShowWorkerKpi;
        public int selfWareCityId;
        public String workStartTime = "08:00";
        public String workEndTime = "20:00";
        // WeChat binding (seeded or set by the bind call)
        public String wechatUnionid;
        public String wechatOpenid;

        // runtime state
        transient String passwordMd5;
        /** The rider's current token; older ones answer 402. */
        transient String token;
        transient String pushRegistrationId;
        transient String pushClient;
        transient String pushPlatform;
    }

    static class Seed {
        List<Company> companies = new ArrayList<>();
        List<Menu> menus = new ArrayList<>();
        List<Rider> riders = new ArrayList<>();
    }

    public final Map<String, Company> companies = new LinkedHashMap<>();
    public final Map<String, Menu> menus = new LinkedHashMap<>();
    public final Map<String, Rider> riders = new LinkedHashMap<>();
    /** Every token issued and not logged out, to the rider's unionid. */
    final Map<String, String> tokens = new HashMap<>();

    public static BackendState fromClassPath() {
        InputStream in = BackendState.class.getResourceAsStream(SEED_RESOURCE);
        if (in == null) {
            throw new IllegalStateException(SEED_RESOURCE + " not on the class path (stubs/backend/data)");
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new BackendState(new Gson().fromJson(r, Seed.class));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    BackendState(Seed seed) {
        for (Company c : seed.companies) {
            companies.put(c.companyCode, c);
        }
        for (Menu m : seed.menus) {
            menus.put(m.menuCode, m);
        }
        for (Rider r : seed.riders) {
            r.passwordMd5 = md5(r.password);
            riders.put(r.unionid, r);
        }
    }

    // ---- riders and tokens

    public Rider riderByUnionid(String unionid) {
        return unionid == null ? null : riders.get(unionid);
    }

    /** Login name: the phone number (the app's login field is a phone field). */
    public Rider riderByLogin(String username) {
        for (Rider r : riders.values()) {
            if (r.cellphone.equals(username)) {
                return r;
            }
        }
        return null;
    }

    public Rider riderByWechat(String wechatUnionid) {
        for (Rider r : riders.values()) {
            if (wechatUnionid != null && wechatUnionid.equals(r.wechatUnionid)) {
                return r;
            }
        }
        return null;
    }

    /** Checks phone + MD5 password; refuses with the app's toast text otherwise. */
    public Rider checkPassword(String username, String passwordMd5) throws ApiError {
        if (username == null || username.isEmpty() || passwordMd5 == null || passwordMd5.isEmpty()) {
            throw ApiError.refused("用户名或密码不能为空");
        }
        Rider r = riderByLogin(username);
        if (r == null) {
            throw ApiError.refused("账号不存在");
        }
        if (!r.passwordMd5.equalsIgnoreCase(passwordMd5)) {
            throw ApiError.refused("用户名或密码错误");
        }
        return r;
    }

    /** A new token for the rider; it replaces the rider's previous one. */
    public String issueToken(Rider r) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, r.unionid);
        r.token = t;
        return t;
    }

    public boolean isIssuedToken(String token) {
        return token != null && tokens.containsKey(token);
    }

    public Rider riderForToken(String token) throws ApiError {
        if (token == null || token.isEmpty() || "null".equals(token) || "invalid".equals(token)) {
            throw new ApiError(ApiError.NOT_LOGGED_IN, "请先登录");
        }
        Rider r = riderByUnionid(tokens.get(token));
        if (r == null) {
            throw new ApiError(ApiError.NOT_LOGGED_IN, "登录已失效,请重新登录");
        }
        if (!token.equals(r.token)) {
            throw new ApiError(ApiError.LOGIN_REPLACED, "账号已在其他设备登录,请重新登录");
        }
        return r;
    }

    public void revokeToken(String token) {
        String unionid = tokens.remove(token);
        Rider r = riderByUnionid(unionid);
        if (r != null && token.equals(r.token)) {
            r.token = null;
        }
    }

    // ---- menus

    /** The rider's menus for one client, in rank order. */
    public List<Menu> menusOf(Rider r, String clientId) {
        List<Menu> list = new ArrayList<>();
        for (Menu m : menus.values()) {
            if (r.menus.contains(m.menuCode) && (clientId == null || clientId.equals(m.clientId))) {
                list.add(m);
            }
        }
        list.sort((a, b) -> Integer.compare(a.rank, b.rank));
        return list;
    }

    /** Business type of the rider's first menu (0 branch, 1 trunk, 2 collect, 3 scheduling); -1 for none. */
    public int businessTypeOf(Rider r) {
        List<Menu> list = menusOf(r, null);
        return list.isEmpty() ? -1 : list.get(0).businessType;
    }

    public Company companyOf(Rider r) {
        return companies.get(r.companyCode);
    }

    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
