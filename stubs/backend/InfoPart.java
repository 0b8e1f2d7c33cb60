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
 * chartTabs (tenantId, id, name, sortNo), chartTypes (tenantId, id, parentId: a tab, name, type),
 * chartReports (tenantId, id, typeId, configTypeId, name, type, category: the kind counted, x, y, the
 * ChartCustomizeData fields), chartFields (tenantId, typeId: a report's id, x and y: {label, value}),
 * opportunities (tenantId, id, title, customerName, type, saleState, expectedFinishTime, expectedSalePriceStr, createdTime),
 * comments (tenantId, id, targetId, type, contents, files, commentOrigin, user, createTime),
 * opportunity_groups (tenantId, group, type, fields: the custom fields of the opportunity form),
 * feedback (tenantId, id, content, customer, status, type, feedback_type_name, created_time, records: its replies),
 * feedbackTypes (tenantId, typeId, typeName). The evaluation charts read WorkOrdersPart's evaluate_settings and
 * evaluations.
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
        // A new comment (targetId, type, contents, files, commentOrigin), sent as multipart, by the caller, now.
        s.route("POST", "/comment", c -> {
            JsonObject comment = s.add("comments", c);
            JsonObject user = new JsonObject();
            user.addProperty("uid", text(c.user(), "id"));
            user.addProperty("name", text(c.user(), "name"));
            comment.add("user", user);
            comment.addProperty("createTime", System.currentTimeMillis());
            comment.addProperty("commitTime", System.currentTimeMillis());
            return comment;
        });
        // Paged opportunities (page_num, page_size): q_name on title or customer name, newest first.
        s.route("/query/opportunity/list", c -> {
            String q = c.str("q_name");
            // A customer's opportunities: the condition customerName holds the customer's id.
            String customer = c.str("conditions") != null ? JsonParser.parseString(c.str("conditions")).getAsJsonArray().asList().stream()
                    .map(e -> e.getAsJsonObject()).filter(e -> "customerName".equals(text(e, "field_name"))).map(e -> text(e, "value")).findFirst().orElse(null) : null;
            List<JsonObject> rows = s.filter("opportunities", c, r -> (q == null
                    || String.valueOf(text(r, "title")).contains(q) || String.valueOf(text(r, "customerName")).contains(q))
                    && (customer == null || customer.equals(text(r, "customerId"))));
            rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("createdTime").getAsLong()).reversed());
            return BackendServer.page(rows, c);
        });
        // operation "select" reads one by id (the path ends in /dc/{tenantId}); otherwise the form's
        // fields are stored, as a new opportunity created now, or over the one named by id.
        s.route("/custom/opportunity/info", c -> {
            if ("select".equals(c.str("operation"))) return byId(s, "opportunities", c);
            if (c.str("id") != null) return s.edit("opportunities", c);
            JsonObject record = s.add("opportunities", c);
            record.addProperty("createdTime", System.currentTimeMillis());
            return record;
        });
        // The form's groups; with the id of a stored opportunity each field's value ({text}) is its.
        s.route("/custom/opportunity/group", c -> {
            JsonObject stored = c.str("id") == null ? null : s.find("opportunities", "id", c.str("id"));
            List<JsonObject> groups = new java.util.ArrayList<>();
            for (JsonObject g : s.filter("opportunity_groups", c, null)) {
                JsonObject copy = g.deepCopy();
                if (stored != null) copy.getAsJsonArray("fields").forEach(f -> {
                    String name = text(f.getAsJsonObject(), "field_name");
                    if (name != null && stored.has(name)) {
                        JsonObject value = new JsonObject();
                        value.addProperty("text", text(stored, name));
                        f.getAsJsonObject().add("value", value);
                    }
                });
                groups.add(copy);
            }
            return groups;
        });
        // An alert's solutions: the common problems of the model (modelNoId among equipmentIdList),
        // warning type and location, whose content holds warningContent (pageNum, pageSize).
        s.route("/warning/normal/problem/solution/warning/list", c -> BackendServer.page(s.filter("common_problems", c,
                r -> (c.str("modelNoId") == null || String.valueOf(r.get("equipmentIdList")).contains("\"" + c.str("modelNoId") + "\""))
                        && same(c, "warningTypeId", r) && same(c, "warningLocationId", r)
                        && (c.str("warningContent") == null || String.valueOf(text(r, "warningContent")).contains(c.str("warningContent")))), c));
        // Feedback types, and the paged feedback (is_complain, type, status, q_name on content or customer;
        // created_time from begin_time to finish_time, or in the month of year and month).
        s.route("/feedbackobjtype/list", c -> s.filter("feedbackTypes", c, null));
        s.route("/feedback/list/v2", c -> {
            String q = c.str("q_name");
            List<JsonObject> rows = s.filter("feedback", c, r -> same(c, "type", r) && same(c, "status", r)
                    && (q == null || String.valueOf(text(r, "content")).contains(q) || String.valueOf(text(r, "customer")).contains(q))
                    && inTime(c, r.get("created_time").getAsLong()));
            rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("created_time").getAsLong()).reversed());
            return BackendServer.page(rows, c);
        });
        // A feedback (id) with its thread: its own message first (type 1), then the stored replies (type 2).
        s.route("/feedback/details", c -> {
            JsonObject info = s.detail("feedback", c).deepCopy();
            com.google.gson.JsonArray replies = info.has("records") ? info.getAsJsonArray("records") : new com.google.gson.JsonArray();
            info.addProperty("first_reply", replies.isEmpty());
            com.google.gson.JsonArray records = new com.google.gson.JsonArray();
            records.add(record(1, text(info, "customer"), text(info, "content"), info.get("created_time").getAsLong()));
            records.addAll(replies);
            info.add("records", records);
            return info;
        });
        // A reply (id, content, is_good, is_processed: a pending feedback goes to 2, 处理中) by the caller.
        s.route("/reply/feedback", c -> {
            JsonObject feedback = s.detail("feedback", c);
            if (!feedback.has("records")) feedback.add("records", new com.google.gson.JsonArray());
            feedback.getAsJsonArray("records").add(record(2, text(c.user(), "name"), c.str("content"), System.currentTimeMillis()));
            if (c.str("is_good") != null) feedback.addProperty("is_good", Boolean.parseBoolean(c.str("is_good")));
            if (feedback.get("status").getAsInt() == 1 && Boolean.parseBoolean(c.str("is_processed"))) feedback.addProperty("status", 2);
            return null;
        });
        // Closing a feedback (id) makes it 3, 已完成.
        s.route("/finish/feedback", c -> {
            s.detail("feedback", c).addProperty("status", 3);
            return null;
        });
        // Deleting opportunities (id_list, in the body); the path ends in /dc/{tenantId}, a tail that names no record.
        s.route("DELETE", "/business/opportunity", c -> {
            c.params.add("ids", c.params.get("id_list"));
            return s.delete("opportunities", c);
        });
        // The evaluation topics of a setting (settingId), paged (page_num, page_size).
        s.route("/evaluate/topic/list", c -> BackendServer.page(topics(s, c), c));
        // The chart tabs (ChartTabData) by sortNo; the path is /report/{tenantId}/config/type/major/all.
        // Under it, /report/{tenantId or token}/...: a tab's chart types (parentId), a type's reports
        // (typeId), a report's settings (id: its configTypeId), a report's axis fields (typeId: its id), /query: the
        // stored records of kind category counted by their field x, and /wo/evaluate/query: the stored evaluations.
        s.route("/report", c -> {
            String tail = c.tail == null ? "" : c.tail;
            if (tail.endsWith("/config/type/major/all")) {
                List<JsonObject> tabs = s.filter("chartTabs", c, null);
                tabs.sort(Comparator.comparingInt(r -> r.get("sortNo").getAsInt()));
                return tabs;
            }
            if (tail.endsWith("/config/type/all")) return s.filter("chartTypes", c, r -> same(c, "parentId", r));
            if (tail.endsWith("/config/type/list")) return s.filter("chartReports", c, r -> c.need("typeId").equals(text(r, "typeId")));
            if (tail.endsWith("/config/customize/details")) return s.filter("chartReports", c, r -> c.need("id").equals(text(r, "configTypeId")))
                    .stream().findFirst().orElse(null);
            if (tail.endsWith("/field/xy/info")) return s.filter("chartFields", c, r -> c.need("typeId").equals(text(r, "typeId")))
                    .stream().findFirst().orElse(null);
            if (tail.endsWith("/wo/evaluate/query")) return evaluateQuery(s, c);
            if (tail.endsWith("/query")) return chartQuery(s, c);
            throw new BackendServer.Fail(404, "没有这个接口: /report/" + c.tail, 404);
        });
    }

    /** QueryData: per value of field x, how many records of kind category hold it, as chart points and table rows. */
    private static JsonObject chartQuery(BackendServer s, Call c) {
        String x = c.need("x");
        java.util.Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        for (JsonObject r : s.filter(c.need("category"), c, r -> text(r, x) != null)) counts.merge(text(r, x), 1, Integer::sum);
        List<String> yLabels = c.strings("verticalAxis");
        JsonObject data = counted(counts, c.str("horizontalAxis") == null ? x : c.str("horizontalAxis"), yLabels.isEmpty() ? "count" : yLabels.get(0));
        data.getAsJsonObject("table").addProperty("sheetName", c.str("reportName"));
        return data;
    }

    /** Counts as chart points ({x, y: [{name: yLabel, count}]}) and table rows under the titles xTitle, yLabel. */
    private static JsonObject counted(java.util.Map<String, Integer> counts, String xTitle, String yLabel) {
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        com.google.gson.JsonArray rows = new com.google.gson.JsonArray();
        counts.forEach((value, count) -> {
            JsonObject y = new JsonObject();
            y.addProperty("name", yLabel);
            y.addProperty("count", count);
            JsonObject point = new JsonObject();
            point.addProperty("x", value);
            point.add("y", new com.google.gson.JsonArray());
            point.getAsJsonArray("y").add(y);
            list.add(point);
            com.google.gson.JsonArray row = new com.google.gson.JsonArray();
            row.add(value);
            row.add(String.valueOf(count));
            rows.add(row);
        });
        com.google.gson.JsonArray titles = new com.google.gson.JsonArray();
        titles.add(xTitle);
        titles.add(yLabel);
        JsonObject table = new JsonObject();
        table.add("titles", titles);
        table.add("array", rows);
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("table", table);
        return data;
    }

    /** The evaluation setting's (settingId) rated and choice fields as TopicListData. */
    private static List<JsonObject> topics(BackendServer s, Call c) {
        JsonObject setting = s.find("evaluate_settings", "id", c.str("settingId"));
        List<JsonObject> topics = new java.util.ArrayList<>();
        if (setting == null) return topics;
        for (com.google.gson.JsonElement e : setting.getAsJsonArray("fields")) {
            JsonObject field = e.getAsJsonObject();
            if (!"evaluate".equals(text(field, "type")) && !"multi_choice".equals(text(field, "type"))) continue;
            JsonObject topic = new JsonObject();
            topic.addProperty("id", text(field, "id"));
            topic.addProperty("type", text(field, "type"));
            topic.addProperty("customName", text(field, "custom_name"));
            topic.add("labels", new com.google.gson.JsonArray());
            topic.add("headers", new com.google.gson.JsonArray());
            topic.addProperty("sortNo", topics.size());
            topic.addProperty("del", 0);
            topics.add(topic);
        }
        return topics;
    }

    /**
     * EvaluateQueryData per requested topic: fields come as the query string writes the app's FieldsParam list,
     * "[FieldsParam(id=.., horizontalAxisList=[..], queryTypeList=[..], scores=[..]), ...]". The stored
     * evaluations of settingId (fields: [{fieldName, value, labels}]) are counted per value of the topic's
     * field, or for a rated field by "labels", per label of the ratings among scores (all when empty).
     */
    private static List<JsonObject> evaluateQuery(BackendServer s, Call c) {
        String settingId = c.need("settingId");
        JsonObject setting = s.find("evaluate_settings", "id", settingId);
        List<JsonObject> evaluations = s.filter("evaluations", c, r -> settingId.equals(text(r, "settingId")));
        List<JsonObject> out = new java.util.ArrayList<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(
                "FieldsParam\\(id=([^,]*), .*?queryTypeList=\\[([^\\]]*)], scores=\\[([^\\]]*)]\\)").matcher(String.valueOf(c.str("fields")));
        while (setting != null && m.find()) {
            String id = m.group(1);
            JsonObject field = setting.getAsJsonArray("fields").asList().stream().map(e -> e.getAsJsonObject())
                    .filter(f -> id.equals(text(f, "id"))).findFirst().orElse(null);
            if (field == null) continue;
            boolean rated = "evaluate".equals(text(field, "type"));
            boolean byLabel = rated && "labels".equals(m.group(2));
            List<String> scores = m.group(3).isEmpty() ? List.of() : List.of(m.group(3).split(", "));
            java.util.Map<String, Integer> counts = new java.util.LinkedHashMap<>();
            for (JsonObject r : evaluations) {
                com.google.gson.JsonElement fields = r.get("fields");
                if (fields != null && fields.isJsonPrimitive()) fields = JsonParser.parseString(fields.getAsString());
                if (fields == null || !fields.isJsonArray()) continue;
                for (com.google.gson.JsonElement e : fields.getAsJsonArray()) {
                    JsonObject entry = e.getAsJsonObject();
                    if (!String.valueOf(text(field, "field_name")).equals(text(entry, "fieldName"))) continue;
                    if (byLabel && !scores.isEmpty() && !scores.contains(text(entry, "value"))) continue;
                    com.google.gson.JsonElement values = byLabel ? entry.get("labels") : entry.get("value");
                    if (values == null || values.isJsonNull()) continue;
                    (values.isJsonArray() ? values.getAsJsonArray().asList() : List.of(values)).forEach(v -> counts.merge(v.getAsString(), 1, Integer::sum));
                }
            }
            JsonObject data = counted(counts, rated ? (byLabel ? "标签" : "星数") : text(field, "custom_name"), "评价数");
            data.addProperty("id", id);
            if (rated) data.addProperty("type", byLabel ? "labels" : "scores");
            out.add(data);
        }
        return out;
    }

    /** True when the time is within begin_time and the end of finish_time's day, and in the month of year and month, where given. */
    private static boolean inTime(Call c, long time) {
        java.time.LocalDate day = java.time.Instant.ofEpochMilli(time).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        return (c.str("begin_time") == null || time >= Long.parseLong(c.str("begin_time")))
                && (c.str("finish_time") == null || time < Long.parseLong(c.str("finish_time")) + 86_400_000L)
                && (c.str("year") == null || day.getYear() == Integer.parseInt(c.str("year")))
                && (c.str("month") == null || day.getMonthValue() == Integer.parseInt(c.str("month")));
    }

    /** One entry of a feedback's thread (Records). */
    private static JsonObject record(int type, String name, String content, long createdTime) {
        JsonObject r = new JsonObject();
        r.addProperty("type", type);
        r.addProperty("name", name);
        r.addProperty("content", content);
        r.addProperty("created_time", createdTime);
        r.addProperty("read", true);
        r.add("files", new com.google.gson.JsonArray());
        return r;
    }

    /** True when the request has no such param, or the record's field of that name holds its value. */
    private static boolean same(Call c, String param, JsonObject r) {
        return c.str(param) == null || c.str(param).equals(text(r, param));
    }

    private static JsonObject byId(BackendServer s, String kind, Call c) {
        String id = c.need("id");
        return s.filter(kind, c, r -> id.equals(text(r, "id"))).stream().findFirst()
                .orElseThrow(() -> new BackendServer.Fail(1, "记录不存在"));
    }
}
