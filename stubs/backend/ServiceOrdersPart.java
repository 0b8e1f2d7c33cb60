package backend;

import static backend.BackendServer.text;

import backend.BackendServer.Call;
import backend.BackendServer.Fail;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Endpoints of the service-order screens (after-sales, the service order list, detail, submit, end,
 * costs, fittings, summaries), seeded from backend/serviceorders-seed.json. Kinds: service_orders
 * (tenantId, id, code, title, status, serviceType, customerId, customerName, equipmentId, handlerIds,
 * createdTime ...), service_order_settings (tenantId, the SendOrderConfig fields), work_orders
 * (tenantId, business_warning_id, handlerIds, status), costs (tenantId, workOrderId, costItems [{id, costType, money}]),
 * fitting_uses (tenantId, business_warning_id, ...), summaries (tenantId, business_warning_id, ...),
 * quote_contracts (tenantId, id, business_warn_id, the ServeQuoteContract fields), service_types (tenantId, id, name).
 */
final class ServiceOrdersPart {
    private ServiceOrdersPart() {
    }

    static void register(BackendServer s) {
        s.seed("serviceorders");
        // Paged list (ListPageData<ServiceOrder>): status (0 all), conditions [{field_name, value}],
        // sort ASC/DESC on field_name (createdTime), keyword on title/code/customer; rows with rob.
        s.route("/query/bw/list", c -> orders(s, c));
        // A new service order (POST): stored with status 1 (in the pool), created now by the caller, with the
        // name of the stored customer it names; with id (an edit), the stored order takes the fields sent.
        s.route("/custom/business/warning", c -> {
            if (c.str("title") == null) throw new Fail(1, "服务单标题不能为空");
            if (c.str("id") != null) {
                JsonObject order = order(s, c);
                c.params.entrySet().stream().filter(e -> !e.getKey().equals("id") && !e.getKey().equals("token"))
                        .forEach(e -> order.add(e.getKey(), e.getValue()));
                return order;
            }
            JsonObject order = s.add("service_orders", c);
            order.addProperty("status", 1);
            order.addProperty("code", "BW" + order.get("id").getAsString());
            order.addProperty("createdTime", System.currentTimeMillis());
            order.addProperty("creator", text(c.user(), "name"));
            JsonObject creator = new JsonObject();
            creator.addProperty("name", text(c.user(), "name"));
            order.add("creatorObj", creator);
            JsonObject customer = s.find("customers", "id", String.valueOf(text(order, "customerId")));
            if (customer != null && text(order, "customerName") == null) order.addProperty("customerName", text(customer, "name"));
            return order;
        });
        // The order with rob (may be taken: it is in the pool).
        s.route("/custom/bw/info", c -> {
            JsonObject order = order(s, c).deepCopy();
            order.addProperty("rob", status(order) == 1);
            return order;
        });
        // The submit form's field groups (CustomGroup: module, group, fields); the customer and equipment
        // groups are filled by the app. With the id of a stored order, each field's value ({text}) is the order's.
        s.route("/custom/bw/group", c -> WorkOrdersPart.groups(s, c, "service_orders", "bw_groups"));
        // Customer search of the submit form (CustomerSearchResult): stored customers whose name holds
        // q_name, with the contact marked default and the first contact address that has coordinates.
        s.route("/customer/name/pull", c -> {
            String q = c.str("q_name");
            List<JsonObject> rows = s.filter("customers", c, r -> q == null || String.valueOf(text(r, "name")).contains(q));
            List<JsonObject> out = new java.util.ArrayList<>();
            for (JsonObject r : rows) {
                JsonObject o = new JsonObject();
                o.addProperty("id", text(r, "id"));
                o.addProperty("app_id", text(r, "id"));
                o.addProperty("name", text(r, "name"));
                List<JsonObject> contacts = s.filter("customer_contacts", c, k -> text(r, "id").equals(text(k, "customer_id")));
                contacts.stream().filter(k -> k.has("default_contact") && k.get("default_contact").getAsBoolean()).findFirst().ifPresent(k -> {
                    JsonObject contact = new JsonObject();
                    contact.addProperty("name", text(k, "name"));
                    contact.addProperty("phone", text(k, "phone"));
                    o.add("contact", contact);
                });
                contacts.stream().filter(k -> text(k, "addressLat") != null).findFirst().ifPresent(k -> {
                    JsonObject address = new JsonObject();
                    address.addProperty("detail_address", text(k, "address"));
                    address.addProperty("lat", text(k, "addressLat"));
                    address.addProperty("lng", text(k, "addressLng"));
                    o.add("address", address);
                });
                out.add(o);
            }
            return BackendServer.page(out, c);
        });
        s.route("/business/warning/setting", c -> s.filter("service_order_settings", c, null).stream().findFirst().orElse(null));
        // Counts for the after-sales tabs: pool (status 1), my work orders as 我的工单 lists them (status 1 or 3),
        // unconfirmed (status 3).
        s.route("/after/sale/count", c -> {
            String me = text(c.user(), "id");
            JsonObject counts = new JsonObject();
            counts.addProperty("business_warning", s.filter("service_orders", c, r -> status(r) == 1).size());
            counts.addProperty("work_order", s.filter("work_orders", c, r -> mine(r, me) && (status(r) == 1 || status(r) == 3)).size());
            counts.addProperty("unconfirmed_business_warning_count", s.filter("service_orders", c, r -> status(r) == 3).size());
            return counts;
        });
        // Taking an order from the pool: it becomes mine and in progress (status 2).
        s.route("/work/order/rob/v4", c -> {
            JsonObject order = order(s, c);
            if (status(order) != 1) throw new Fail(1, "该服务单已被抢");
            order.addProperty("status", 2);
            JsonArray handlers = new JsonArray();
            handlers.add(text(c.user(), "id"));
            order.add("handlerIds", handlers);
            CustomersPart.changeLog(s, c, order, "serviceOrder", "抢单");
            return null;
        });
        // Ending an order (type 1 done: status 5, to be closed (settle 1); type 2 made by mistake: status 6), with
        // its valid man-hour rows and their sum as the effective working hours; logged as the order's progress.
        s.route("/business/warning/end/v5", c -> {
            JsonObject order = order(s, c);
            boolean done = !"2".equals(c.str("type"));
            order.addProperty("status", done ? 5 : 6);
            if (done) order.addProperty("settle", 1);
            order.addProperty("isEnd", false);
            order.addProperty("end", false);
            order.addProperty("finishTime", System.currentTimeMillis());
            if (c.params.has("working_hour_item")) {
                JsonArray rows = readList(c.params.get("working_hour_item"));
                order.add("workHourItem", rows);
                BigDecimal sum = BigDecimal.ZERO;
                for (JsonElement row : rows) sum = sum.add(number(row.getAsJsonObject(), "working_hours"));
                order.addProperty("effectiveWorkingHours", sum.toPlainString());
            }
            CustomersPart.changeLog(s, c, order, "serviceOrder", done ? "服务单已完成" : "服务单误创建");
            return null;
        });
        // Changing an order's equipment (PUT bw_id, equipment_info_ids): its equipmentList becomes the
        // stored equipment named (ServiceOrderDetailsEquipment: id, name, code, modelNo, image ...), as sent.
        s.route("PUT", "/business/warning/equipment", c -> {
            JsonObject order = order(s, c);
            JsonArray list = new JsonArray();
            for (String id : c.strings("equipment_info_ids")) {
                JsonObject equipment = s.find("equipment", "id", id);
                if (equipment == null) throw new Fail(1, "设备不存在");
                list.add(equipment.deepCopy());
            }
            order.add("equipmentList", list);
            return null;
        });
        // The detail's statistics (ServiceOrderStatistics), from what is stored: the costs' total, the work orders'
        // hours, the hours since the order was made (to its finish), the effective hours its end stored, the fittings
        // used, the signed contract files, its score and reports.
        s.route("/business/warning/statistics", c -> {
            JsonObject order = order(s, c);
            String id = text(order, "id");
            JsonObject stats = new JsonObject();
            stats.addProperty("cost", totals(s, c, id).get("totalCost").getAsBigDecimal().toPlainString());
            BigDecimal hours = BigDecimal.ZERO;
            for (JsonObject r : s.filter("work_orders", c, r -> id.equals(text(r, "business_warning_id")))) {
                hours = hours.add(number(r, "work_order_working_hours"));
            }
            stats.addProperty("working_hours", hours.toPlainString());
            long end = order.has("finishTime") ? order.get("finishTime").getAsLong() : System.currentTimeMillis();
            long made = order.has("createdTime") ? order.get("createdTime").getAsLong() : end;
            stats.addProperty("used_time", BigDecimal.valueOf(end - made).divide(BigDecimal.valueOf(3600000), 2, java.math.RoundingMode.HALF_UP).toPlainString());
            stats.addProperty("effective_working_hours", number(order, "effectiveWorkingHours").toPlainString());
            stats.addProperty("accessory_count", s.filter("fitting_uses", c, r -> id.equals(text(r, "business_warning_id"))).stream()
                    .mapToInt(r -> readList(r.get("accessory_list")).size()).sum());
            stats.addProperty("contract_count", s.filter("quote_contracts", c, r -> id.equals(text(r, "business_warn_id"))).stream()
                    .mapToInt(r -> readList(r.get("annex")).size()).sum());
            stats.addProperty("score", number(order, "score"));
            stats.add("reports", order.has("reports") ? order.get("reports") : new JsonArray());
            return stats;
        });
        s.route("/business/work/order/v4", c -> {
            String id = text(order(s, c), "id");
            List<JsonObject> rows = s.filter("work_orders", c, r -> id.equals(text(r, "business_warning_id")));
            rows.forEach(r -> r.addProperty("work_order_id", text(r, "id")));  // ServiceOrderWorkOrderItem's id field
            return rows;
        });
        // Costs of a work order (workOrderId, costItems [{id, costType, money ...}]): POST adds; an
        // item's detail by its id, PUT edits and DELETE removes the item named by id. The request layer sends costItems (and a
        // PUT's annex and equipmentInfoId) as the list's toString (its query map): they are stored read back from that form, each item with an id.
        // The order's totals (ServiceTotalData) are computed from the stored costs of its work orders:
        // money summed per cost type and in all.
        s.route("POST", "/serve/cost", c -> withItems(s, s.add("costs", c)));
        s.route("PUT", "/serve/cost", c -> {
            JsonObject item = item(s, c);
            c.params.entrySet().stream().filter(e -> !e.getKey().equals("id") && !e.getKey().equals("token"))
                    .forEach(e -> item.add(e.getKey(), e.getValue().isJsonPrimitive() && e.getValue().getAsString().startsWith("[") ? readList(e.getValue()) : e.getValue()));
            return item;
        });
        s.route("DELETE", "/serve/cost", c -> {
            JsonObject item = item(s, c);
            s.filter("costs", c, null).forEach(cost -> readList(cost.get("costItems")).remove(item));
            return null;
        });
        s.route("/serve/cost/item/detail", c -> item(s, c));
        s.route("/business/warning/serve/cost", c -> totals(s, c, c.need("businessWarningId", "business_warning_id")));
        // The service types (SelectServiceTypeBean: id, name) that a new service order picks from.
        s.route("/sycadmin/service-types", c -> s.filter("service_types", c, null));
        // The cost types a cost item picks from (CostType: id, name, enable, cited).
        s.route("/cost/type", c -> s.filter("cost_types", c, null));
        // Fittings used on an order: list (v5); add (POST v4) and edit (PUT v4) in contractsAndFittings.
        s.route("/business/warning/accessory/v5", c -> {
            // A work order's detail asks by workOrderId alone.
            String workOrderId = c.str("business_warning_id") == null ? c.str("workOrderId") : null;
            if (workOrderId != null) return s.filter("fitting_uses", c, r -> workOrderId.equals(text(r, "workOrderId")));
            String id = text(order(s, c), "id");
            return s.filter("fitting_uses", c, r -> id.equals(text(r, "business_warning_id")));
        });
        contractsAndFittings(s);
        // Summaries (processing results): POST stores one, otherwise the order's summary.
        // Both are posted to one path: a submit (it always sends is_repository) stores the summary, a
        // read gets the order's detail (SummarizeDetail), the stored summary as its info.
        s.route("/business/warning/finished/v4", c -> {
            if (c.params.has("is_repository")) {
                JsonObject summary = s.add("summaries", c);
                summary.addProperty("handler", text(c.user(), "name"));
                summary.addProperty("head", text(c.user(), "avatar"));
                summary.addProperty("process_time", System.currentTimeMillis());
                order(s, c).addProperty("settle", 2);
                return summary;
            }
            JsonObject detail = new JsonObject();
            detail.add("info", summary(s, c));
            return detail;
        });
        // The summary form's choices: fault types and warning locations (DCUrlItemData: id, name).
        s.route("/equipment/basic/warning/fault/type/available/list", c -> s.filter("fault_types", c, null));
        s.route("/equipment/basic/warning/location/available/list", c -> s.filter("warning_locations", c, null));
        s.route("/business/warning/finished/result/v4", c -> {
            // Each stored summary as a result row (HasProcessingResults: head, handler, process_time, info).
            String id = text(order(s, c), "id");
            return s.filter("summaries", c, r -> id.equals(text(r, "business_warning_id"))).stream().map(r -> {
                JsonObject row = new JsonObject();
                for (String key : new String[] {"head", "handler", "process_time"}) row.add(key, r.get(key));
                JsonObject info = new JsonObject();
                for (String key : new String[] {"reason", "method", "files"}) info.add(key, r.get(key));
                row.add("info", info);
                return row;
            }).collect(Collectors.toList());
        });
        // Quote contracts (quote_contracts: tenantId, id, business_warn_id and the ServeQuoteContract
        // fields): with business_warning_id the order's contract; otherwise a save of the initial contract
        // on the one named by id, answered with its stored contract_no (CreateInitContractSave.error).
        // .../pdf makes its PDF (InitContract: pdf_url, qr_url, recourse_id), .../bi stores the invoice sync choice.
        s.route("/business/warning/service/quote/contract", c -> {
            String orderId = c.str("business_warning_id");
            if (orderId != null) {
                return s.filter("quote_contracts", c, r -> orderId.equals(text(r, "business_warn_id"))).stream().findFirst()
                        .orElseThrow(() -> new Fail(1, "暂无报价合同"));
            }
            JsonObject saved = new JsonObject();
            saved.addProperty("error", text(s.edit("quote_contracts", c), "contract_no"));
            return saved;
        });
        s.route("/business/warning/service/quote/contract/pdf", c -> {
            JsonObject contract = s.detail("quote_contracts", c);
            contract.addProperty("pdf_url", s.url() + "/files/contract/" + text(contract, "id") + ".pdf");
            JsonObject pdf = new JsonObject();
            pdf.addProperty("pdf_url", text(contract, "pdf_url"));
            pdf.addProperty("qr_url", text(contract, "qr_url"));
            pdf.addProperty("recourse_id", text(contract, "id"));
            return pdf;
        });
        // The contract's file (named by the pdf route): a plain-text stand-in of the document, from the stored contract.
        s.open("/files/contract", c -> {
            JsonObject contract = s.find("quote_contracts", "id", String.valueOf(c.tail).replaceAll("\\.pdf$", ""));
            if (contract == null || !contract.has("pdf_url")) throw new Fail(404, "文件不存在", 404);
            StringBuilder doc = new StringBuilder();
            for (String field : new String[]{"title", "code", "customer_name", "customer_contact", "customer_tel", "customer_address"}) {
                doc.append(String.valueOf(text(contract, field))).append('\n');
            }
            if (contract.has("item")) contract.getAsJsonArray("item").forEach(item -> {
                if (item.getAsJsonObject().has("item_detail")) item.getAsJsonObject().getAsJsonArray("item_detail").forEach(d -> {
                    JsonObject detail = d.getAsJsonObject();
                    doc.append(text(detail, "name")).append(" x ").append(text(detail, "quantity")).append(" @ ")
                            .append(text(detail, "unit_price")).append('\n');
                });
            });
            return doc.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        });
        s.route("/business/warning/service/quote/contract/bi", c -> {
            s.detail("quote_contracts", c).addProperty("synchronize", c.str("synchronize"));
            return null;
        });
    }

