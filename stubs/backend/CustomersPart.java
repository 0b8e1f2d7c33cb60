package backend;

import static backend.BackendServer.text;

import backend.BackendServer.Call;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.function.Predicate;

/**
 * Endpoints of the customer screens (list, contacts, billing, follow-up records), seeded from
 * backend/customers-seed.json. Kinds: customers (tenantId, id, name, company, label, followerId, ...),
 * customer_contacts and customer_billing (customer_id, ...), follow_records (customer_id, follower, ...).
 */
final class CustomersPart {
    private CustomersPart() {
    }

    static void register(BackendServer s) {
        s.seed("customers");
        // Customers, paged: q_name on the name, company on the company, label 1 (mine) for the caller's.
        s.route("/query/customer/list", c -> BackendServer.page(s.filter("customers", c, customerTest(c)), c));
        s.route("DELETE", "/customer", c -> s.delete("customers", c));
        // Contacts of a customer (customer_id), paged, q_name on the name; add/edit/delete on one path.
        s.route("/customer/contact/list", c -> BackendServer.page(s.filter("customer_contacts", c,
                of(c, "customer_id").and(like(c, "q_name", "name"))), c));
        s.crud("customer_contacts", null, "/customer/contact", "/customer/contact", "/customer/contact", null);
        // Billing information of a customer (customer_id), paged; add/edit/delete on one path.
        s.route("/customer/billing/info/list", c -> BackendServer.page(s.filter("customer_billing", c, of(c, "customer_id")), c));
        s.crud("customer_billing", null, "/customer/billing/info", "/customer/billing/info", "/customer/billing/info", null);
        // The add/edit customer form's custom groups.
        s.route("/custom/customer/group", c -> s.filter("customer_groups", c, null));
        // Follow-up records of a customer (customer_id) or all of them, paged, key_word on the content.
        s.route("/follow/list", c -> BackendServer.page(s.filter("follow_records", c,
                of(c, "customer_id").and(like(c, "key_word", "content"))), c));
        // All records: q_name on the content.
        s.route("/query/follow/list", c -> BackendServer.page(s.filter("follow_records", c,
                of(c, "customer_id").and(like(c, "q_name", "content"))), c));
        s.crud("follow_records", null, "/follow", "/follow", "/follow", null);
        // The edit screens name the record follow_id.
        s.route("PUT", "/follow", c -> {
            if (c.params.has("follow_id")) c.params.add("id", c.params.remove("follow_id"));
            return s.edit("follow_records", c);
        });
    }

    private static Predicate<JsonObject> customerTest(Call c) {
        String label = c.str("label");
        String me = c.session == null ? null : text(c.user(), "id");
        return like(c, "q_name", "name").and(like(c, "company", "company"))
                .and(r -> !"1".equals(label) || me != null && me.equals(text(r, "followerId")));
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
}
