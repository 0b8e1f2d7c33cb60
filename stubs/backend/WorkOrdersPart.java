package backend;

import static backend.BackendServer.text;

import backend.BackendServer.Call;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Endpoints of the work-order screens (list, detail, clock-in, steps, track, transfer, evaluation,
 * end, send), seeded from backend/workorders-seed.json. Kinds: work_orders (WorkOrderBean and
 * WorkOrderDetailInfo fields), process_configs, clock_ins (ClockInBean), sign_logs (CheckInLog's stream with
 * workOrderId and LastSignLog's type, create_time, sign_address), processes (ProcessData with work_order_id), tracks (PelriVel with work_order_id),
 * evaluate_settings (EvaluateTopicInfo), end_groups (CustomGroup with type), timings (WorkTimingData),
 * evaluations (what the evaluation screen sends), costs (read here), comments (CommentListData with
 * targetId and type), wo_groups (CustomGroup: the edit screen's field groups),
 * change_logs (ChangeLogBean with record_id and type, as the customers part stores them),
 * approval_flows (nodes per approval type) for the make-up clock-in and assistance requests, which
 * are stored as approvals (the approvals part's kind).
 */
final class WorkOrdersPart {
    private WorkOrdersPart() {
    }

    static void register(BackendServer s) {
        s.seed("workorders");
        // Work orders, paged: q_name on title, code or customer name; sort asc/desc on createdTime.
        s.route("/query/wo/list", c -> BackendServer.page(orders(s, c), c));
        s.route("/custom/wo/info", c -> s.detail("work_orders", c));
        // The edit screen: its field groups (wo_groups), and the edit itself (PUT, fields as query params).
        s.route("/custom/wo/group", c -> groups(s, c, "work_orders", "wo_groups"));
        s.route("/custom/work/order", c -> s.edit("work_orders", c));
        // The detail's costs (ServiceCostData): the items of the order's stored costs, money summed per
        // cost type and in all; and the comments (CommentListData) on a target of a type, paged.
        s.route("/work/order/serve/cost", c -> costs(s, c));
        s.route("/comments", c -> BackendServer.page(s.filter("comments", c, r -> c.need("targetId").equals(text(r, "targetId"))
                && (c.str("type") == null || c.str("type").equals(text(r, "type")))), c));
        // The operating log (ChangeLogBean) of a target (id) of a type (workOrder, ...), paged.
        s.route("/app/record", c -> BackendServer.page(s.filter("change_logs", c, r -> c.need("id").equals(text(r, "record_id"))
                && c.need("type").equals(text(r, "type"))), c));
        s.route("/service/process/setting", c -> first(s.filter("process_configs", c, null)));
        // Clock-in list by clockInStatus (0: all), queryName on customer name or code.
        s.route("/wo/clockIn/list", c -> BackendServer.page(s.filter("clock_ins", c,
                r -> (c.integer(0, "clockInStatus") == 0 || c.str("clockInStatus").equals(text(r, "clockInStatus")))
                        && (c.str("queryName") == null || contains(r, c.str("queryName"), "customerName", "code"))), c));
        // An order's sign logs as days (CheckInLog: dateStr, streams), oldest day first.
        s.route("/timing/sign/stream", c -> days(ofOrder(s, "sign_logs", c, "workOrderId")));
        // Sign in (type 1) or out (type 2): a log of the order; then the order shows the other button (signIn/signOut:
        // whether its sign-in or sign-out button shows). With synchronize, the open orders at its address are signed too.
        s.route("/work/order/sign/v4", c -> sign(s, c));
        // The order's latest sign log (LastSignLog), or null before its first.
        s.route("/last/sign", c -> {
            List<JsonObject> logs = ofOrder(s, "sign_logs", c, "workOrderId");
            return logs.isEmpty() ? null : logs.get(logs.size() - 1);
        });
        s.route("/work/order/process", c -> ofOrder(s, "processes", c, "work_order_id"));
        s.crud("processes", null, null, null, "/work/order/process/one", null);
        // A new step (POST): its fields come nested in "process", as in the edit below; stored with the order's id.
        s.route("POST", "/work/order/process/one", c -> {
            com.google.gson.JsonElement sent = c.params.get("process");
            if (sent != null && sent.isJsonPrimitive()) sent = JsonParser.parseString(sent.getAsString());
            if (sent == null || !sent.isJsonObject()) throw new BackendServer.Fail(1, "请输入步骤");
            JsonObject step = sent.getAsJsonObject().deepCopy();
            step.addProperty("id", s.newId());
            if (c.tenant() != null) step.addProperty("tenantId", c.tenant());
            step.addProperty("work_order_id", c.need("work_order_id"));
            s.records("processes").add(step);
            return step;
        });
        // A step's edit (PUT): its fields and id come nested in "process".
        s.route("PUT", "/work/order/process/one", c -> {
            JsonObject process = c.params.getAsJsonObject("process");
            JsonObject step = process == null ? null : s.find("processes", "id", text(process, "id"));
            if (step == null) throw new BackendServer.Fail(1, "记录不存在");
            process.entrySet().forEach(e -> step.add(e.getKey(), e.getValue()));
            return step;
        });
        // The same path stores a location (lat/lng) and lists an order's track (work_order_id).
        s.route("/work/order/timing/log", c -> c.str("lat") != null ? s.add("tracks", c) : ofOrder(s, "tracks", c, "work_order_id"));
        s.route("/work/order/turn", c -> {
            JsonObject order = s.find("work_orders", "id", c.need("id"));
            if (order == null) throw new BackendServer.Fail(1, "记录不存在");
            order.addProperty("handler", c.need("processorId"));
            order.addProperty("processorId", c.need("processorId"));
            order.add("assistantIds", BackendServer.GSON.toJsonTree(c.strings("assistantIds")));
            order.addProperty("turnOrder", true);
            return null;
        });
        // Transfer data (TransferOrderData): the service order named by id with its work orders, or
        // the one work order named by workOrderId with its service order; each with its processor
        // (processorId, else the first of handlerIds) and assistants (assistantIds) as users.
        s.route("/bw/work/orders", c -> transferData(s, c));
        // The evaluation form (EvaluateTopicInfo: id, fields, open_sign) of the tenant.
        s.route("/app/evaluate/wo/setting", c -> first(s.filter("evaluate_settings", c, null)));
        s.route("/evaluate/wo", c -> {
            JsonObject evaluation = s.add("evaluations", c);
            JsonObject order = s.find("work_orders", "id", c.str("workOrderId", "wo_id", "id"));
            if (order != null) {
                order.addProperty("scored", true);
                order.addProperty("haveScoring", true);
                order.addProperty("score", c.str("score"));
            }
            return evaluation;
        });
        // Ending: the form of end type 1 or 2 (end_groups), the type the order last ended with, its
        // timing (timings with workOrderId), and the end itself, stored on the order with its fields.
        s.route("/custom/finishtask/group", c -> s.filter("end_groups", c, r -> c.need("type").equals(text(r, "type"))));
        s.route("/last/finish/task/info", c -> {
            JsonObject order = s.find("work_orders", "id", c.need("wo_id"));
            return order == null || !order.has("finishWorkOrderType") ? null : type(order.get("finishWorkOrderType"));
        });
        s.route("/work/order/timing", c -> first(ofOrder(s, "timings", c, "workOrderId")));
        // Remote timing (PUT): type 1 starts the order's timing (or moves its start to now), type 2 ends
        // a started one; with synchronize, the open orders at the same service address start too. The
        // check answers whether there are such orders.
        s.route("PUT", "/work/order/timing", c -> {
            JsonObject order = s.find("work_orders", "id", c.need("work_order_id"));
            if (order == null) throw new BackendServer.Fail(1, "记录不存在");
            boolean start = "1".equals(c.str("type"));
            List<JsonObject> orders = new ArrayList<>(List.of(order));
            if (start && "true".equals(c.str("synchronize"))) orders.addAll(sameAddress(s, c, order));
            JsonObject timing = null;
            for (JsonObject o : orders) {
                JsonObject t = s.find("timings", "workOrderId", text(o, "id"));
                if (t == null && !start) throw new BackendServer.Fail(1, "计时未开始");
                if (t == null) {
                    t = new JsonObject();
                    t.addProperty("id", s.newId());
                    t.addProperty("workOrderId", text(o, "id"));
                    t.addProperty("type", 1);
                    s.records("timings").add(t);
                }
                t.addProperty(start ? "startTime" : "endTime", System.currentTimeMillis());
                if (!start) t.addProperty("type", 2);
                if (timing == null) timing = t;
            }
            return timing;
        });
        // Whether other open orders share the order's service address: asked before a timing (v2) and before a
        // sign-in on the map, which then offers to sign them all.
        for (String path : new String[]{"/check/same/service/address/v2", "/check/same/service/address"}) {
            s.route(path, c -> {
                JsonObject order = s.find("work_orders", "id", c.need("work_order_id"));
                return order != null && !sameAddress(s, c, order).isEmpty();
            });
        }
        s.route("/work/order/end/v4", c -> {
            JsonObject order = s.find("work_orders", "id", c.need("wo_id"));
            if (order == null) throw new BackendServer.Fail(1, "记录不存在");
            c.params.entrySet().stream().filter(e -> !e.getKey().equals("token") && !e.getKey().equals("wo_id"))
                    .forEach(e -> order.add(e.getKey(), e.getValue()));
            order.add("finishWorkOrderType", c.params.get("type"));
            order.addProperty("status", 4);
            return null;
        });
        // The service report: its header (ServiceReportInfo) from the stored order (wo_id) with its steps,
        // its sections (sr_groups: CustomGroup with module), and the order's stored evaluation, if any.
        s.route("/service/report/detail/datas", c -> {
            JsonObject order = s.find("work_orders", "id", c.need("wo_id"));
            if (order == null) throw new BackendServer.Fail(1, "记录不存在");
            JsonObject report = order.deepCopy();
            report.add("serviceSteps", BackendServer.GSON.toJsonTree(s.filter("processes", c, r -> c.need("wo_id").equals(text(r, "work_order_id")))));
            return report;
        });
        s.route("/custom/sr/group", c -> s.filter("sr_groups", c, null));
        s.route("/app/evaluate/wo", c -> first(s.filter("evaluations", c, r -> c.need("workOrderId").equals(text(r, "workOrderId")))));
        // Send (派单): one work order per entry of "list", each with the request's other fields
        // (bwId, customer, address) and its own.
        s.route("/work/order/send", c -> send(s, c));
        // A make-up clock-in (补卡) and a request for assistance (申请援助): each an approval (the approvals
        // part's shape) of the order, in review at the first node of the tenant's flow of its type, with
        // what was sent; sent with the id of such an approval, that one changed and back in review.
        s.route("/approval/reissue", c -> {
            JsonObject r = application(s, c, "reissue", "补卡申请");
            r.add("reissueTime", c.params.has("time") ? c.params.get("time") : c.params.get("reissueTime"));
            r.add("reissueType", c.params.has("type") ? c.params.get("type") : c.params.get("reissueType"));
            r.add("reason", c.params.get("reason"));
            r.add("files", c.params.get("fileVos"));
            return null;
        });
        s.route("/approval/aid", c -> {
            JsonObject r = application(s, c, "apply_for_assistance", "申请援助");
            r.add("reason", c.params.get("reason"));
            com.google.gson.JsonElement plans = c.params.get("aidPlans");
            r.add("aidPlans", plans != null && plans.isJsonPrimitive() ? JsonParser.parseString(plans.getAsString()) : plans);
            return null;
        });
        // The planned times (HistorySendOrderTime) of the latest order sent with them, and the latest
        // order sent from a service order (RecentSendWorkOrderCustomInfo); null before the first.
        s.route("/user/wo/recent/time", c -> {
            List<JsonObject> sent = s.filter("work_orders", c, r -> r.has("expPrsTime") && r.has("expFTime"));
            return sent.isEmpty() ? null : sent.get(sent.size() - 1);
        });
        // The clock-in's photo (the real server watermarks it): stored as MediaPart stores an upload
        // (files: name, url), answered with its URL.
        s.route("POST", "/image/water/mark", c -> text(MediaPart.store(s, c), "url"));
        // The order's latest sign log (the one /last/sign answers) changed (PUT): its photo and remark,
        // and its place when sent; answered as SignUpdateData.
        s.route("PUT", "/work/order/sign", c -> {
            String id = c.need("work_order_id");
            List<JsonObject> logs = s.filter("sign_logs", c, r -> id.equals(text(r, "workOrderId")));
            if (logs.isEmpty()) throw new BackendServer.Fail(1, "暂无打卡记录");
            JsonObject log = logs.get(logs.size() - 1);
            for (String f : new String[]{"image", "remark", "lat", "lng"}) if (c.str(f) != null) log.addProperty(f, c.str(f));
            return log;
        });
        // Geocoding (CoordinateData): the coordinates of a stored order at the sent address.
        s.route("/geocoder", c -> {
            String address = c.need("address");
            JsonObject at = first(s.filter("work_orders", c, r -> address.equals(text(r, "serviceAddress"))
                    && text(r, "serviceAddressLat") != null && text(r, "serviceAddressLng") != null));
            if (at == null) throw new BackendServer.Fail(1, "地址解析失败");
            JsonObject point = new JsonObject();
            point.addProperty("lat", Double.parseDouble(text(at, "serviceAddressLat")));
            point.addProperty("lng", Double.parseDouble(text(at, "serviceAddressLng")));
            return point;
        });
        // The map picker's address suggestions (SuggestionBean): the stored orders' service addresses and
        // the customers' contacts' addresses that contain the sent q_name, once each, with their coordinates.
        s.route("/address/suggestion", c -> {
            String needle = c.need("q_name").toLowerCase(java.util.Locale.ROOT);
            java.util.Map<String, JsonObject> found = new java.util.LinkedHashMap<>();
            for (String[] at : new String[][]{{"work_orders", "serviceAddress", "serviceAddressLat", "serviceAddressLng"},
                    {"customer_contacts", "address", "addressLat", "addressLng"}}) {
                for (JsonObject r : s.filter(at[0], c, r -> text(r, at[1]) != null && text(r, at[1]).toLowerCase(java.util.Locale.ROOT).contains(needle))) {
                    found.computeIfAbsent(text(r, at[1]), a -> {
                        JsonObject place = new JsonObject();
                        place.addProperty("uid", at[0] + ":" + text(r, "id"));
                        place.addProperty("name", a);
                        place.addProperty("address", a);
                        JsonObject location = new JsonObject();
                        location.addProperty("lat", text(r, at[2]));
                        location.addProperty("lng", text(r, at[3]));
                        place.add("location", location);
                        return place;
                    });
                }
            }
            return new ArrayList<>(found.values());
        });
        // The service report's download: an export task (tasks: id, businessType, type, progress), the order's
        // report asked for in it (its file, a plain-text stand-in of the report, kept on the task as fileVo), and
        // the tasks by their ids (TaskSchedule); the file itself is fetched without a token.
        s.route("/task/init", c -> {
            JsonObject task = s.add("tasks", c);
            task.addProperty("progress", 0);
            task.addProperty("status", "waiting");
            return task;
        });
        s.route("/service/report/single/async/download", c -> {
            JsonObject task = s.find("tasks", "id", c.need("taskId"));
            if (task == null) throw new BackendServer.Fail(1, "任务不存在");
            JsonObject order = order(s, c.need("workOrderId"));
            JsonObject file = new JsonObject();
            file.addProperty("name", text(order, "code") + ".pdf");
            file.addProperty("url", s.url() + "/files/report/" + text(task, "id") + "/" + text(order, "code") + ".pdf");
            task.addProperty("workOrderId", text(order, "id"));
            task.add("fileVo", file);
            task.addProperty("progress", 100);
            task.addProperty("status", "success");
            return true;
        });
        s.route("/task/list", c -> {
            List<String> ids = java.util.Arrays.asList(c.need("ids").split(","));
            return s.filter("tasks", c, r -> ids.contains(text(r, "id")));
        });
        s.open("/files/report", c -> {
            JsonObject task = s.find("tasks", "id", c.tail.split("/")[0]);
            if (task == null || !task.has("workOrderId")) throw new BackendServer.Fail(404, "文件不存在", 404);
            JsonObject order = order(s, text(task, "workOrderId"));
            return String.join("\n", "服务报告", text(order, "code"), text(order, "title"), text(order, "customerName"),
                    text(order, "serviceAddress")).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        });
        // "下载工单": a print template (templates) filled in for the order (infoId), kept as template_exports
        // (templateId, workOrderId, preview); the answer is the filled file's URL, served as plain text.
        s.route("/print/template/export", c -> {
            JsonObject template = s.find("templates", "id", c.need("id"));
            if (template == null) throw new BackendServer.Fail(1, "模板不存在");
            JsonObject export = new JsonObject();
            export.addProperty("id", s.newId());
            export.addProperty("templateId", text(template, "id"));
            export.addProperty("workOrderId", text(order(s, c.need("infoId")), "id"));
            export.addProperty("preview", c.str("preview"));
            s.records("template_exports").add(export);
            return "http://localhost:" + s.port() + "/files/print/" + text(export, "id") + "/" + text(template.getAsJsonObject("file"), "name");
        });
        s.open("/files/print", c -> {
            JsonObject export = s.find("template_exports", "id", c.tail.split("/")[0]);
            if (export == null) throw new BackendServer.Fail(404, "文件不存在", 404);
            JsonObject order = order(s, text(export, "workOrderId"));
            return String.join("\n", text(s.find("templates", "id", text(export, "templateId")), "name"), text(order, "code"),
                    text(order, "title"), text(order, "customerName")).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        });
        // Inviting the customer to evaluate: the order's share code (made once, kept on the order as
        // evaluateShareCode) with its QR picture's URL; and the invitation sent (evaluation_invites). The
        // share code's request carries the order's id among its headers (Request.addParam's map).
        s.route("/invite/assess/qrcode", c -> {
            JsonObject order = order(s, c.str("workOrderId") != null ? c.str("workOrderId") : c.header("workOrderId"));
            if (!order.has("evaluateShareCode")) order.addProperty("evaluateShareCode", "E" + s.newId());
            JsonObject code = new JsonObject();
            code.addProperty("qr", s.url() + "/files/evaluate/" + text(order, "evaluateShareCode") + ".png");
            code.add("qr_image", code.get("qr"));
            return code;
        });
        // The share code's QR picture (PNG) that the invitation popup shows.
        s.open("/files/evaluate", c -> {
            String code = c.tail.replace(".png", "");
            if (s.find("work_orders", "evaluateShareCode", code) == null) throw new BackendServer.Fail(404, "文件不存在", 404);
            return EquipmentPart.qrPng(code);
        });
        s.route("/wx/invite/assess", c -> {
            JsonObject order = order(s, c.need("wo_id"));
            if (!order.has("evaluateShareCode")) throw new BackendServer.Fail(1, "请先获取评价二维码");
            JsonObject invite = new JsonObject();
            invite.addProperty("id", s.newId());
            invite.addProperty("tenantId", text(order, "tenantId"));
            invite.addProperty("workOrderId", text(order, "id"));
            invite.addProperty("code", text(order, "evaluateShareCode"));
            invite.addProperty("userId", text(c.user(), "id"));
            invite.addProperty("time", System.currentTimeMillis());
            s.records("evaluation_invites").add(invite);
            return null;
        });
        // Continue processing (继续处理): an order to be confirmed (2) or returned (3) back to processing (1).
        s.route("/work/order/continued/dispose/v4", c -> {
            JsonObject order = order(s, c.need("work_order_id"));
            if (!"2".equals(text(order, "status")) && !"3".equals(text(order, "status"))) throw new BackendServer.Fail(1, "工单不是待确认或已退回");
            order.addProperty("status", 1);
            log(s, c, order, "继续处理", null);
            return null;
        });
        // Change of plan (变更计划) of an order in processing: its planned start and finish (expPrsTime,
        // expFTime), logged with the reason and the old and new times.
        s.route("/work/order/alter/plan/v4", c -> {
            JsonObject order = order(s, c.need("work_order_id"));
            if (!"1".equals(text(order, "status"))) throw new BackendServer.Fail(1, "工单不在处理中");
            com.google.gson.JsonArray updates = new com.google.gson.JsonArray();
            String[][] times = {{"expPrsTime", "exp_prs_time", "计划开始时间"}, {"expFTime", "exp_f_time", "计划完成时间"}};
            for (String[] t : times) {
                JsonObject update = new JsonObject();
                update.addProperty("name", t[2]);
                update.addProperty("oldValue", text(order, t[0]));
                update.addProperty("newValue", c.need(t[1]));
                updates.add(update);
                order.addProperty(t[0], Long.parseLong(c.need(t[1])));
            }
            log(s, c, order, "变更计划", c.need("reason")).add("updates", updates);
            return null;
        });
        s.route("/custom/work/app/recent", c -> {
            List<JsonObject> sent = s.filter("work_orders", c, r -> c.need("businessWarningId").equals(text(r, "bwId")));
            return sent.isEmpty() ? null : sent.get(sent.size() - 1);
        });
    }

    private static JsonObject order(BackendServer s, String id) {
        JsonObject order = s.find("work_orders", "id", id);
        if (order == null) throw new BackendServer.Fail(1, "记录不存在");
        return order;
    }

    /** An entry of the order's operating log (change_logs of type workOrder), by the signed-in user. */
    private static JsonObject log(BackendServer s, Call c, JsonObject order, String operation, String content) {
        JsonObject log = CustomersPart.changeLog(s, c, order, "workOrder", operation);
        log.addProperty("id", s.newId());
        log.addProperty("content", content);
        return log;
    }

    private static JsonObject costs(BackendServer s, Call c) {
        String id = c.need("workOrderId");
        java.util.Map<String, java.math.BigDecimal> byType = new java.util.LinkedHashMap<>();
        com.google.gson.JsonArray items = new com.google.gson.JsonArray();
        for (JsonObject cost : s.filter("costs", c, r -> id.equals(text(r, "workOrderId")))) {
            com.google.gson.JsonElement list = cost.get("costItems");
            if (list != null && list.isJsonPrimitive()) list = JsonParser.parseString(list.getAsString());
            if (list == null || !list.isJsonArray()) continue;
            for (com.google.gson.JsonElement e : list.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                byType.merge(String.valueOf(text(item, "costType")),
                        new java.math.BigDecimal(text(item, "money") == null ? "0" : text(item, "money")), java.math.BigDecimal::add);
                items.add(item);
            }
        }
        com.google.gson.JsonArray counts = new com.google.gson.JsonArray();
        byType.forEach((type, money) -> {
            JsonObject count = new JsonObject();
            count.addProperty("costType", type);
            count.addProperty("money", money);
            counts.add(count);
        });
        JsonObject data = new JsonObject();
        data.add("costList", counts);
        data.add("costItems", items);
        data.addProperty("totalCost", byType.values().stream().reduce(java.math.BigDecimal.ZERO, java.math.BigDecimal::add));
        return data;
    }

    /** The field groups (of the store groupTable); with the id of a stored order (of orderTable), each field's value
     * ({text}) is the order's. */
    static List<JsonObject> groups(BackendServer s, Call c, String orderTable, String groupTable) {
        JsonObject order = c.str("id") == null ? null : s.find(orderTable, "id", c.str("id"));
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject g : s.filter(groupTable, c, null)) {
            JsonObject copy = g.deepCopy();
            if (order != null) copy.getAsJsonArray("fields").forEach(f -> {
                String name = text(f.getAsJsonObject(), "field_name");
                if (name != null && order.has(name)) {
                    JsonObject value = new JsonObject();
                    value.addProperty("text", text(order, name));
                    f.getAsJsonObject().add("value", value);
                }
            });
            groups.add(copy);
        }
        return groups;
    }

    private static com.google.gson.JsonArray send(BackendServer s, Call c) {
        com.google.gson.JsonElement list = c.params.get("list");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw new BackendServer.Fail(1, "请先添加一个工单");
        }
        com.google.gson.JsonArray sent = new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement item : list.getAsJsonArray()) {
            JsonObject order = c.params.deepCopy();
            order.remove("list");
            order.remove("token");
            item.getAsJsonObject().entrySet().forEach(e -> order.add(e.getKey(), e.getValue()));
            order.addProperty("id", s.newId());
            if (c.tenant() != null) order.addProperty("tenantId", c.tenant());
            order.addProperty("status", 1);
            s.records("work_orders").add(order);
            sent.add(order);
        }
        return sent;
    }

    private static JsonObject transferData(BackendServer s, Call c) {
        JsonObject one = c.str("workOrderId") == null ? null : s.find("work_orders", "id", c.str("workOrderId"));
        String bwId = c.str("workOrderId") == null ? c.need("id") : one == null ? null : serviceOrderOf(one);
        JsonObject bw = bwId == null ? null : s.find("service_orders", "id", bwId);
        if (one == null && bw == null) throw new BackendServer.Fail(1, "记录不存在");
        JsonObject data = new JsonObject();
        for (String f : new String[]{"code", "customerId", "customerName", "contact", "contactPhone"}) {
            if (bw != null && bw.has(f)) data.add(f, bw.get(f));
        }
        com.google.gson.JsonArray orders = new com.google.gson.JsonArray();
        for (JsonObject r : one != null ? List.of(one) : s.filter("work_orders", c, r -> bwId.equals(serviceOrderOf(r)))) {
            JsonObject o = new JsonObject();
            o.add("id", r.get("id"));
            o.add("code", r.get("code"));
            List<String> handlers = r.has("handlerIds") ? BackendServer.GSON.fromJson(r.get("handlerIds"), List.class) : List.of();
            String processor = r.has("processorId") ? text(r, "processorId") : handlers.isEmpty() ? null : handlers.get(0);
            o.add("processor", staff(s, processor));
            com.google.gson.JsonArray assistants = new com.google.gson.JsonArray();
            if (r.has("assistantIds")) r.getAsJsonArray("assistantIds").forEach(id -> assistants.add(staff(s, id.getAsString())));
            o.add("assistants", assistants);
            orders.add(o);
        }
        data.add("workOrders", orders);
        return data;
    }

    private static String serviceOrderOf(JsonObject workOrder) {
        return text(workOrder, workOrder.has("bwId") ? "bwId" : "business_warning_id");
    }

    /** A user as TransferOrderData.Staff (uid, name, phone, head, status), or null. */
    private static JsonObject staff(BackendServer s, String uid) {
        JsonObject user = uid == null ? null : s.find("users", "id", uid);
        if (user == null) return null;
        JsonObject staff = new JsonObject();
        staff.addProperty("uid", uid);
        staff.addProperty("name", text(user, "name"));
        staff.addProperty("phone", text(user, "phoneNum"));
        staff.addProperty("head", text(user, "avatar"));
        staff.addProperty("status", 0);
        return staff;
    }

    /**
     * Work orders: label 1 the signed-in user's as processor (processorId, else the first of handlerIds),
     * 3 those they assist (assistantIds), 4 either, other labels all; each of conditions
     * [{condition, field_name, value}] met: "in" the field among the values, otherwise equal to the value.
     */
    private static List<JsonObject> orders(BackendServer s, Call c) {
        String q = c.str("q_name");
        int label = c.integer(0, "label");
        String me = text(c.user(), "id");
        com.google.gson.JsonArray conds = ServiceOrdersPart.readList(c.params.get("conditions"));
        List<JsonObject> rows = new ArrayList<>(s.filter("work_orders", c,
                r -> (q == null || contains(r, q, "title", "code", "customerName"))
                        && (label == 1 || label == 3 || label == 4 ? mine(r, label, me) : true)
                        && conds.asList().stream().map(e -> e.getAsJsonObject()).allMatch(k -> meets(r, k))));
        // An order without a creation time counts as the oldest.
        Comparator<JsonObject> byCreated = Comparator.comparing(r -> text(r, "createdTime"), Comparator.nullsFirst(Comparator.naturalOrder()));
        rows.sort("asc".equals(c.str("sort")) ? byCreated : byCreated.reversed());
        return rows;
    }

    private static String processor(JsonObject r) {
        if (r.has("processorId")) return text(r, "processorId");
        return r.has("handlerIds") && r.getAsJsonArray("handlerIds").size() > 0 ? r.getAsJsonArray("handlerIds").get(0).getAsString() : null;
    }

    private static boolean mine(JsonObject r, int label, String me) {
        return label != 3 && me != null && me.equals(processor(r)) || label != 1 && assists(r, me);
    }

    private static boolean assists(JsonObject r, String me) {
        return r.has("assistantIds") && r.getAsJsonArray("assistantIds").asList().stream().anyMatch(e -> e.getAsString().equals(me));
    }

    private static boolean meets(JsonObject r, JsonObject cond) {
        String value = text(r, text(cond, "field_name"));
        com.google.gson.JsonElement want = cond.get("value");
        if (!"in".equals(text(cond, "condition"))) return String.valueOf(value).equals(text(cond, "value"));
        return want.isJsonArray() && want.getAsJsonArray().asList().stream().anyMatch(e -> e.getAsString().equals(value));
    }

    private static JsonObject sign(BackendServer s, Call c) {
        JsonObject order = s.find("work_orders", "id", c.need("work_order_id", "workOrderId"));
        if (order == null) throw new BackendServer.Fail(1, "记录不存在");
        boolean out = "2".equals(c.str("type"));
        List<JsonObject> orders = new ArrayList<>(List.of(order));
        if ("true".equals(c.str("synchronize"))) orders.addAll(sameAddress(s, c, order));
        List<JsonObject> logs = new ArrayList<>();
        for (JsonObject signed : orders) {
            JsonObject log = s.add("sign_logs", c);
            log.addProperty("workOrderId", text(signed, "id"));
            log.addProperty("timeStr", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.ROOT).format(new java.util.Date()));
            log.addProperty("label", out ? "签退" : "签到");
            log.addProperty("create_time", System.currentTimeMillis()); // LastSignLog's time
            signed.addProperty("signIn", out);
            signed.addProperty("signOut", !out);
            logs.add(log);
        }
        return logs.get(0);
    }

    private static List<JsonObject> days(List<JsonObject> logs) {
        java.util.Map<String, JsonObject> days = new java.util.TreeMap<>();
        for (JsonObject log : logs) {
            String date = String.valueOf(text(log, "timeStr")).split(" ")[0];
            JsonObject day = days.computeIfAbsent(date, d -> {
                JsonObject o = new JsonObject();
                o.addProperty("type", 1);
                o.addProperty("dateStr", d);
                o.add("streams", new com.google.gson.JsonArray());
                return o;
            });
            day.getAsJsonArray("streams").add(log);
        }
        return new ArrayList<>(days.values());
    }

    /** The approval named by the id param, else a new one of the type for the order (workOrderId); in review. */
    private static JsonObject application(BackendServer s, Call c, String type, String title) {
        JsonObject r = c.str("id") == null ? null : s.find("approvals", "id", c.str("id"));
        if (r == null) {
            JsonObject order = s.find("work_orders", "id", c.need("workOrderId"));
            if (order == null) throw new BackendServer.Fail(1, "记录不存在");
            JsonObject flow = first(s.filter("approval_flows", c, f -> type.equals(text(f, "type"))));
            if (flow == null) throw new BackendServer.Fail(1, "未设置审批流程");
            String id = "A" + s.newId();
            r = new JsonObject();
            r.addProperty("id", id);
            r.addProperty("approvalId", id);
            if (c.tenant() != null) r.addProperty("tenantId", c.tenant());
            r.addProperty("type", type);
            r.addProperty("approvalType", type.toUpperCase(java.util.Locale.ROOT));
            r.addProperty("title", title);
            r.addProperty("workOrderId", text(order, "id"));
            r.addProperty("applicantId", text(c.user(), "id"));
            r.addProperty("applicant", text(c.user(), "name"));
            r.add("copyTo", new com.google.gson.JsonArray());
            r.add("approvalLogs", new com.google.gson.JsonArray());
            r.add("nodes", flow.get("nodes").deepCopy());
            r.addProperty("createTime", System.currentTimeMillis());
            s.records("approvals").add(r);
        }
        r.addProperty("node", 0);
        r.addProperty("status", 2);
        r.addProperty("approveStatus", 2);
        return r;
    }

    /** The other orders, not ended (status 4), at the order's service address. */
    private static List<JsonObject> sameAddress(BackendServer s, Call c, JsonObject order) {
        String address = text(order, "serviceAddress");
        return s.filter("work_orders", c, r -> r != order && address != null && address.equals(text(r, "serviceAddress"))
                && !"4".equals(text(r, "status")));
    }

    private static List<JsonObject> ofOrder(BackendServer s, String kind, Call c, String field) {
        String id = c.need(field);
        return s.filter(kind, c, r -> id.equals(text(r, field)));
    }

    private static boolean contains(JsonObject r, String needle, String... fields) {
        for (String f : fields) {
            String v = text(r, f);
            if (v != null && v.contains(needle)) return true;
        }
        return false;
    }

    private static JsonObject type(com.google.gson.JsonElement type) {
        JsonObject o = new JsonObject();
        o.add("type", type);
        return o;
    }

    private static JsonObject first(List<JsonObject> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }
}
