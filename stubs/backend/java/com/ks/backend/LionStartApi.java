/*
 * Stand-in for the app's backend server (not available): what the lion module calls when the
 * program starts and a main screen opens, apart from the business lists: version check
 * (AppUpdateResult), base config (CustomerInfoResult), tracking (CommonResult), temporary cloud
 * storage credentials (TencentCredential), device, battery and location uploads, push unbinding,
 * unread notices (UnreadMessageResult) and the pushes the device missed (UnreceivedPushMessage).
 */
package com.ks.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ks.backend.BackendState.AppVersion;
import com.ks.backend.BackendState.Message;
import com.ks.backend.BackendState.PushRecord;
import com.ks.backend.BackendState.Rider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.ks.backend.BackendServer.obj;

final class LionStartApi {

    /** Lifetime of the temporary storage credentials. */
    static final int COS_CREDENTIAL_SECONDS = 1800;

    private LionStartApi() {
    }

    static void register(BackendServer s) {
        s.route("GET", "/mic/version", LionStartApi::version);
        s.route("GET", "/common/config/info", LionStartApi::configInfo);
        s.route("GET", "/logstores/apm/track", LionStartApi::track);
        s.route("GET", "/logstores/apm-test/track", LionStartApi::track);
        s.route("GET", "/common/cos/secret", LionStartApi::cosSecret);
        s.route("GET", "/common/get_auth", LionStartApi::cosCredentials);
        s.route("POST", "/mic/driver/upload_terminal_info", LionStartApi::uploadTerminalInfo);
        s.route("POST", "/mic/device/power", LionStartApi::devicePower);
        s.route("POST", "/waybill/driver/upload-geo", LionStartApi::uploadGeo);
        s.route("POST", "/mic/push/unbind", LionStartApi::pushUnbind);
        s.route("POST", "/mic/message/un_operate", LionStartApi::notificationLog);
        s.route("GET", "/mic/message/unread", LionStartApi::unreadMessages);
        s.route("GET", "/mic/jpush_record/list", LionStartApi::pushRecordList);
        s.route("POST", "/mic/jpush_record/receive", LionStartApi::pushReceived);
        s.route("POST", "/mic/jpush_record/multiple_receive", LionStartApi::pushMultipleReceived);
    }

    // ---- handlers

    /** AppUpdateResult.Data: the newest release of the project asked for (null when none). */
    static Object version(Call call) {
        String project = call.param("project");
        AppVersion latest = null;
        for (AppVersion v : call.state.appVersions) {
            if ((project == null || project.equals(v.project)) && (latest == null || v.versionCode > latest.versionCode)) {
                latest = v;
            }
        }
        if (latest == null) {
            return null;
        }
        return obj(
                "id", latest.id,
                "create_time", latest.publishedTime,
                "desc_zh", latest.descZh,
                "latest_v_code", latest.versionCode,
                "latest_v_name", latest.versionName,
                "update_time", latest.publishedTime,
                "url", latest.url,
                "project", latest.project,
                "patch_url", "",
                "patch_version", 0,
                "is_force", latest.force,
                "is_publish", true);
    }

    /** CustomerInfoResult.Data */
    static Object configInfo(Call call) {
        return obj("customer_service", obj("phone", call.state.config.customerServicePhone));
    }

    /** CommonResult: keeps the event (eid, val, uid). */
    static Object track(Call call) {
        Map<String, Object> event = new LinkedHashMap<>(call.query);
        event.put("time", BackendState.time(System.currentTimeMillis()));
        call.state.trackEvents.add(event);
        return true;
    }

    /** TencentCredential: credentials valid from now for COS_CREDENTIAL_SECONDS (epoch seconds). */
    static Object cosSecret(Call call) throws ApiError {
        call.rider();
        return cosCredentials(call);
    }

