package backend;

import static backend.BackendServer.text;

import backend.BackendServer.Call;
import backend.BackendServer.Fail;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;

/**
 * Endpoints of the approval screens, seeded from backend/approvals-seed.json. Kind "approvals":
 * one record per approval in the shape of ApprovalBean/ApprovalDetailInfo (approvalId, type,
 * approvalType, status and approveStatus: 1 or 5 draft, 2 in review, 3 not passed, 4 passed,
 * 6 revoked), plus applicantId, copyTo (user ids), nodes (id, frontNodeName, approverIds) and
 * node (index of the current node). An operation changes the stored state and node and appends
 * to approvalLogs (ApprovalLog steps with the detail's status codes), so the lists and the detail
 * follow it. The lists filter by status, types, keyword, customer and the apply, save, finish and copy
 * time ranges; the detail adds the applicant, the costs by work order and per type, and the process
 * (applicant's node, steps taken, the current and coming nodes).
 */
final class ApprovalsPart {
    private ApprovalsPart() {
    }

    static void register(BackendServer s) {
        s.seed("approvals");
        // Lists: mine (status, types, keyWord), waiting for me (status 2) or done by me, copied to me.
        s.route("/approval/page", c -> list(s, c, r -> me(c).equals(text(r, "applicantId"))));
        // Done by me: the status filter is on my own result (4 passed, 3 not passed) where I gave one.
        s.route("/approval/log/page", c -> "2".equals(c.str("status"))
                ? list(s, c, r -> waitingFor(r, me(c))) : list(s, c, r -> actedBy(r, me(c)), r -> myResult(r, me(c))));
        s.route("/approval/copy/page", c -> list(s, c, r -> has(r.getAsJsonArray("copyTo"), me(c))));
        s.route("/approval/undone", c -> {
            JsonObject q = new JsonObject();
            long wait = s.filter("approvals", c, r -> waitingFor(r, me(c))).size();
            q.addProperty("wait", wait);
            q.addProperty("all", wait);
            q.addProperty("apply", s.filter("approvals", c, r -> me(c).equals(text(r, "applicantId"))
                    && status(r) == 2).size());
            return q;
        });
        // Without an id (a new application asks before it has one): no approval.
        s.route("/approval", c -> c.str("id", "approvalId") == null ? null : approval(s, c, c.str("id", "approvalId")));
        // Pass (pass=true: next node, passed after the last) or not pass (status 3).
        s.route("PUT", "/approval/operate", c -> {
            JsonObject r = waiting(s, c);
            boolean pass = Boolean.parseBoolean(c.str("pass"));
            log(r, c, pass ? "PASSED" : "NO_PASSED", c.str("reason"), null);
            if (!pass) finish(r, 3);
            else if (node(r) + 1 >= r.getAsJsonArray("nodes").size()) finish(r, 4);
            else r.addProperty("node", node(r) + 1);
            remember(c, "lastReasonView", c.str("reasonView"));
            return null;
        });
        // Forward: the current node goes to uid instead of me.
        s.route("/approval/forward", c -> {
            JsonObject r = waiting(s, c);
            JsonArray approvers = new JsonArray();
            approvers.add(required(c, "uid"));
            JsonObject task = log(r, c, "FORWARD", c.str("remark"), null);
            task.addProperty("forward", name(s, required(c, "uid")));
            current(r).add("approverIds", approvers);
            remember(c, "lastForwardRemarkView", c.str("remarkView"));
            return null;
        });
        // Endorsement: a node of the chosen people before (type 1) or after (else) the current one.
        s.route("/approval/add", c -> {
            JsonObject r = waiting(s, c);
            JsonObject added = new JsonObject();
            added.addProperty("id", s.newId());
            added.addProperty("frontNodeName", "加签");
            JsonElement uid = c.params.get("uid");
            if (uid == null) throw new Fail(1, "请选择加签人");
            added.add("approverIds", uid.isJsonArray() ? uid : single(uid));
            int at = "1".equals(c.str("type")) ? node(r) : node(r) + 1;
            insert(r.getAsJsonArray("nodes"), at, added);
            JsonArray names = new JsonArray();
            for (JsonElement id : added.getAsJsonArray("approverIds")) names.add(name(s, id.getAsString()));
            log(r, c, "COUNTERSIGN", c.str("remark"), null).add("counterSignUser", names);
            remember(c, "lastCounterRemarklView", c.str("remarkView"));
            return null;
        });
        // Send back to an earlier node (deploymentId is that node's id).
        s.route("/approval/send/back", c -> {
            JsonObject r = waiting(s, c);
            String target = required(c, "deploymentId");
            int index = -1;
            JsonArray nodes = r.getAsJsonArray("nodes");
            for (int i = 0; i < node(r); i++) if (target.equals(text(nodes.get(i).getAsJsonObject(), "id"))) index = i;
            if (index < 0) throw new Fail(1, "退回节点不存在");
            log(r, c, "BACK", c.str("remark"), null).addProperty("backToNode",
                    target + ":" + text(nodes.get(index).getAsJsonObject(), "frontNodeName"));
            r.addProperty("node", index);
            remember(c, "lastSendBackRemarkView", c.str("remarkView"));
            return null;
        });
        // The nodes an approval can go back to: those before the current one.
        s.route("/flow/flow/deployment", c -> {
            JsonObject r = find(s, c, c.str("businessId"));
            JsonArray nodes = new JsonArray();
            for (int i = 0; i < node(r); i++) nodes.add(r.getAsJsonArray("nodes").get(i));
            return nodes;
        });
        s.route("/approval/urge", c -> {
            JsonObject r = find(s, c, c.str("approvalId"));
            if (!me(c).equals(text(r, "applicantId")) || status(r) != 2) throw new Fail(1, "只能催办审批中的申请");
            r.addProperty("urge", true);
            r.addProperty("urgeReason", c.str("reason"));
            return null;
        });
        s.route("PUT", "/approval/revoke", c -> revoke(c, find(s, c, c.str("id"))));
        s.route("PUT", "/reimbursement/revoke", c -> revoke(c, byOrder(s, c, c.str("id"))));
        // A saved reimbursement order goes into review at its first node, or is deleted.
        s.route("PUT", "/reimbursement/approval", c -> {
            JsonObject r = byOrder(s, c, c.str("id"));
            if (status(r) != 5) throw new Fail(1, "该报销单已提交");
            r.addProperty("node", 0);
            setStatus(r, 2);
            return null;
        });
        // A reimbursement order: POST with its costs adds it (operateType 1 submits it into review at the
        // first node of the reimbursement flow, else a draft), POST with the id alone answers it with
        // its costs by work order, PUT changes a draft.
        s.route("POST", "/reimbursement", c -> c.params.has("costItems") ? reimburse(s, c, null)
                : costInfo(s, byOrder(s, c, c.str("id"))));
        s.route("PUT", "/reimbursement", c -> reimburse(s, c, byOrder(s, c, c.str("id"))));
        // Work orders with stored costs that the order can tie to (filterId: those already tied), and their costs.
        s.route("/reimbursement/work/order", c -> {
            List<String> tied = Arrays.asList(String.valueOf(c.str("filterId")).split(","));
            List<String> statuses = c.str("status") == null ? null : Arrays.asList(c.str("status").split(","));
            return BackendServer.page(s.filter("work_orders", c, r -> !tied.contains(text(r, "id"))
                    && (statuses == null || statuses.contains(text(r, "status")))
                    && !costs(s, c, text(r, "id")).isEmpty(), "code", "title", "customerName"), c);
        });
        s.route("/serve/cost/item/v2", c -> {
            JsonArray list = new JsonArray();
            for (String id : required(c, "workOrderIds").split(",")) {
                for (JsonObject cost : costs(s, c, id)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("workOrderId", id);
                    item.addProperty("code", text(cost, "code"));
                    item.add("costItems", cost.get("costItems"));
                    list.add(item);
                }
            }
            return list;
        });
        s.route("DELETE", "/reimbursement", c -> {
            JsonObject r = byOrder(s, c, c.str("id"));
            if (status(r) != 5) throw new Fail(1, "只能删除未提交的报销单");
            s.records("approvals").remove(r);
            return null;
        });
        // What the caller last chose for "visible to the applicant" in each kind of operation.
        s.route("/approval/last/remark/view", c -> {
            JsonObject views = new JsonObject();
            for (String key : new String[]{"lastCounterRemarklView", "lastForwardRemarkView", "lastReasonView", "lastSendBackRemarkView"}) {
                views.addProperty(key, Boolean.parseBoolean(text(c.user(), key)));
            }
            return views;
        });
    }

