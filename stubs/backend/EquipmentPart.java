package backend;

import static backend.BackendServer.text;

import backend.BackendServer.Call;
import backend.BackendServer.Fail;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Endpoints of the equipment screens, seeded from backend/equipment-seed.json. Kinds: equipment
 * (tenantId, id, name, code, modelNo, customerName, customerId, warrantyStatus, image, ...) and
 * equipment_groups (tenantId, group, type, fields: the custom fields of the equipment form).
 */
final class EquipmentPart {
    private EquipmentPart() {
    }

    static void register(BackendServer s) {
        seed(s);
        // Paged equipment (page_num, page_size): q_name on name or code, customerName conditions.
        s.route("/query/equipment/list", c -> BackendServer.page(list(s, c), c));
        // operation "select" reads one by id; otherwise the form's fields are stored, as a new
        // record, or over the record named by id.
        s.route("/custom/equipment/info", c -> info(s, c));
        // Deletes the equipment named by id_list.
        s.route("/customer/equipment/v2", c -> {
            List<String> ids = c.strings("id_list");
            int before = s.records("equipment").size();
            s.records("equipment").removeIf(r -> ids.contains(text(r, "id"))
                    && (c.tenant() == null || !r.has("tenantId") || c.tenant().equals(text(r, "tenantId"))));
            if (s.records("equipment").size() == before) throw new Fail(1, "记录不存在");
            return null;
        });
        // The QR-code card of the equipment named by equipment_id, from the stored record.
        s.route("/customer/equipment/qr", c -> {
            JsonObject e = s.find("equipment", "id", c.need("equipment_id"));
            if (e == null) throw new Fail(1, "记录不存在");
            JsonObject card = new JsonObject();
            card.addProperty("code", text(e, "code"));
            card.addProperty("qr_text", text(e, "id"));
            card.addProperty("type", text(e, "modelNo"));
            card.addProperty("production_line", text(e, "productionLine"));
            card.addProperty("company_name", text(e, "customerName"));
            return card;
        });
        // The form's custom groups of a data type (data_type).
        s.route("/custom/equipment/group", c -> s.filter("equipment_groups", c,
                r -> c.str("data_type") == null || c.str("data_type").equals(text(r, "data_type"))));
    }

    private static List<JsonObject> list(BackendServer s, Call c) {
        String name = c.str("q_name");
        String needle = name == null ? null : name.toLowerCase(Locale.ROOT);
        String customer = condition(c, "customerName");
        List<JsonObject> rows = new ArrayList<>(s.filter("equipment", c, r -> (needle == null
                || contains(text(r, "name"), needle) || contains(text(r, "code"), needle))
                && (customer == null || contains(text(r, "customerName"), customer.toLowerCase(Locale.ROOT)))));
        rows.sort((a, b) -> Long.compare(Long.parseLong(text(b, "id")), Long.parseLong(text(a, "id"))));
        return rows;
    }

    private static boolean contains(String value, String needle) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(needle);
    }

    /** The value of the condition with the key among the conditions param (a JSON list of Cond). */
    private static String condition(Call c, String key) {
        JsonElement e = c.params.get("conditions");
        if (e != null && e.isJsonPrimitive()) e = JsonParser.parseString(e.getAsString());
        if (e == null || !e.isJsonArray()) return null;
        for (JsonElement cond : e.getAsJsonArray()) {
            JsonObject o = cond.getAsJsonObject();
            if (key.equals(text(o, "field_name"))) return text(o, "value");
        }
        return null;
    }

    private static JsonObject info(BackendServer s, Call c) {
        if ("select".equals(c.str("operation"))) return s.detail("equipment", c);
        if (c.str("name") == null) throw new Fail(1, "设备名称不能为空");
        JsonObject record = c.str("id") != null ? s.edit("equipment", c) : s.add("equipment", c);
        record.remove("from");
        return record;
    }

    private static void seed(BackendServer s) {
        try (InputStream in = open(); Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e ->
                    e.getValue().getAsJsonArray().forEach(r -> s.records(e.getKey()).add(r.getAsJsonObject())));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static InputStream open() throws IOException {
        InputStream in = EquipmentPart.class.getResourceAsStream("/backend/equipment-seed.json");
        return in != null ? in : Files.newInputStream(Path.of("stubs/backend/equipment-seed.json"));
    }
}