    private static JsonObject orders(BackendServer s, Call c) {
        // status is the scope (OrderScope): 0 all, any other the signed-in user's (handlerIds hold the user).
        int scope = c.integer(0, "status");
        String me = text(c.user(), "id");
        List<JsonObject> conds = s.conditions(c).asList().stream().map(JsonElement::getAsJsonObject)
                .filter(o -> text(o, "field_name") != null).collect(Collectors.toList());
        List<JsonObject> rows = s.filter("service_orders", c, r -> (scope == 0 || mine(r, me))
                && conds.stream().allMatch(cond -> String.valueOf(text(cond, "value")).equals(text(r, text(cond, "field_name")))),
                "title", "code", "customerName");
        Comparator<JsonObject> byTime = Comparator.comparingLong(r -> r.has("createdTime") ? r.get("createdTime").getAsLong() : 0L);
        rows.sort("ASC".equalsIgnoreCase(c.str("sort")) ? byTime : byTime.reversed());
        // Each row with rob, as the detail has it: an order in the pool may be taken.
        rows = rows.stream().map(r -> {
            JsonObject row = r.deepCopy();
            row.addProperty("rob", status(r) == 1);
            // Its stored work orders (ServiceOrder.WorkOrder: id, turnOrder), as the row's 转单 reads them.
            com.google.gson.JsonArray works = new com.google.gson.JsonArray();
            s.filter("work_orders", c, w -> text(r, "id").equals(text(w, "business_warning_id"))).forEach(w -> {
                JsonObject work = new JsonObject();
                work.add("id", w.get("id"));
                work.addProperty("turnOrder", w.has("turnOrder") && w.get("turnOrder").getAsBoolean());
                works.add(work);
            });
            row.add("workOrders", works);
            return row;
        }).collect(Collectors.toList());
        return BackendServer.page(rows, c);
    }