    private static JsonObject list(BackendServer s, Call c, Predicate<JsonObject> mine) {
        return list(s, c, mine, ApprovalsPart::status);
    }

    private static JsonObject list(BackendServer s, Call c, Predicate<JsonObject> mine, ToIntFunction<JsonObject> state) {
        List<String> statuses = c.str("status") == null ? null : Arrays.asList(c.str("status").split(","));
        List<String> types = c.str("types") == null ? null : Arrays.asList(c.str("types").split(","));
        List<String> customers = c.strings("customerId");
        List<JsonObject> rows = s.filter("approvals", c, r -> mine.test(r)
                && (statuses == null || statuses.contains(String.valueOf(state.applyAsInt(r))))
                && (types == null || types.contains(text(r, "type")))
                && (customers.isEmpty() || customers.contains(text(r, "customerId")))
                && within(c, "startTime", "endTime", r, "createTime") && within(c, "copyStartTime", "copyEndTime", r, "createTime")
                && within(c, "saveStartTime", "saveEndTime", r, "saveTime")
                && within(c, "finishStartTime", "finishEndTime", r, "finishTime"), "code", "applicant", "title");
        return BackendServer.page(rows.stream().sorted((a, b) -> Long.compare(
                b.get("createTime").getAsLong(), a.get("createTime").getAsLong())).collect(Collectors.toList()), c);
    }

