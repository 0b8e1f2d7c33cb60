package backend;

import static backend.BackendServer.text;

import backend.BackendServer.Call;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Comparator;
import java.util.List;

/**
 * Endpoints of the info part (report form, alerts), seeded from backend/info-seed.json; the message
 * endpoints of the news tab are StartPart's. Kinds: reports (tenantId, id, title, resume,
 * customer_datas, post_datas, business_datas), alerts (tenantId, id, equipmentInfo, warningInfo),
 * chartTabs (tenantId, id, name, sortNo),
 * opportunities (tenantId, id, title, customerName, type, saleState, expectedFinishTime, createdTime),
 * comments (tenantId, id, targetId, type, contents, files, commentOrigin).
 */
final class InfoPart {
    private InfoPart() {
    }

    static void register(BackendServer s) {
        s.seed("info");
        // A pushed report record by id (ReportFormInfo).
        s.route("/data/report/push/record/detail", c -> byId(s, "reports", c));
        // An alert by id (AlertInfo); the path ends in /dc/{tenantId}.
        s.route("/warning/detail", c -> byId(s, "alerts", c));
        // A new comment (targetId, type, contents, files, commentOrigin), sent as multipart.
        s.route("POST", "/comment", c -> s.add("comments", c));
        // Paged opportunities (page_num, page_size): q_name on title or customer name, newest first.
        s.route("/query/opportunity/list", c -> {
            String q = c.str("q_name");
            List<JsonObject> rows = s.filter("opportunities", c, r -> q == null
                    || String.valueOf(text(r, "title")).contains(q) || String.valueOf(text(r, "customerName")).contains(q));
            rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("createdTime").getAsLong()).reversed());
            return BackendServer.page(rows, c);
        });
        // The chart tabs (ChartTabData) by sortNo; the path is /report/{tenantId}/config/type/major/all.
        s.route("/report", c -> {
            if (c.tail == null || !c.tail.endsWith("/config/type/major/all")) {
                throw new BackendServer.Fail(404, "没有这个接口: /report/" + c.tail, 404);
            }
            List<JsonObject> tabs = s.filter("chartTabs", c, null);
            tabs.sort(Comparator.comparingInt(r -> r.get("sortNo").getAsInt()));
            return tabs;
        });
    }

    private static JsonObject byId(BackendServer s, String kind, Call c) {
        String id = c.need("id");
        return s.filter(kind, c, r -> id.equals(text(r, "id"))).stream().findFirst()
                .orElseThrow(() -> new BackendServer.Fail(1, "记录不存在"));
    }
}
