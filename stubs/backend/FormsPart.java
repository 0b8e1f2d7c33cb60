package backend;

import static backend.BackendServer.text;

import backend.BackendServer.Call;
import com.google.gson.JsonArray;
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
import java.util.Arrays;
import java.util.List;

/**
 * Endpoints of the custom forms (CustomFormListActivity) and of the list screens' "more filter" drawer
 * (MoreFilterPop) with its settings popup (FilterSettingsPop), seeded from backend/forms-seed.json.
 * Kinds: form_configs (formId, formName, layout: CustomFormConfig's), form_data (formId, id, sceneId,
 * data: CustomForm.Data rows), filter_fields (tenantId, module: the FilterType's type,
 * bw/wo/opportunity/customer/equipment/follow_record, then the CustomField's own values: id,
 * field_name, custom_name, type, search_condition, ...).
 */
final class FormsPart {
    private FormsPart() {
    }

    /** FilterType's endpoint path (after /dc/{tenantId}) and the module its fields belong to. */
    private static final String[][] FILTERS = {
            {"/custom/bw/search", "bw"}, {"/custom/wo/search", "wo"},
            {"/custom/opportunity/search", "opportunity"}, {"/custom/customer/search", "customer"},
            {"/custom/equipment/search", "equipment"}, {"/custom/equipment/search/setting", "equipment"},
            {"/custom/follow/search", "follow_record"},
    };

    static void register(BackendServer s) {
        seed(s);
        // The fields of a module (List<CustomField>): search conditions first, as they are shown.
        for (String[] filter : FILTERS) {
            s.route(filter[0], c -> s.filter("filter_fields", c, r -> filter[1].equals(text(r, "module"))));
        }
        // Settings (type, fieldNames "[a, b]"): the named fields of the module become its search
        // conditions, the others not.
        s.route("/custom/search/condition", c -> saveConditions(s, c));
        // A form's list settings (formId) -> CustomFormConfig.
        s.route("/cfquery/app/form/composite", c -> s.find("form_configs", "formId", c.need("formId")));
        // A form's data (formId, keyword in any value, sceneId, page {currentPage, pageSize}) -> CustomFormList.
        s.route("/cfquery/app/query/data", c -> formData(s, c));
    }

    private static JsonObject formData(BackendServer s, Call c) {
        String formId = c.need("formId");
        String sceneId = c.str("sceneId");
        List<JsonObject> rows = s.filter("form_data", c, r -> formId.equals(text(r, "formId"))
                && (sceneId == null || sceneId.equals(text(r, "sceneId"))), "data");
        JsonObject page = c.params.has("page") ? c.params.getAsJsonObject("page") : new JsonObject();
        int current = page.has("currentPage") ? page.get("currentPage").getAsInt() : 1;
        int size = page.has("pageSize") ? page.get("pageSize").getAsInt() : 20;
        JsonArray data = new JsonArray();
        rows.stream().skip((long) (current - 1) * size).limit(size).forEach(data::add);
        JsonObject count = new JsonObject();
        count.addProperty("total", String.valueOf(rows.size()));
        count.addProperty("totalPage", (rows.size() + size - 1) / size);
        count.addProperty("pageSize", size);
        count.addProperty("currentPage", current);
        JsonObject list = new JsonObject();
        list.add("data", data);
        list.add("countRet", count);
        return list;
    }

    private static Object saveConditions(BackendServer s, Call c) {
        String module = c.need("type");
        String names = c.need("fieldNames").replaceAll("^\\[|]$", "");
        List<String> chosen = Arrays.asList(names.split(",\\s*"));
        for (JsonObject field : s.filter("filter_fields", c, r -> module.equals(text(r, "module")))) {
            field.addProperty("search_condition", chosen.contains(text(field, "field_name")));
        }
        return null;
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
        InputStream in = FormsPart.class.getResourceAsStream("/backend/forms-seed.json");
        return in != null ? in : Files.newInputStream(Path.of("stubs/backend/forms-seed.json"));
    }
}