    private static Object reimburse(BackendServer s, Call c, JsonObject r) {
        String title = required(c, "title");
        if (r == null) {
            String id = s.newId();
            r = new JsonObject();
            r.addProperty("tenantId", c.tenant());
            for (String f : new String[]{"approvalId", "id"}) r.addProperty(f, "A" + id);
            r.addProperty("orderId", "R" + id);
            r.addProperty("code", "BX" + id);
            r.addProperty("type", "reimbursement");
            r.addProperty("approvalType", "REIMBURSEMENT");
            r.addProperty("applicantId", me(c));
            r.addProperty("applicant", text(c.user(), "name"));
            r.add("copyTo", new JsonArray());
            r.add("approvalLogs", new JsonArray());
            r.add("nodes", s.find("approval_flows", "type", "reimbursement").get("nodes").deepCopy());
            r.addProperty("createTime", System.currentTimeMillis());
            s.records("approvals").add(r);
        } else if (status(r) != 5 && status(r) != 3 && status(r) != 6) {
            throw new Fail(1, "该报销单已提交");
        }
        JsonElement items = c.params.get("costItems");
        if (items != null && items.isJsonPrimitive()) items = JsonParser.parseString(items.getAsString());
        java.math.BigDecimal money = java.math.BigDecimal.ZERO;
        for (JsonElement e : items == null ? new JsonArray() : items.getAsJsonArray()) {
            String m = text(e.getAsJsonObject(), "money");
            if (m != null && !m.isEmpty()) money = money.add(new java.math.BigDecimal(m));
        }
        r.addProperty("title", title);
        r.add("costItems", items == null ? new JsonArray() : items);
        r.addProperty("money", money.toPlainString());
        r.addProperty("node", 0);
        r.addProperty("saveTime", System.currentTimeMillis());
        setStatus(r, "1".equals(c.str("operateType")) ? 2 : 5);
        return null;
    }