    /** The record's field as a number, 0 when absent or empty. */
    private static BigDecimal number(JsonObject r, String field) {
        String value = text(r, field);
        return value == null || value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }

    /** The order named by business_warning_id, bw_id or id. */
    private static JsonObject order(BackendServer s, Call c) {
        String id = c.need("business_warning_id", "bw_id", "id");
        JsonObject order = s.find("service_orders", "id", id);
        String tenant = c.tenant();
        if (order == null || tenant != null && order.has("tenantId") && !tenant.equals(text(order, "tenantId"))) {
            throw new Fail(1, "服务单不存在");
        }
        return order;
    }

    private static JsonObject summary(BackendServer s, Call c) {
        String id = text(order(s, c), "id");
        return s.filter("summaries", c, r -> id.equals(text(r, "business_warning_id"))).stream().findFirst()
                .orElseThrow(() -> new Fail(1, "暂无完工总结"));
    }

    private static JsonObject totals(BackendServer s, Call c, String id) {
        java.util.Map<String, BigDecimal> byType = new java.util.LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        JsonArray details = new JsonArray();
        for (JsonObject cost : costs(s, c, id)) {
            BigDecimal sum = BigDecimal.ZERO;
            JsonArray list = readList(cost.get("costItems"));
            for (JsonElement e : list) {
                JsonObject item = e.getAsJsonObject();
                BigDecimal money = new BigDecimal(text(item, "money") == null ? "0" : text(item, "money"));
                byType.merge(String.valueOf(text(item, "costType")), money, BigDecimal::add);
                sum = sum.add(money);
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("code", text(cost, "code"));
            detail.addProperty("id", text(cost, "id"));
            detail.add("assistants", new JsonArray());
            detail.addProperty("totalCost", sum);
            detail.add("costItems", list);
            details.add(detail);
            total = total.add(sum);
        }
        JsonArray counts = new JsonArray();
        byType.forEach((type, money) -> {
            JsonObject count = new JsonObject();
            count.addProperty("costType", type);
            count.addProperty("money", money);
            counts.add(count);
        });
        JsonObject result = new JsonObject();
        result.add("costList", counts);
        result.addProperty("totalCost", total);
        result.add("costDetails", details);
        return result;
    }

    /** The stored cost item named by id. */
    private static JsonObject item(BackendServer s, Call c) {
        return s.filter("costs", c, null).stream()
                .flatMap(cost -> readList(cost.get("costItems")).asList().stream()).map(JsonElement::getAsJsonObject)
                .filter(item -> c.need("id").equals(text(item, "id"))).findFirst().orElseThrow(() -> new Fail(1, "费用不存在"));
    }

    /** The cost with its items read back from what was sent, each item with an id of its own. */
    private static JsonObject withItems(BackendServer s, JsonObject cost) {
        if (!cost.has("costItems")) return cost;
        JsonArray items = readList(cost.get("costItems"));
        for (JsonElement item : items) {
            if (text(item.getAsJsonObject(), "id") == null) item.getAsJsonObject().addProperty("id", s.newId());
        }
        cost.add("costItems", items);
        return cost;
    }

    /**
     * A list as JSON, or as the request layer's query map sends it: its toString, such as
     * [Cost(id=null, costType=Parts, money=80, annex=[])] or [{costType=Parts, money=80}].
     */
    static JsonArray readList(JsonElement raw) {
        if (raw == null || raw.isJsonNull()) return new JsonArray();
        if (raw.isJsonArray()) return raw.getAsJsonArray();
        String text = raw.getAsString().trim();
        if (text.startsWith("[{\"")) return JsonParser.parseString(text).getAsJsonArray();
        JsonArray list = new JsonArray();
        for (String item : split(text.substring(1, text.length() - 1))) list.add(readValue(item));
        return list;
    }

    /** One value of that form: null, a list, an object (Name(k=v, ...) or {k=v, ...}) or a text. */
    private static JsonElement readValue(String text) {
        if (text.equals("null")) return com.google.gson.JsonNull.INSTANCE;
        if (text.startsWith("[")) return readList(new com.google.gson.JsonPrimitive(text));
        boolean map = text.startsWith("{") && text.endsWith("}");
        if (!map && !text.matches("(?s)[A-Za-z_$][\\w$]*\\(.*\\)")) return new com.google.gson.JsonPrimitive(text);
        JsonObject object = new JsonObject();
        for (String field : split(text.substring(text.indexOf(map ? '{' : '(') + 1, text.length() - 1))) {
            int eq = field.indexOf('=');
            if (eq > 0) object.add(field.substring(0, eq).trim(), readValue(field.substring(eq + 1).trim()));
        }
        return object;
    }

    /** The parts of a list or field text split at its top-level ", ". */
    private static List<String> split(String text) {
        List<String> parts = new java.util.ArrayList<>();
        int depth = 0;
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch == '(' || ch == '[' || ch == '{') depth++;
            else if (ch == ')' || ch == ']' || ch == '}') depth--;
            else if (ch == ',' && depth == 0 && text.startsWith(", ", i)) {
                parts.add(text.substring(start, i).trim());
                start = i + 2;
            }
        }
        if (!text.trim().isEmpty()) parts.add(text.substring(start).trim());
        return parts;
    }

    /** The costs of the order's work orders. */
    private static List<JsonObject> costs(BackendServer s, Call c, String orderId) {
        List<String> workOrders = s.filter("work_orders", c, r -> orderId.equals(text(r, "business_warning_id"))).stream()
                .map(r -> text(r, "id")).collect(Collectors.toList());
        return s.filter("costs", c, r -> workOrders.contains(text(r, "workOrderId")));
    }

    private static int status(JsonObject r) {
        return r.has("status") ? r.get("status").getAsInt() : 0;
    }

    private static boolean mine(JsonObject r, String me) {
        return r.has("handlerIds") && r.getAsJsonArray("handlerIds").asList().stream().anyMatch(e -> e.getAsString().equals(me));
    }

    // ----- the contract and fitting screens ------------------------------------------------------------

    private static void contractsAndFittings(BackendServer s) {
        // Adding fittings to an order's equipment (business_warning_id, equipment_info_id, info [{accessory_id,
        // count, free, sign ...}]): each item joins the accessory_list of the equipment's fitting_uses record
        // (made when missing) with a bw_accessor_id of its own and the stored fitting's name, code and model;
        // the added rows are the answer.
        s.route("POST", "/business/warning/accessory/v4", c -> {
            String order = c.str("business_warning_id");
            String equipment = c.need("equipment_info_id");
            JsonObject use = s.filter("fitting_uses", c, r -> equipment.equals(text(r, "equipment_info_id"))
                    && String.valueOf(order).equals(String.valueOf(text(r, "business_warning_id")))).stream().findFirst().orElse(null);
            if (use == null) {
                use = s.add("fitting_uses", c);
                use.remove("info");
                use.add("accessory_list", new JsonArray());
            }
            JsonArray added = new JsonArray();
            for (JsonElement item : readList(c.params.get("info"))) {
                JsonObject row = item.getAsJsonObject().deepCopy();
                String id = text(row, "accessory_id");
                s.filter("mbom_fittings", c, f -> id != null && (id.equals(text(f, "accessory_id")) || id.equals(text(f, "id"))))
                        .stream().findFirst().ifPresent(f -> {
                            for (String key : new String[] {"name", "code", "model_number", "image", "quick_wear", "control_no"}) {
                                if (f.has(key)) row.add(key, f.get(key));
                            }
                        });
                row.addProperty("bw_accessor_id", s.newId());
                row.addProperty("operator", text(c.user(), "name"));
                row.addProperty("delete", 0);
                use.getAsJsonArray("accessory_list").add(row);
                added.add(row);
            }
            return added;
        });
        // Editing used fittings: the app sends a list (info, each with its bw_accessor_id); each item's
        // fields are stored on that row, and an item with delete 1 removes it.
        s.route("PUT", "/business/warning/accessory/v4", c -> {
            for (JsonElement item : readList(c.params.get("info"))) {
                JsonObject sent = item.getAsJsonObject();
                String id = text(sent, "bw_accessor_id");
                for (JsonObject use : s.filter("fitting_uses", c, null)) {
                    JsonArray rows = readList(use.get("accessory_list"));
                    for (int i = rows.size() - 1; i >= 0; i--) {
                        JsonObject row = rows.get(i).getAsJsonObject();
                        if (!String.valueOf(id).equals(text(row, "bw_accessor_id"))) continue;
                        if ("1".equals(text(sent, "delete"))) rows.remove(i);
                        else sent.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
                    }
                }
            }
            return null;
        });
        // A new fitting (配件): stored with the fittings of the equipment it was made for
        // (mbom_fittings, its accessory_id its own id), so both fitting lists find it.
        s.route("POST", "/accessory/v2", c -> {
            JsonObject fitting = s.add("mbom_fittings", c);
            fitting.addProperty("accessory_id", text(fitting, "id"));
            return null;
        });
        // The fitting types (配件类别) that the stored fittings name.
        s.route("/accessory/type", c -> s.filter("mbom_fittings", c, null).stream().map(f -> text(f, "type"))
                .filter(java.util.Objects::nonNull).distinct().collect(Collectors.toList()));
        // The signed contract of an order (ServiceLanraNixContract: confirm, annex [{id, url, upload_by,
        // upload_by_company, upload_time}]), kept on its quote contract: POST reads it, or with annex (the
        // uploaded files' urls) adds them; PUT .../confirm stores confirm; DELETE removes the annex_id.
        s.route("POST", "/business/warning/service/quote/contract/annex", c -> {
            JsonObject contract = quoteContract(s, c);
            JsonArray annex = readList(contract.get("annex"));
            for (JsonElement url : readList(c.params.get("annex"))) {
                JsonObject file = new JsonObject();
                file.addProperty("id", s.newId());
                file.add("url", url);
                file.addProperty("upload_by", text(c.user(), "name"));
                file.addProperty("upload_by_company", text(s.find("tenants", "id", c.tenant()), "name"));
                file.addProperty("upload_time", System.currentTimeMillis());
                annex.add(file);
            }
            contract.add("annex", annex);
            return contract;
        });
        s.route("PUT", "/business/warning/service/quote/contract/annex/confirm", c -> {
            quoteContract(s, c).addProperty("confirm", Boolean.parseBoolean(c.str("confirm")));
            return null;
        });
        s.route("DELETE", "/business/warning/service/quote/contract/annex", c -> {
            String id = c.need("annex_id");
            if (!readList(quoteContract(s, c).get("annex")).asList().removeIf(a -> id.equals(text(a.getAsJsonObject(), "id")))) {
                throw new Fail(1, "附件不存在");
            }
            return null;
        });
    }

    /** The quote contract of the order named by business_warning_id. */
    private static JsonObject quoteContract(BackendServer s, Call c) {
        String order = c.need("business_warning_id");
        return s.filter("quote_contracts", c, r -> order.equals(text(r, "business_warn_id"))).stream().findFirst()
                .orElseThrow(() -> new Fail(1, "暂无报价合同"));
    }
}
