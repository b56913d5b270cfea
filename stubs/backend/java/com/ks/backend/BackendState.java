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
    /** Rider work status (Rider.isNonWorking), as the app's WorkStatus codes. */
    public static final int WORK_IN = 0;
    public static final int WORK_OFF = 1;
    public static final int WORK_IN_BREAK = 2;

    // Order statuses of the worksheet (branch and scheduled orders) and of collect orders.
    /** In the pool, no rider yet. */
    public static final String WAITING_LIST = "waiting_list";
    /** Assigned, waiting for the rider to accept. */
    public static final String ORDERING = "ordering";
    /** Accepted, waiting to be picked up. */
    public static final String ORDER_RECEIVED = "order_received";
    public static final String TOOK = "took";
    public static final String DELIVERYING = "deliverying";
    public static final String ARRIVED = "arrived";
    public static final String SIGNED = "signed";
    public static final String REJECTED = "rejected";
    /** Collect orders: assigned and to be picked up, picked up, handed in at the station. */
    public static final String WAIT_TOOK = "wait_took";
    public static final String COMPLETED = "completed";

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
        public String level = "driver_level2";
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
        // branch batch: minutes from the server's start to the batch's departure
        public Integer batchDepartMinutes;
        // last known position (seeded; replaced by the app's location uploads)
        public double lat = 31.1880;
        public double lng = 121.4365;
        // rest already taken today, in minutes
        public int restUsedMinutes;

        // runtime state
        transient String passwordMd5;
        /** The rider's current token; older ones answer 402. */
        transient String token;
        public transient String pushRegistrationId;
        transient String pushClient;
        transient String pushPlatform;
        transient long batchDepartAt;
        /** Start of the current break (isNonWorking 2), else 0. */
        transient long breakStartedAt;
        transient long firstBreakAt;
        transient long offWorkAt;
        transient Map<String, Object> deviceInfo;
        public transient Map<String, Object> power;
        /** Orders the rider handed on to another rider. */
        public transient int reassignUsed;
    }

    /** Settings the app reads at start. */
    public static class Config {
        public String customerServicePhone = "";
        /** Rest allowed per working day, in minutes. */
        public int restAllowanceMinutes = 30;
        /** Time a rider has to accept an assigned order, in minutes. */
        public int acceptMinutes = 10;
        /** How often a rider may hand an order on to another rider per batch. */
        public int reassignLimit = 3;
    }

    /** A published app release of one project (the version check's answer). */
    public static class AppVersion {
        public int id;
        public String project;
        public int versionCode;
        public String versionName;
        public String url;
        public String descZh;
        public boolean force;
        public String publishedTime;
    }

    /** A delivery team; riders queue in it for orders. */
    public static class Team {
        public int teamId;
        public String teamName;
        /** How many open orders a rider of the team may hold at once. */
        public int singularNum = 8;
        /** The team's depot, where its riders set out from and return to. */
        public String depotName = "";
        public double depotLat;
        public double depotLng;
    }

    /** A route of scheduled (bus) orders. */
    public static class Line {
        public int lineId;
        public String lineName;
    }

    /** One side of an order: shop or company, contact, address and position. */
    public static class Contact {
        public String title = "";
        public String name = "";
        public String phone = "";
        public String address = "";
        public String adname = "";
        public String doorCard = "";
        public double lat;
        public double lng;
    }

    /**
     * An order a rider delivers or collects. business: "instant" (branch orders), "bus" (scheduled
     * orders on a line, handled by branch and scheduling riders), "collect" (door-to-door pick-up).
     * Worksheet statuses: waiting_list (pool), ordering, order_received, took, deliverying,
     * arrived, signed, rejected; collect statuses: waiting_list, wait_took, took, completed.
     */
    public static class Order {
        public long id;
        public String orderNo;
        public String business;
        /** instant, bus_direct, bus_non_direct, photo_collect, collect */
        public String orderType;
        public String status;
        /** The rider holding the order; null while it is in the pool. */
        public String riderUnionid;
        public int cityId;
        public String batchNo;
        public Integer lineId;
        public Contact sender = new Contact();
        public Contact receiver = new Contact();
        /** The sender's intermediary, whom the rider calls about the pick-up (OrderItem: 中介人姓名/电话). */
        public String supplierName = "";
        public String supplierPhone = "";
        public int goodsTotal = 1;
        public String goodsName = "";
        /** Packages already picked up (scheduled orders). */
        public int collectedPackageNum;
        /** Labels printed for the packages (collect orders). */
        public int deliveryTotal;
        public boolean packageTag;
        public boolean printed;
        public int excGoodsNum;
        public String excRemark = "";
        /** Fees in fen. */
        public int driverFee;
        public int collFee;
        public int freightFee;
        public boolean collPaid;
        /** The freight bill was pushed to the payer (SchedulingPayApi). */
        public transient boolean billSent;
        /** sender_pay or receiver_pay */
        public String paymentMethod = "sender_pay";
        /** paid or unpaid */
        public String paymentStatus = "paid";
        public String assignType = "assign";
        public String remark = "";
        public String vehicleMode = "";
        public String logisticsProduct = "";
        public String logisticsProductName = "";
        public String pickupCode = "";
        /** A signed receipt has to come back; receiptConfirmed once it has. */
        public boolean needReceipt;
        public boolean receiptConfirmed;
        public boolean reminder;
        /** Minutes from the server's start: created, promised arrival, signed. */
        public int createdMinutes = -30;
        public Integer promisedMinutes;
        public Integer signedMinutes;
        /** Minutes from the server's start: picked up, arrived at the receiver. */
        public Integer tookMinutes;
        public Integer arrivedMinutes;

        transient long createdAt;
        transient long promisedAt;
        transient long signedAt;
        transient long tookAt;
        transient long arrivedAt;
        /** When the signed receipt came back; 0 while it is out. */
        transient long receiptConfirmedAt;
        /** Photos the app uploaded after the step, by kind (TOOK, COLLECT, ARRIVE, SIGNED, CONFIRM). */
        public transient Map<String, List<String>> photos = new LinkedHashMap<>();
        /** How often the app reported that uploading the order's photos failed. */
        public transient int failedPhotoUploads;
        /** Goods payment (COD): the privacy call bound to the merchant (id, 0 none), 1 once the call was recorded. */
        public transient int collCallBindId;
        public transient int collCallState;
        /** The merchant agreed to the revised amount; the order was changed, and why (else null). */
        public transient boolean collConfirmed;
        public transient String collChangeRemark;
        /** A transfer under way: the rider asked to take the order over, and since when; else null. */
        public transient String reassignTo;
        public transient long reassignAt;
        /** How often the order was handed on, and the rider who handed it on last. */
        public transient int reassignCount;
        public transient String oldRiderUnionid;

        public long createdAt() {
            return createdAt;
        }

        public long promisedAt() {
            return promisedAt;
        }

        public long signedAt() {
            return signedAt;
        }
    }

    /** A stop of a trunk batch. */
    public static class Station {
        public String code;
        public String name;
    }

    /** A waybill carried by a trunk batch; status onboarding, wait_in, wait_distribute or distributing. */
    public static class TrunkWaybill {
        public String orderNo;
        public int goodsTotal = 1;
        public String status;
        public Contact sender = new Contact();
        public Contact receiver = new Contact();
        /** Waiting at a station to be loaded (stationWaybills): the line and station it leaves on. */
        public int lineId;
        public String stationCode;
        /** Package numbers (1..goodsTotal) scanned onto the truck while it is being loaded. */
        public List<Integer> loaded = new ArrayList<>();
    }

    /**
     * A trunk (main line) batch driven by one rider through its stations. status: wait_sending,
     * sending, completed, cancelled. The next step is nextOp at stations[stationIndex]: 0 depart,
     * 1 arrive, 3 confirm entry into the station.
     */
    public static class TrunkBatch {
        public int id;
        public String batchNo;
        public String riderUnionid;
        public int lineId;
        public String lineName;
        public int shiftId;
        public String shiftName;
        public String status;
        public List<Station> stations = new ArrayList<>();
        public int stationIndex;
        public int nextOp;
        public List<TrunkWaybill> waybills = new ArrayList<>();
        public int createdMinutes = -60;
        public Integer updatedMinutes;
        /** Minutes from the server's start by which the next arrival is due. */
        public Integer arriveByMinutes;

        transient long createdAt;
        transient long updatedAt;
        transient long arriveBy;
    }

    /**
     * A repair shop of the shop library whose place awaits a rider's audit: report 1 asks whether
     * the shop has moved, 2 reports it as a new shop.
     */
    public static class RepairShop {
        public int id;
        public String name;
        public double lat;
        public double lng;
        public int report;
    }

    /** A notice published to all riders. */
    public static class Message {
        public int id;
        public String title;
        public String note;
        public String msgType = "notice";
        public String signature = "";
        public int publishMinutes = -60;

        transient long publishedAt;
        /** Unionids of the riders who have read it. */
        public transient java.util.Set<String> readBy = new java.util.HashSet<>();
    }

    /** A push sent to a rider; the app fetches the ones its device did not confirm. */
    public static class PushRecord {
        public int id;
        public String riderUnionid;
        public String alert;
        public String content;
        public int code;
        public boolean received;
        public int createdMinutes;

        transient long createdAt;
        transient long receivedAt;
    }

    static class Seed {
        List<Company> companies = new ArrayList<>();
        List<Menu> menus = new ArrayList<>();
        List<Rider> riders = new ArrayList<>();
        Config config = new Config();
        List<AppVersion> appVersions = new ArrayList<>();
        List<Team> teams = new ArrayList<>();
        List<Line> lines = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<TrunkBatch> trunkBatches = new ArrayList<>();
        List<TrunkWaybill> stationWaybills = new ArrayList<>();
        List<Message> messages = new ArrayList<>();
        List<PushRecord> pushRecords = new ArrayList<>();
        List<RepairShop> repairShops = new ArrayList<>();
    }

    public final Map<String, Company> companies = new LinkedHashMap<>();
    public final Map<String, Menu> menus = new LinkedHashMap<>();
    public final Map<String, Rider> riders = new LinkedHashMap<>();
    /** Every token issued and not logged out, to the rider's unionid. */
    final Map<String, String> tokens = new HashMap<>();
    /** Seed times are minutes relative to this moment (the server's start). */
    public final long baseTime = System.currentTimeMillis();
    public Config config = new Config();
    public final List<AppVersion> appVersions = new ArrayList<>();
    public final Map<Integer, Team> teams = new LinkedHashMap<>();
    public final Map<Integer, Line> lines = new LinkedHashMap<>();
    /** Branch, scheduled (bus) and collect orders, in seed order. */
    public final List<Order> orders = new ArrayList<>();
    public final List<TrunkBatch> trunkBatches = new ArrayList<>();
    /** Bluetooth printers (device address) and the rider who connected each one last. */
    public final Map<String, String> printerBindings = new LinkedHashMap<>();
    /** Trunk waybills waiting at a station for a batch of their line to load them. */
    public final List<TrunkWaybill> stationWaybills = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<PushRecord> pushRecords = new ArrayList<>();
    /** Tracking events the app reported (eid, val, uid, time). */
    public final List<Map<String, Object>> trackEvents = new ArrayList<>();
    /** The riders' withdrawals to WeChat (WalletApi), oldest first. */
    public final List<Map<String, Object>> withdrawals = new ArrayList<>();
    /** The riders' gold hunting reports (GoldApi), oldest first. */
    public final List<Map<String, Object>> goldReports = new ArrayList<>();
    /** Repair shops whose places await a rider's audit (GoldApi). */
    public final List<RepairShop> repairShops = new ArrayList<>();
    /** The audits of repair shops offered to riders at their places (GoldApi), oldest first. */
    public final List<Map<String, Object>> shopAudits = new ArrayList<>();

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
            if (r.batchDepartMinutes != null) {
                r.batchDepartAt = at(r.batchDepartMinutes);
            }
            if (r.isNonWorking == WORK_IN_BREAK) {
                r.breakStartedAt = at(-5);
                r.firstBreakAt = r.breakStartedAt;
            }
            riders.put(r.unionid, r);
        }
        config = seed.config;
        appVersions.addAll(seed.appVersions);
        for (Team t : seed.teams) {
            teams.put(t.teamId, t);
        }
        for (Line l : seed.lines) {
            lines.put(l.lineId, l);
        }
        for (Order o : seed.orders) {
            o.createdAt = at(o.createdMinutes);
            o.promisedAt = o.promisedMinutes == null ? 0 : at(o.promisedMinutes);
            o.signedAt = o.signedMinutes == null ? 0 : at(o.signedMinutes);
            o.tookAt = o.tookMinutes == null ? 0 : at(o.tookMinutes);
            o.arrivedAt = o.arrivedMinutes == null ? 0 : at(o.arrivedMinutes);
            orders.add(o);
        }
        for (TrunkBatch b : seed.trunkBatches) {
            b.createdAt = at(b.createdMinutes);
            b.updatedAt = at(b.updatedMinutes != null ? b.updatedMinutes : b.createdMinutes);
            b.arriveBy = b.arriveByMinutes == null ? 0 : at(b.arriveByMinutes);
            trunkBatches.add(b);
        }
        stationWaybills.addAll(seed.stationWaybills);
        for (Message m : seed.messages) {
            m.publishedAt = at(m.publishMinutes);
            messages.add(m);
        }
        for (PushRecord p : seed.pushRecords) {
            p.createdAt = at(p.createdMinutes);
            pushRecords.add(p);
        }
        repairShops.addAll(seed.repairShops);
    }

    /** The moment the given number of minutes from the server's start (negative: before it). */
    long at(int minutes) {
        return baseTime + minutes * 60_000L;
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

    // ---- orders

    public Order order(String orderNo) {
        for (Order o : orders) {
            if (o.orderNo.equals(orderNo)) {
                return o;
            }
        }
        return null;
    }

    /** The rider's orders of the given businesses (all when none given), in seed order. */
    public List<Order> ordersOf(Rider r, String... businesses) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) {
            if (r.unionid.equals(o.riderUnionid) && (businesses.length == 0 || java.util.Arrays.asList(businesses).contains(o.business))) {
                list.add(o);
            }
        }
        return list;
    }

    /** Orders of the given business waiting in the pool of the rider's city. */
    public List<Order> pool(Rider r, String business) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) {
            if (o.riderUnionid == null && WAITING_LIST.equals(o.status) && business.equals(o.business) && o.cityId == r.cityId) {
                list.add(o);
            }
        }
        return list;
    }

    /** Worksheet orders still to be picked up. */
    public static boolean isToPickUp(Order o) {
        return ORDERING.equals(o.status) || ORDER_RECEIVED.equals(o.status);
    }

    /** Worksheet orders picked up and not yet signed. */
    public static boolean isDelivering(Order o) {
        return TOOK.equals(o.status) || DELIVERYING.equals(o.status) || ARRIVED.equals(o.status);
    }

    public static boolean isFinished(Order o) {
        return SIGNED.equals(o.status) || REJECTED.equals(o.status);
    }

    /** Signed orders whose receipt has not come back yet. */
    public static boolean isReceiptOpen(Order o) {
        return SIGNED.equals(o.status) && o.needReceipt && !o.receiptConfirmed;
    }

    /** The rider's open worksheet orders (accepted or on the way). */
    public int openOrderCount(Rider r) {
        int n = 0;
        for (Order o : ordersOf(r, "instant", "bus")) {
            if (isToPickUp(o) || isDelivering(o)) {
                n++;
            }
        }
        return n;
    }

    public Team teamOf(Rider r) {
        Team t = teams.get(r.teamId);
        if (t == null) {
            t = new Team();
            t.teamId = r.teamId;
            t.teamName = "";
        }
        return t;
    }

    public TrunkBatch trunkBatch(String batchNo) {
        for (TrunkBatch b : trunkBatches) {
            if (b.batchNo.equals(batchNo)) {
                return b;
            }
        }
        return null;
    }

    public String lineName(Integer lineId) {
        Line l = lineId == null ? null : lines.get(lineId);
        return l == null ? "" : l.lineName;
    }

    // ---- time and distance

    /** "yyyy-MM-dd HH:mm:ss" in the server's zone, as the app parses it; "" for 0. */
    public static String time(long millis) {
        if (millis == 0) {
            return "";
        }
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date(millis));
    }

    /** Start of today in the server's zone. */
    public static long startOfToday() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Straight-line distance in metres. */
    public static int distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (int) Math.round(2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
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