    /** ReimbursementCostInfo: the order's costs, one CostItem per work order (none for single costs). */
    private static JsonObject costInfo(BackendServer s, JsonObject r) {
        JsonObject info = new JsonObject();
        for (String f : new String[]{"title", "code", "applicant", "money"}) info.add(f, r.get(f));
        info.addProperty("id", text(r, "orderId"));
        JsonArray details = costDetails(s, r);
        for (JsonElement d : details) d.getAsJsonObject().add("workOrderId", d.getAsJsonObject().get("id"));
        info.add("costDetails", details);
        return info;
    }

    /** The order's costs grouped by work order (id and code of the work order, none for single costs), each
     * cost under its own id, with the group's sum as cost. */
    private static JsonArray costDetails(BackendServer s, JsonObject r) {
        java.util.Map<String, JsonObject> byWorkOrder = new java.util.LinkedHashMap<>();
        JsonArray items = r.getAsJsonArray("costItems");
        for (JsonElement e : items == null ? new JsonArray() : items) {
            JsonObject cost = e.getAsJsonObject().deepCopy();
            cost.add("id", cost.remove("costId"));
            String workOrder = text(cost, "workOrderId");
            JsonObject detail = byWorkOrder.computeIfAbsent(String.valueOf(workOrder), k -> {
                JsonObject d = new JsonObject();
                d.addProperty("id", workOrder);
                d.addProperty("code", workOrder == null ? null : text(s.find("work_orders", "id", workOrder), "code"));
                d.add("costItems", new JsonArray());
                d.addProperty("cost", "0");
                return d;
            });
            detail.getAsJsonArray("costItems").add(cost);
            detail.addProperty("cost", money(text(detail, "cost")).add(money(text(cost, "money"))).toPlainString());
        }
        JsonArray details = new JsonArray();
        byWorkOrder.values().forEach(details::add);
        return details;
    }

    private static java.math.BigDecimal money(String m) {
        return m == null || m.isEmpty() ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(m);
    }

    /** The stored costs of a work order (ServiceOrdersPart's kind "costs"). */
    private static List<JsonObject> costs(BackendServer s, Call c, String workOrderId) {
        return s.filter("costs", c, r -> workOrderId != null && workOrderId.equals(text(r, "workOrderId")));
    }

    private static JsonObject approval(BackendServer s, Call c, String id) {
        JsonObject r = find(s, c, id);
        JsonObject detail = r.deepCopy();
        detail.addProperty("operate", waitingFor(r, me(c)));
        detail.addProperty("my", me(c).equals(text(r, "applicantId")));
        // The header: the applicant (name, avatar) and the approval's title.
        JsonObject applicant = s.find("users", "id", text(r, "applicantId"));
        JsonObject info = new JsonObject();
        for (String f : new String[]{"id", "name", "avatar", "phoneNum", "email"}) info.add(f, applicant == null ? null : applicant.get(f));
        detail.add("applicantInfo", info);
        detail.add("head", info.get("avatar"));
        detail.addProperty("content", text(r, "title"));
        // Costs by work order and their sum per cost type.
        detail.add("costDetails", costDetails(s, r));
        java.util.Map<String, java.math.BigDecimal> byType = new java.util.LinkedHashMap<>();
        JsonArray items = r.getAsJsonArray("costItems");
        for (JsonElement e : items == null ? new JsonArray() : items) {
            byType.merge(String.valueOf(text(e.getAsJsonObject(), "costType")), money(text(e.getAsJsonObject(), "money")), java.math.BigDecimal::add);
        }
        JsonArray totals = new JsonArray();
        byType.forEach((type, sum) -> {
            JsonObject total = new JsonObject();
            total.addProperty("costType", type);
            total.addProperty("money", sum.toPlainString());
            totals.add(total);
        });
        detail.add("allCostList", totals);
        detail.add("approvalLogs", process(s, r));
        return detail;
    }

