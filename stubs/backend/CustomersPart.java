package backend;

import static backend.BackendServer.text;

import backend.BackendServer.Call;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Endpoints of the customer screens (list, contacts, billing, follow-up records), seeded from
 * backend/customers-seed.json. Kinds: customers (tenantId, id, name, company, label, followerId, ...),
 * customer_contacts and customer_billing (customer_id, ...), follow_records (customer_id, follower, ...),
 * scenes of data_type customer (served by PeoplePart) with the conditions [{condition, field_name, value}] they apply.
 */
final class CustomersPart {
    private CustomersPart() {
    }

    static void register(BackendServer s) {
        s.seed("customers");
        // Customers, paged: q_name on the name, company on the company, label 1 (mine) for the caller's,
        // conditions (the filter drawer's list of Cond) and those stored with the scene named by sceneId.
        s.route("/query/customer/list", c -> BackendServer.page(s.filter("customers", c, customerTest(s, c)), c));
        // The details' delete names the customers in customer_id_list ("a,b").
        s.route("DELETE", "/customer", c -> {
            c.params.add("ids", c.params.get("customer_id_list"));
            return s.delete("customers", c);
        });
        // One customer (customer_id) as the details screen reads it, its follow-up time as follow_time.
        s.route("/customer/v3", c -> {
            c.params.add("id", c.params.get("customer_id"));
            JsonObject info = s.detail("customers", c).deepCopy();
            info.add("follow_time", info.get("followTime"));
            return info;
        });
        // The add/edit form's submit: each field under its field_name, an id to edit; the contacts join the customer's.
        s.route("/custom/customer/info", c -> {
            JsonElement contacts = c.params.remove("contact");
            JsonObject customer = c.str("id") == null ? s.add("customers", c) : s.edit("customers", c);
            if (contacts != null && contacts.isJsonArray()) for (JsonElement contact : contacts.getAsJsonArray()) {
                JsonObject row = contact.getAsJsonObject().deepCopy();
                row.addProperty("id", s.newId());
                row.addProperty("tenantId", text(customer, "tenantId"));
                row.addProperty("customer_id", text(customer, "id"));
                s.records("customer_contacts").add(row);
            }
            changeLog(s, c, customer, "customer", c.str("id") == null ? "新增客户" : "编辑客户");
            return text(customer, "id");
        });
        // The change log of a record (type, id), paged; the customer form's submits add to it.
        s.route("/record", c -> BackendServer.page(s.filter("change_logs", c,
                of(c, "type").and(r -> String.valueOf(c.str("id")).equals(text(r, "record_id")))), c));
        // Customers whose name holds the keyword, the one being edited (selfCustomerId) left out.
        s.route("/customer/similar", c -> {
            String self = c.str("selfCustomerId");
            List<JsonObject> rows = s.filter("customers", c, like(c, "keyword", "name").and(r -> self == null || !self.equals(text(r, "id"))));
            JsonObject answer = new JsonObject();
            answer.add("result", BackendServer.GSON.toJsonTree(rows));
            answer.addProperty("count", rows.size());
            return answer;
        });
        // Contacts of a customer (customer_id), paged, q_name on the name; add/edit/delete on one path.
        s.route("/customer/contact/list", c -> BackendServer.page(s.filter("customer_contacts", c,
                of(c, "customer_id").and(like(c, "q_name", "name"))), c));
        s.crud("customer_contacts", null, "/customer/contact", "/customer/contact", "/customer/contact", null);
        // Billing information of a customer (customer_id), paged; add/edit/delete on one path.
        s.route("/customer/billing/info/list", c -> BackendServer.page(s.filter("customer_billing", c, of(c, "customer_id")), c));
        s.crud("customer_billing", null, "/customer/billing/info", "/customer/billing/info", "/customer/billing/info", null);
        // The add/edit customer form's custom groups.
        // The add/edit customer form's custom groups; with a customer id, each field carries the stored value
        // (text, or the people of its ...Arr list).
        s.route("/custom/customer/group", c -> {
            JsonObject customer = c.str("id") == null ? null : s.find("customers", "id", c.str("id"));
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject group : s.filter("customer_groups", c, null)) {
                JsonObject copy = group.deepCopy();
                if (customer != null) for (JsonElement field : copy.getAsJsonArray("fields")) {
                    String name = text(field.getAsJsonObject(), "field_name");
                    JsonObject value = new JsonObject();
                    value.addProperty("text", text(customer, name));
                    if (customer.get(name + "Arr") != null) value.add("user_list", customer.get(name + "Arr"));
                    field.getAsJsonObject().add("value", value);
                }
                groups.add(copy);
            }
            return groups;
        });
        // Follow-up records of a customer (customer_id) or all of them, paged, key_word on the content.
        s.route("/follow/list", c -> BackendServer.page(s.filter("follow_records", c,
                of(c, "customer_id").and(like(c, "key_word", "content"))), c));
        // All records: q_name on the content.
        s.route("/query/follow/list", c -> BackendServer.page(s.filter("follow_records", c,
                of(c, "customer_id").and(like(c, "q_name", "content"))), c));
        s.crud("follow_records", null, "/follow", "/follow", "/follow", null);
        s.route("POST", "/follow", c -> s.add("follow_records", draft(c)));
        // The edit screens name the record follow_id.
        s.route("PUT", "/follow", c -> {
            if (c.params.has("follow_id")) c.params.add("id", c.params.remove("follow_id"));
            return s.edit("follow_records", draft(c));
        });
    }

    /** The screens send status 1 for 提交 and 0 for 保存草稿; a stored record's status 1 is a draft, 0 one submitted. */
    private static Call draft(Call c) {
        if (c.params.has("status")) c.params.addProperty("status", c.params.get("status").getAsDouble() == 0 ? 1 : 0);
        return c;
    }

    private static Predicate<JsonObject> customerTest(BackendServer s, Call c) {
        String label = c.str("label");
        String me = c.session == null ? null : text(c.user(), "id");
        List<JsonElement> conds = s.conditions(c).asList();
        return like(c, "q_name", "name").and(like(c, "company", "company"))
                .and(r -> !"1".equals(label) || me != null && me.equals(text(r, "followerId")))
                .and(r -> conds.stream().allMatch(cond -> meets(cond.getAsJsonObject(), r)));
    }

    /**
     * The record's field_name against the value: LIKE, and in/ins with one text (the drawer's text search), hold it;
     * UNLIKE does not; in/ins with a list equal one of it; ne differs; others equal it.
     */
    private static boolean meets(JsonObject cond, JsonObject r) {
        String have = String.valueOf(text(r, text(cond, "field_name")));
        String want = text(cond, "value");
        JsonElement value = cond.get("value");
        switch (String.valueOf(text(cond, "condition")).toLowerCase(java.util.Locale.ROOT)) {
            case "in": case "ins":
                if (value != null && value.isJsonArray()) return value.getAsJsonArray().asList().stream().anyMatch(v -> have.equals(v.getAsString()));
                // fall through: one text is searched for
            case "like": return want != null && have.contains(want);
            case "unlike": return want == null || !have.contains(want);
            case "ne": return !have.equals(want);
            default: return have.equals(want);
        }
    }

    /** Records whose field equals the param, or all when the param is absent. */
    private static Predicate<JsonObject> of(Call c, String param) {
        String value = c.str(param);
        return r -> value == null || value.isEmpty() || value.equals(text(r, param));
    }

    /** Records whose field contains the param's text, or all when the param is absent or empty. */
    private static Predicate<JsonObject> like(Call c, String param, String field) {
        String value = c.str(param);
        return r -> value == null || value.isEmpty() || String.valueOf(text(r, field)).contains(value);
    }

    /** An entry of a record's change log (change_logs: type, record_id, operation, the signed-in user as operator). */
    static JsonObject changeLog(BackendServer s, Call c, JsonObject record, String type, String operation) {
        JsonObject log = new JsonObject();
        log.addProperty("tenantId", text(record, "tenantId"));
        log.addProperty("type", type);
        log.addProperty("record_id", text(record, "id"));
        log.addProperty("operation", operation);
        log.addProperty("operateTime", System.currentTimeMillis());
        JsonObject user = c.user();
        JsonObject operator = new JsonObject();
        operator.addProperty("name", text(user, "name"));
        operator.addProperty("phone", text(user, "phoneNum"));
        operator.addProperty("uid", text(user, "id"));
        log.add("operator", operator);
        s.records("change_logs").add(log);
        return log;
    }
}