    /** The same credentials for the test screen's COS client, which asks them without a login. */
    static Object cosCredentials(Call call) {
        long now = System.currentTimeMillis() / 1000;
        // The credentials are random UUID strings, not keys issued by Tencent Cloud. Requests that
        // the app signs with them will therefore be refused by COS, which accepts only credentials
        // that its own token service issued. A real credential service hands out working keys for
        // the same window from startTime to expiredTime.
        return obj(
                "credentials", obj(
                        "tmpSecretId", "AKID" + UUID.randomUUID().toString().replace("-", ""),
                        "tmpSecretKey", UUID.randomUUID().toString().replace("-", ""),
                        "sessionToken", UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "")),
                "startTime", now,
                "expiredTime", now + COS_CREDENTIAL_SECONDS);
    }

    /** CommonResult: keeps the device's screen data (uuid, density, dp_width, extra). */
    static Object uploadTerminalInfo(Call call) throws ApiError {
        Rider r = call.rider();
        r.deviceInfo = fields(call.bodyObject());
        return true;
    }

    /** CommonResult: keeps the battery and running-time report. */
    static Object devicePower(Call call) throws ApiError {
        Rider r = call.rider();
        r.power = fields(call.bodyObject());
        return true;
    }

    /** CommonResult: the newest located point becomes the rider's position. */
    static Object uploadGeo(Call call) throws ApiError {
        Rider r = call.rider();
        JsonElement list = call.bodyObject().get("driverGeoList");
        if (list != null && list.isJsonArray() && list.getAsJsonArray().size() > 0) {
            JsonArray points = list.getAsJsonArray();
            JsonObject last = points.get(points.size() - 1).getAsJsonObject();
            try {
                r.lat = Double.parseDouble(last.get("lat").getAsString());
                r.lng = Double.parseDouble(last.get("lng").getAsString());
            } catch (RuntimeException e) {
                throw ApiError.refused("定位数据错误");
            }
        }
        return true;
    }

    /** CommonResult: the device no longer receives the rider's pushes. */
    static Object pushUnbind(Call call) throws ApiError {
        Rider r = call.rider();
        String id = call.bodyString("registration_id");
        if (id == null || id.equals(r.pushRegistrationId)) {
            r.pushRegistrationId = null;
        }
        return true;
    }

    /** CommonResult: the report that the device's notifications are switched off. */
    static Object notificationLog(Call call) throws ApiError {
        Rider r = call.rider();
        Map<String, Object> event = obj("eid", "notification_off", "uid", r.unionid, "time", BackendState.time(System.currentTimeMillis()));
        call.state.trackEvents.add(event);
        return true;
    }

    /** UnreadMessageResult.Data: the published notices the rider has not read, newest first. */
    static Object unreadMessages(Call call) throws ApiError {
        Rider r = call.rider();
        List<Object> list = new ArrayList<>();
        List<Message> unread = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Message m : call.state.messages) {
            if (m.publishedAt <= now && !m.readBy.contains(r.unionid)) {
                unread.add(m);
            }
        }
        unread.sort((a, b) -> Long.compare(b.publishedAt, a.publishedAt));
        for (Message m : unread) {
            list.add(messageItem(m));
        }
        return obj("msg_list", list, "unread_num", unread.size());
    }

    /** UnreceivedPushMessage: the rider's pushes with is_receive as asked (default unconfirmed). */
    static Object pushRecordList(Call call) throws ApiError {
        Rider r = call.rider();
        boolean received = "1".equals(call.param("is_receive"));
        List<Object> list = new ArrayList<>();
        for (PushRecord p : call.state.pushRecords) {
            if (r.unionid.equals(p.riderUnionid) && p.received == received) {
                list.add(pushItem(r, p));
            }
        }
        return list;
    }

    /** CommonResult: the device confirms one push. */
    static Object pushReceived(Call call) throws ApiError {
        Rider r = call.rider();
        JsonElement id = call.bodyObject().get("jpush_record_id");
        if (id != null && !id.isJsonNull()) {
            markReceived(call.state, r, id.getAsInt());
        }
        return true;
    }

    /** CommonResult: the device confirms several pushes. */
    static Object pushMultipleReceived(Call call) throws ApiError {
        Rider r = call.rider();
        JsonElement ids = call.bodyObject().get("jpush_record_ids");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                markReceived(call.state, r, id.getAsInt());
            }
        }
        return true;
    }

    // ---- helpers

    private static void markReceived(BackendState state, Rider r, int id) {
        for (PushRecord p : state.pushRecords) {
            if (p.id == id && r.unionid.equals(p.riderUnionid) && !p.received) {
                p.received = true;
                p.receivedAt = System.currentTimeMillis();
            }
        }
    }

    private static Map<String, Object> fields(JsonObject body) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            map.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        }
        return map;
    }

    /** UnreadMessageResult.Data.Item */
    static Map<String, Object> messageItem(Message m) {
        String time = BackendState.time(m.publishedAt);
        return obj(
                "create_time", time,
                "id", m.id,
                "invalid_id", null,
                "invalid_time", null,
                "msg_type", m.msgType,
                "note", m.note,
                "operator_id", 0,
                "opt_time", time,
                "publish_time", time,
                "publisher_id", null,
                "signature", m.signature,
                "status", "published",
                "title", m.title,
                "update_time", time);
    }

    /** UnreceivedPushMessage.Data */
    static Map<String, Object> pushItem(Rider r, PushRecord p) {
        return obj(
                "alert", p.alert,
                "content", p.content,
                "created", BackendState.time(p.createdAt),
                "driver_id", r.id,
                "extras", obj("code", p.code, "jpush_record_id", p.id),
                "id", p.id,
                "is_receive", p.received,
                "jpush_record_id", p.id,
                "updated", BackendState.time(p.received ? p.receivedAt : p.createdAt));
    }
}