    /** The process as the detail draws it: the applicant's node, the steps taken, then (in review) the
     * current node with its approvers and the nodes still to come. */
    private static JsonArray process(BackendServer s, JsonObject r) {
        JsonArray process = new JsonArray();
        JsonObject start = new JsonObject();
        start.addProperty("frontNodeName", "申请人");
        start.addProperty("initiatorNode", true);
        start.addProperty("nodeStatus", "PASSED");
        start.add("assignee", single(new JsonPrimitive(String.valueOf(text(r, "applicant")))));
        JsonObject submitted = new JsonObject();
        submitted.addProperty("userName", text(r, "applicant"));
        submitted.addProperty("status", "PASSED");
        submitted.add("time", r.get("createTime"));
        start.add("subTaskList", single(submitted));
        process.add(start);
        JsonArray logs = r.getAsJsonArray("approvalLogs");
        if (logs != null) process.addAll(logs.deepCopy());
        if (status(r) != 2) return process;
        // The current node was reached at the last step's time.
        JsonElement reached = r.get("createTime");
        for (JsonElement log : logs == null ? new JsonArray() : logs) {
            reached = log.getAsJsonObject().getAsJsonArray("subTaskList").get(0).getAsJsonObject().get("time");
        }
        JsonArray nodes = r.getAsJsonArray("nodes");
        for (int i = node(r); i < nodes.size(); i++) {
            JsonObject n = nodes.get(i).getAsJsonObject();
            JsonObject step = new JsonObject();
            step.add("frontNodeName", n.get("frontNodeName"));
            step.addProperty("nodeStatus", i == node(r) ? "ACTIVE" : "WAITING");
            JsonArray names = new JsonArray();
            JsonArray tasks = new JsonArray();
            for (JsonElement id : n.getAsJsonArray("approverIds")) {
                names.add(name(s, id.getAsString()));
                JsonObject task = new JsonObject();
                task.add("assignee", id);
                task.addProperty("userName", name(s, id.getAsString()));
                task.addProperty("status", "ACTIVE");
                task.add("time", reached);
                tasks.add(task);
            }
            step.add("assignee", names);
            if (i == node(r)) step.add("subTaskList", tasks);
            process.add(step);
        }
        return process;
    }

    private static Object revoke(Call c, JsonObject r) {
        if (!me(c).equals(text(r, "applicantId"))) throw new Fail(1, "只能撤销自己的申请");
        if (status(r) != 1 && status(r) != 2) throw new Fail(1, "该申请不能撤销");
        log(r, c, "REVOCATION", null, null);
        setStatus(r, 6);
        return null;
    }

    private static JsonObject find(BackendServer s, Call c, String id) {
        if (id == null) throw new Fail(1, "缺少审批ID");
        JsonObject r = s.find("approvals", "approvalId", id);
        if (r == null) throw new Fail(1, "审批不存在");
        return r;
    }

    private static JsonObject byOrder(BackendServer s, Call c, String orderId) {
        JsonObject r = orderId == null ? null : s.find("approvals", "orderId", orderId);
        if (r == null) throw new Fail(1, "报销单不存在");
        return r;
    }

    /** The approval of approvalId, if it waits for the caller. */
    private static JsonObject waiting(BackendServer s, Call c) {
        JsonObject r = find(s, c, c.str("approvalId"));
        if (!waitingFor(r, me(c))) throw new Fail(1, "该审批不在您的节点");
        return r;
    }

    private static String required(Call c, String name) {
        String value = c.str(name);
        if (value == null || value.isEmpty()) throw new Fail(1, "缺少参数: " + name);
        return value;
    }

    private static boolean waitingFor(JsonObject r, String uid) {
        return status(r) == 2 && has(current(r).getAsJsonArray("approverIds"), uid);
    }

    private static boolean actedBy(JsonObject r, String uid) {
        JsonArray logs = r.getAsJsonArray("approvalLogs");
        if (logs == null) return false;
        for (JsonElement log : logs) if (uid.equals(text(log.getAsJsonObject(), "uid"))) return true;
        return false;
    }

