/*
 * Stand-in for the app's backend server (not available): the message centre's two paged lists,
 * the published notices (WelfareMessageResponse; listing them marks them read for the rider, so
 * the unread count drops) and the rider's waybill pushes (MessageResponse).
 */
package com.ks.backend;

import com.ks.backend.BackendState.Message;
import com.ks.backend.BackendState.PushRecord;
import com.ks.backend.BackendState.Rider;

import java.util.ArrayList;
import java.util.List;

import static com.ks.backend.BackendServer.obj;

final class MessageApi {

    private MessageApi() {
    }

    static void register(BackendServer s) {
        s.route("GET", "/mic/message/query", MessageApi::notices);
        s.route("GET", "/mic/jpush_record/query", MessageApi::pushes);
    }

    /** WelfareMessageResponse.Data: one page of the published notices, newest first. */
    static Object notices(Call call) throws ApiError {
        Rider r = call.rider();
        long now = System.currentTimeMillis();
        List<Message> published = new ArrayList<>();
        for (Message m : call.state.messages) {
            if (m.publishedAt <= now) {
                published.add(m);
            }
        }
        published.sort((a, b) -> Long.compare(b.publishedAt, a.publishedAt));
        List<Object> items = new ArrayList<>();
        for (Message m : page(call, published)) {
            m.readBy.add(r.unionid);
            items.add(LionStartApi.messageItem(m));
        }
        return obj("items", items, "num", published.size());
    }

    /** MessageResponse.Data: one page of the rider's pushes, newest first. */
    static Object pushes(Call call) throws ApiError {
        Rider r = call.rider();
        List<PushRecord> own = new ArrayList<>();
        for (PushRecord p : call.state.pushRecords) {
            if (r.unionid.equals(p.riderUnionid)) {
                own.add(p);
            }
        }
        own.sort((a, b) -> Long.compare(b.createdAt, a.createdAt));
        List<Object> items = new ArrayList<>();
        for (PushRecord p : page(call, own)) {
            items.add(LionStartApi.pushItem(r, p));
        }
        return obj("items", items, "num", own.size());
    }

    /** The slice asked for by page (from 1) and page_size. */
    static <T> List<T> page(Call call, List<T> all) throws ApiError {
        int page;
        int size;
        try {
            page = Integer.parseInt(call.param("page"));
            size = Integer.parseInt(call.param("page_size"));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "分页参数错误");
        }
        int from = Math.max(0, (page - 1) * size);
        return all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
    }
}