    private static int myResult(JsonObject r, String uid) {
        int result = status(r);
        for (JsonElement log : r.getAsJsonArray("approvalLogs")) {
            JsonObject l = log.getAsJsonObject();
            if (uid.equals(text(l, "uid")) && l.has("result")) result = l.get("result").getAsInt();
        }
        return result;
    }

    private static JsonObject current(JsonObject r) {
        return r.getAsJsonArray("nodes").get(node(r)).getAsJsonObject();
    }

    /** Appends a step taken at the current node in the shape of ApprovalLog (status codes as the detail reads
     * them: PASSED, NO_PASSED, FORWARD, BACK, COUNTERSIGN, REVOCATION) and answers its sub-task. */
    private static JsonObject log(JsonObject r, Call c, String status, String remark, String nodeName) {
        if (!r.has("approvalLogs")) r.add("approvalLogs", new JsonArray());
        JsonObject task = new JsonObject();
        task.addProperty("assignee", me(c));
        task.addProperty("userName", text(c.user(), "name"));
        task.addProperty("status", status);
        task.addProperty("remarks", remark);
        task.addProperty("time", System.currentTimeMillis());
        JsonObject log = new JsonObject();
        log.addProperty("uid", me(c));
        log.addProperty("frontNodeName", status.equals("REVOCATION") ? nodeName : text(current(r), "frontNodeName"));
        log.addProperty("nodeStatus", status);
        log.add("assignee", single(new JsonPrimitive(text(c.user(), "name"))));
        log.add("subTaskList", single(task));
        if (status.endsWith("PASSED")) log.addProperty("result", status.equals("PASSED") ? 4 : 3);
        r.getAsJsonArray("approvalLogs").add(log);
        return task;
    }

    /** An approval's end (3 not passed, 4 passed) with its time. */
    private static void finish(JsonObject r, int status) {
        setStatus(r, status);
        r.addProperty("finishTime", System.currentTimeMillis());
    }

    /** Whether the record's time field lies in the request's range (from the start of the from-day to the end of
     * the to-day; epoch milliseconds or yyyy-MM-dd...); a bound not sent does not limit. */
    private static boolean within(Call c, String from, String to, JsonObject r, String field) {
        Long start = day(c.str(from), 0), end = day(c.str(to), 1);
        if (start == null && end == null) return true;
        long time = r.has(field) && !r.get(field).isJsonNull() ? r.get(field).getAsLong() : 0L;
        return time != 0L && (start == null || time >= start) && (end == null || time < end);
    }

    private static Long day(String value, int plusDays) {
        if (value == null) return null;
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        java.time.LocalDate date = value.matches("\\d+")
                ? java.time.Instant.ofEpochMilli(Long.parseLong(value)).atZone(zone).toLocalDate()
                : java.time.LocalDate.parse(value.substring(0, Math.min(10, value.length())));
        return date.plusDays(plusDays).atStartOfDay(zone).toInstant().toEpochMilli();
    }

    private static String name(BackendServer s, String uid) {
        JsonObject user = s.find("users", "id", uid);
        return user == null ? uid : text(user, "name");
    }

    private static void remember(Call c, String key, String value) {
        if (value != null) c.user().addProperty(key, value);
    }

    private static void setStatus(JsonObject r, int status) {
        r.addProperty("status", status);
        r.addProperty("approveStatus", status);
    }

    private static int status(JsonObject r) {
        return r.get("status").getAsInt();
    }

    private static int node(JsonObject r) {
        return r.has("node") ? r.get("node").getAsInt() : 0;
    }

    private static boolean has(JsonArray ids, String uid) {
        return ids != null && ids.contains(new JsonPrimitive(uid));
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static void insert(JsonArray nodes, int at, JsonObject node) {
        JsonArray copy = new JsonArray();
        for (int i = 0; i < nodes.size(); i++) {
            if (i == at) copy.add(node);
            copy.add(nodes.get(i));
        }
        if (at >= nodes.size()) copy.add(node);
        while (nodes.size() > 0) nodes.remove(0);
        nodes.addAll(copy);
    }

    private static String me(Call c) {
        return text(c.user(), "id");
    }
}
