package backend;

import static backend.BackendServer.text;

import backend.BackendServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.List;

/**
 * Endpoints of the custom forms (CustomFormListActivity) and of the list screens' "more filter" drawer
 * (MoreFilterPop) with its settings popup (FilterSettingsPop), seeded from backend/forms-seed.json.
 * Kinds: form_configs (formId, formName, layout: CustomFormConfig's), form_data (formId, id, sceneId,
 * data: CustomForm.Data rows), filter_fields (tenantId, module: the FilterType's type,
 * bw/wo/opportunity/customer/equipment/follow_record, then the CustomField's own values: id,
 * field_name, custom_name, type, search_condition, ...). The pickers read other parts' records: PeoplePart's
 * departments and roles (people-seed.json), InfoPart's opportunities, EquipmentPart's equipment.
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
        s.seed("forms");
        // The fields of a module (List<CustomField>): search conditions first, as they are shown.
        for (String[] filter : FILTERS) {
            s.route(filter[0], c -> s.filter("filter_fields", c, r -> filter[1].equals(text(r, "module"))));
        }
        // Settings (type, fieldNames "[a, b]"): the named fields of the module become its search
        // conditions, the others not.
        s.route("/custom/search/condition", c -> saveConditions(s, c));
        // A form's list settings (formId) -> CustomFormConfig.
        s.route("/cfquery/app/form/composite", c -> s.find("form_configs", "formId", c.need("formId")));
        // A form's data (formId, keyword in any value, sceneId, baseFilter {cond}, page {currentPage, pageSize}) -> CustomFormList.
        s.route("/cfquery/app/query/data", c -> formData(s, c));
        // A form's field groups (template, formId, dataId) -> CustomFormData: the stored template's
        // groups, each field carrying the record's value when dataId names one.
        s.route("/cfquery/app/get/data", c -> fieldGroups(s, c.need("formId"), c.str("dataId")));
        // New and changed records (formId, values {fieldName: {data}}, dataId, subForm, belongDataId)
        // -> CustomFormSubmitResults; deleting (formId, dataIds).
        s.route("/cfquery/app/create/data", c -> save(s, c, new JsonObject()));
        s.route("/cfquery/app/update/data", c -> save(s, c, record(s, c.need("formId"), c.need("dataId"))));
        // An association field's choices (formId, linkFieldName, keyword, values {fieldName: {data}}: values
        // the chosen record must hold, page) -> CustomFormList: the records of the field's source form.
        s.route("/cfquery/app/query/link/data", c -> linkData(s, c));
        // A source form's state (/cfquery/form/status/{formId}) -> DCCustomFormAssociationFormState.
        s.route("/cfquery/form/status", c -> formState(s, c.tail));
        // A form's advanced search (formId) -> {selectField, unSelectField}: the template's fields, those
        // whose ids its stored selectFieldId names (all when none is stored) shown; PUT stores that list.
        s.route("POST", "/cfconfig/highSearch", c -> highSearch(template(s, c.need("formId"))));
        s.route("PUT", "/cfconfig/highSearch", c -> {
            template(s, c.need("formId")).add("selectFieldId", c.params.get("selectFieldId"));
            return null;
        });
        // A linked field's value (formId, fieldName, filterData [{fieldName, value}]) from the form's records
        // holding every filter value: a choice field gets their values as its options [{text}], another
        // field the newest one's value.
        s.route("/cfquery/form/data/linkage", c -> linkage(s, c));
        // The records a form's field links among its records (formId, fieldName) -> [{id, label}], once
        // each, labelled by the linked record's title: the choices of the field's advanced search.
        s.route("/cfquery/app/distinct", c -> distinct(s, c));
        // The department picker of a form's dept field (keyword on the name) -> List<CommonDrawerSelectBean> (name, id).
        s.route("/admin/department/pull", c -> s.filter("departments", c, null, "departMentName").stream().map(d -> {
            JsonObject bean = new JsonObject();
            bean.addProperty("name", text(d, "departMentName"));
            bean.addProperty("id", text(d, "id"));
            return bean;
        }).collect(java.util.stream.Collectors.toList()));
        // The position picker of a form's position field (岗位) -> List<CommonDrawerSelectBean> (name, id): the
        // tenant's roles (people-seed.json); the app narrows them by name itself.
        s.route("/admin/role/selectable", c -> s.filter("roles", c, null).stream().map(r -> {
            JsonObject bean = new JsonObject();
            bean.addProperty("name", text(r, "name"));
            bean.addProperty("id", text(r, "id"));
            return bean;
        }).collect(java.util.stream.Collectors.toList()));
        // The opportunity picker (商机) of a follow-up record (customer_id, q_name on the title, pageNum, pageSize)
        // -> ListPageData<CommonDrawerSelectBean> (name, id): the customer's opportunities that InfoPart stores.
        s.route("/business/opportunity/list", c -> BackendServer.page(s.filter("opportunities", c,
                r -> (c.str("customer_id") == null || c.str("customer_id").equals(text(r, "customerId")))
                        && (c.str("q_name") == null || String.valueOf(text(r, "title")).contains(c.str("q_name")))).stream().map(r -> {
            JsonObject bean = new JsonObject();
            bean.addProperty("name", text(r, "title"));
            bean.addProperty("id", text(r, "id"));
            return bean;
        }).collect(java.util.stream.Collectors.toList()), c));
        // The model picker of a form's device model field (keyword, page_num, page_size) -> ListPageData<ModelBean>:
        // the models of the stored equipment (EquipmentPart's records), once each.
        s.route("/equipment/type/list/new/2", c -> BackendServer.page(s.filter("equipment", c, null, "modelNo").stream()
                .map(e -> text(e, "modelNo")).filter(java.util.Objects::nonNull).distinct().map(no -> {
                    JsonObject model = new JsonObject();
                    for (String key : new String[]{"id", "entity_id", "name", "model_no"}) model.addProperty(key, no);
                    return model;
                }).collect(java.util.stream.Collectors.toList()), c));
        // The line picker of the equipment filter (multipart: keyword on the line's, series' and customer's names
        // and codes, tenantId: a customer's app id, pageNum, pageSize) -> ListPageData<LineIdBean>, whose tenantId
        // is the line's customer.
        s.route("/dvc/line/customerLineInfoPage", c -> BackendServer.page(s.filter("lines", c,
                r -> c.str("tenantId") == null || c.str("tenantId").equals(text(r, "customerAppId")),
                "lineName", "lineCode", "seriesName", "seriesCode", "customerName").stream().map(r -> {
            JsonObject line = r.deepCopy();
            line.add("tenantId", r.get("customerAppId"));
            return line;
        }).collect(java.util.stream.Collectors.toList()), c));
        // The line systems (multipart: keyword on the name, lineId, pageNum, pageSize) -> ListPageData<LineSystemIdBean>.
        s.route("/dvc/line-system/lineSystemInfoPage", c -> BackendServer.page(s.filter("line_systems", c,
                r -> c.str("lineId") == null || c.str("lineId").equals(text(r, "lineId")), "systemName"), c));
        // The model category picker of the equipment filter (keyword, page_num, page_size) -> ListPageData<ModelCategory>:
        // the categories of the stored equipment (EquipmentPart's records: equipmentTypeId, equipmentTypeName), once each.
        s.route("/equipment/type/pull/list", c -> BackendServer.page(s.filter("equipment", c,
                e -> text(e, "equipmentTypeId") != null, "equipmentTypeName").stream().map(e -> {
                    JsonObject category = new JsonObject();
                    category.addProperty("id", text(e, "equipmentTypeId"));
                    category.addProperty("name", text(e, "equipmentTypeName"));
                    category.addProperty("level", 1);
                    return category;
                }).distinct().collect(java.util.stream.Collectors.toList()), c));
        s.route("/cfquery/app/delete", c -> {
            List<String> ids = c.strings("dataIds");
            String formId = c.need("formId");
            if (!s.records("form_data").removeIf(r -> formId.equals(text(r, "formId")) && ids.contains(text(r, "id")))) {
                throw new BackendServer.Fail(1, "记录不存在");
            }
            return null;
        });
    }

    private static JsonObject template(BackendServer s, String formId) {
        JsonObject config = s.find("form_configs", "formId", formId);
        if (config == null) throw new BackendServer.Fail(1, "表单不存在");
        return config;
    }

    private static JsonObject record(BackendServer s, String formId, String dataId) {
        return s.records("form_data").stream()
                .filter(r -> formId.equals(text(r, "formId")) && dataId.equals(text(r, "id"))).findFirst()
                .orElseThrow(() -> new BackendServer.Fail(1, "记录不存在"));
    }

    private static JsonArray fields(JsonObject config) {
        JsonArray all = new JsonArray();
        if (config.has("groups")) {
            config.getAsJsonArray("groups").forEach(g -> all.addAll(g.getAsJsonObject().getAsJsonArray("fields")));
        }
        return all;
    }

    /** A field's stored value: from the record's values, else from its list row of the same label. */
    private static JsonElement value(JsonObject record, JsonObject field) {
        String name = text(field, "fieldName");
        if (record.has("values") && record.getAsJsonObject("values").has(name)) {
            JsonElement v = record.getAsJsonObject("values").get(name);
            return v.isJsonObject() && v.getAsJsonObject().has("data") ? v.getAsJsonObject().get("data") : v;
        }
        if (record.has("data")) {
            for (JsonElement row : record.getAsJsonArray("data")) {
                JsonObject r = row.getAsJsonObject();
                if (text(field, "label").equals(text(r, "label")) && r.getAsJsonArray("value").size() > 0) {
                    return r.getAsJsonArray("value").get(0);
                }
            }
        }
        return null;
    }

    private static JsonObject fieldGroups(BackendServer s, String formId, String dataId) {
        JsonObject config = template(s, formId);
        JsonObject record = dataId == null ? null : record(s, formId, dataId);
        JsonObject out = new JsonObject();
        out.addProperty("dataId", dataId);
        out.addProperty("formId", formId);
        out.addProperty("formName", text(config, "formName"));
        for (String key : new String[]{"fieldLinkageList", "subForms"}) {
            out.add(key, config.has(key) ? config.get(key) : new JsonArray());
        }
        JsonArray groups = config.has("groups") ? config.getAsJsonArray("groups").deepCopy() : new JsonArray();
        if (record != null) {
            groups.forEach(g -> g.getAsJsonObject().getAsJsonArray("fields").forEach(f -> {
                JsonElement v = labelled(s, f.getAsJsonObject(), value(record, f.getAsJsonObject()));
                if (v != null && !v.isJsonNull()) f.getAsJsonObject().add("value", v);
            }));
        }
        out.add("groups", groups);
        return out;
    }

    /** Where a picker field's ids are labelled from: the kind and its name field (a model is its own name,
     * a linked record its title). */
    private static final java.util.Map<String, String[]> LABELS = java.util.Map.of("USER", new String[]{"users", "name"},
            "DEPT", new String[]{"departments", "departMentName"}, "POSITION", new String[]{"roles", "name"},
            "DEVICE_MODEL", new String[]{null, null}, "ASSOCIATION_FORM", new String[]{"form_data", null});

    /** A picker field's stored ids (the app saves ids only) as its field reads them back: [{id, label}]; a
     * date (the app saves milliseconds) as text in the field's format. */
    private static JsonElement labelled(BackendServer s, JsonObject field, JsonElement v) {
        if ("DATE_TIME".equals(text(field, "fieldType")) && v != null && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
            String format = field.has("widgetJson") ? text(field.getAsJsonObject("widgetJson"), "format") : null;
            return new com.google.gson.JsonPrimitive(new java.text.SimpleDateFormat(format == null ? "yyyy-MM-dd HH:mm:ss" : format)
                    .format(new java.util.Date(v.getAsLong())));
        }
        String[] source = LABELS.get(String.valueOf(text(field, "fieldType")));
        if (source == null || v == null || !v.isJsonArray()) return v;
        JsonArray out = new JsonArray();
        for (JsonElement e : v.getAsJsonArray()) {
            if (!e.isJsonPrimitive()) {
                out.add(e);
                continue;
            }
            JsonObject named = source[0] == null ? null : s.find(source[0], "id", e.getAsString());
            JsonObject item = new JsonObject();
            item.add("id", e);
            item.addProperty("label", named == null ? e.getAsString() : source[1] == null ? title(named) : text(named, source[1]));
            out.add(item);
        }
        return out;
    }

    /** The texts a stored value shows as in a list row: each picked item's label or text, a date formatted. */
    private static JsonArray shown(BackendServer s, JsonObject field, JsonElement stored) {
        JsonArray shown = new JsonArray();
        JsonElement v = labelled(s, field, stored);
        if (v == null || v.isJsonNull()) return shown;
        for (JsonElement e : v.isJsonArray() ? v.getAsJsonArray() : List.of(v)) {
            JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : null;
            String t = o == null ? (e.isJsonNull() ? null : e.getAsString()) : o.has("label") ? text(o, "label") : text(o, "text");
            if (t != null) shown.add(t);
        }
        return shown;
    }

    /** A record's title: its linkFormTitle, else the values of its first list row. */
    private static String title(JsonObject r) {
        if (r.has("linkFormTitle") || !r.has("data") || r.getAsJsonArray("data").size() == 0) return text(r, "linkFormTitle");
        List<String> shown = new java.util.ArrayList<>();
        r.getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonArray("value").forEach(v -> shown.add(v.getAsString()));
        return String.join("；", shown);
    }

    /** Stores the values on the record (new when it has no id) with its list rows, in the template's order. */
    private static JsonObject save(BackendServer s, Call c, JsonObject record) {
        String formId = c.need("formId");
        JsonObject config = template(s, formId);
        JsonObject values = c.params.has("values") && c.params.get("values").isJsonObject()
                ? c.params.getAsJsonObject("values") : new JsonObject();
        JsonObject stored = record.has("values") ? record.getAsJsonObject("values") : new JsonObject();
        values.entrySet().forEach(e -> stored.add(e.getKey(), e.getValue()));
        record.add("values", stored);
        JsonArray rows = new JsonArray();
        for (JsonElement f : fields(config)) {
            JsonObject row = new JsonObject();
            row.addProperty("label", text(f.getAsJsonObject(), "label"));
            row.addProperty("type", "text");
            row.add("value", shown(s, f.getAsJsonObject(), value(record, f.getAsJsonObject())));
            rows.add(row);
        }
        record.add("data", rows);
        if (!record.has("id")) {
            record.addProperty("id", s.newId());
            record.addProperty("formId", formId);
            if (c.str("belongDataId") != null) record.addProperty("belongDataId", c.str("belongDataId"));
            s.records("form_data").add(0, record);
        }
        JsonObject result = new JsonObject();
        result.addProperty("validateCode", 0);
        return result;
    }

    private static JsonObject formState(BackendServer s, String formId) {
        JsonObject config = template(s, formId);
        JsonObject state = new JsonObject();
        state.addProperty("id", formId);
        state.addProperty("formName", text(config, "formName"));
        state.addProperty("del", "true".equals(text(config, "del")));
        state.addProperty("enable", !"false".equals(text(config, "enable")));
        return state;
    }

    /** The source form's records that hold every given value, titled by their first shown value. */
    private static JsonObject linkData(BackendServer s, Call c) {
        JsonObject link = field(fields(template(s, c.need("formId"))), c.need("linkFieldName"));
        String source = link == null || !link.has("widgetJson") ? null : text(link.getAsJsonObject("widgetJson"), "sourceFormId");
        if (source == null) throw new BackendServer.Fail(1, "关联字段不存在");
        JsonArray sourceFields = fields(template(s, source));
        JsonObject values = c.params.has("values") && c.params.get("values").isJsonObject()
                ? c.params.getAsJsonObject("values") : new JsonObject();
        List<JsonObject> rows = s.filter("form_data", c, r -> source.equals(text(r, "formId"))
                && values.entrySet().stream().allMatch(e -> e.getValue().isJsonNull() || holds(r, field(sourceFields, e.getKey()),
                        e.getValue().isJsonObject() ? e.getValue().getAsJsonObject().get("data") : e.getValue())),
                "linkFormTitle", "data");
        JsonObject list = page(rows, c);
        list.getAsJsonArray("data").forEach(e -> e.getAsJsonObject().addProperty("linkFormTitle", title(e.getAsJsonObject())));
        return list;
    }

    private static JsonElement linkage(BackendServer s, Call c) {
        String formId = c.need("formId");
        JsonArray fields = fields(template(s, formId));
        JsonObject target = field(fields, c.need("fieldName"));
        if (target == null) throw new BackendServer.Fail(1, "联动字段不存在");
        JsonArray filters = c.params.has("filterData") ? c.params.getAsJsonArray("filterData") : new JsonArray();
        JsonArray options = new JsonArray();
        JsonElement newest = null;
        for (JsonObject r : s.records("form_data")) {
            boolean held = formId.equals(text(r, "formId"));
            for (JsonElement f : filters) {
                held = held && holds(r, field(fields, text(f.getAsJsonObject(), "fieldName")), f.getAsJsonObject().get("value"));
            }
            JsonElement v = held ? value(r, target) : null;
            if (v == null || v.isJsonNull()) continue;
            if (newest == null) newest = v;
            JsonObject option = new JsonObject();
            option.addProperty("text", v.isJsonPrimitive() ? v.getAsString() : v.toString());
            if (!options.contains(option)) options.add(option);
        }
        return String.valueOf(text(target, "fieldType")).startsWith("COMBO") ? options : newest;
    }

    private static JsonArray distinct(BackendServer s, Call c) {
        String formId = c.need("formId");
        JsonObject field = field(fields(template(s, formId)), c.need("fieldName"));
        if (field == null) throw new BackendServer.Fail(1, "字段不存在");
        // An association field's choices are the linked records [{id, label}], another field's its shown values.
        boolean linked = "ASSOCIATION_FORM".equals(text(field, "fieldType"));
        JsonArray out = new JsonArray();
        for (JsonObject r : s.records("form_data")) {
            JsonElement v = formId.equals(text(r, "formId")) ? value(r, field) : null;
            if (v == null || v.isJsonNull()) continue;
            for (JsonElement item : linked ? labelled(s, field, v).getAsJsonArray() : shown(s, field, v)) {
                if (!out.contains(item)) out.add(item);
            }
        }
        return out;
    }

    private static JsonObject field(JsonArray fields, String name) {
        for (JsonElement f : fields) {
            if (name.equals(text(f.getAsJsonObject(), "fieldName"))) return f.getAsJsonObject();
        }
        return null;
    }

    /** Whether the record's value of the field (a field the form lacks holds nothing) shows as the given one. */
    private static boolean holds(JsonObject record, JsonObject field, JsonElement wanted) {
        JsonElement v = field == null ? null : value(record, field);
        return v != null && !v.isJsonNull() && (wanted.isJsonPrimitive() ? wanted.getAsString() : wanted.toString())
                .equals(v.isJsonPrimitive() ? v.getAsString() : v.toString());
    }

    /** CustomFormList's page (page {currentPage, pageSize}): data and countRet; copies of the rows. */
    private static JsonObject page(List<JsonObject> rows, Call c) {
        JsonObject page = c.params.has("page") ? c.params.getAsJsonObject("page") : new JsonObject();
        int current = page.has("currentPage") ? page.get("currentPage").getAsInt() : 1;
        int size = page.has("pageSize") ? page.get("pageSize").getAsInt() : 20;
        JsonArray data = new JsonArray();
        rows.stream().skip((long) (current - 1) * size).limit(size).forEach(r -> data.add(r.deepCopy()));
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

    private static JsonObject highSearch(JsonObject config) {
        JsonArray chosen = config.has("selectFieldId") ? config.getAsJsonArray("selectFieldId") : null;
        JsonObject out = new JsonObject();
        out.add("selectField", new JsonArray());
        out.add("unSelectField", new JsonArray());
        for (JsonElement f : fields(config)) {
            boolean shown = chosen == null || chosen.contains(f.getAsJsonObject().get("id"));
            out.getAsJsonArray(shown ? "selectField" : "unSelectField").add(f);
        }
        return out;
    }

    /** Whether the record meets every condition of baseFilter's cond (fieldId, method eq/ne, else contains; customValue). */
    private static boolean meets(JsonObject record, BackendServer s, String formId, JsonElement filter) {
        if (filter == null || !filter.isJsonObject() || !filter.getAsJsonObject().has("cond")) return true;
        JsonObject config = template(s, formId);
        for (JsonElement e : filter.getAsJsonObject().getAsJsonArray("cond")) {
            JsonObject cond = e.getAsJsonObject();
            JsonElement wanted = cond.get("customValue");
            if (wanted == null || wanted.isJsonNull()) continue;
            JsonObject field = null;
            for (JsonElement f : fields(config)) {
                if (text(f.getAsJsonObject(), "id").equals(text(cond, "fieldId"))) field = f.getAsJsonObject();
            }
            JsonElement v = field == null ? null : value(record, field);
            String have = v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
            String want = wanted.isJsonPrimitive() ? wanted.getAsString() : wanted.toString();
            String method = String.valueOf(text(cond, "method"));
            if (wanted.isJsonArray()) {
                // IN: one of the record's values (an id, an option) or the texts they show as is among the wanted ones.
                JsonArray held = v == null || v.isJsonNull() ? new JsonArray() : v.isJsonArray() ? v.getAsJsonArray().deepCopy() : new JsonArray();
                if (v != null && v.isJsonPrimitive()) held.add(v);
                held.addAll(shown(s, field, v));
                boolean any = false;
                for (JsonElement h : held) any = any || wanted.getAsJsonArray().contains(h);
                if (!any) return false;
                continue;
            }
            if (method.equals("eq") ? !have.equals(want) : method.equals("ne") ? have.equals(want) : !have.contains(want)) return false;
        }
        return true;
    }

    private static JsonObject formData(BackendServer s, Call c) {
        String formId = c.need("formId");
        String sceneId = c.str("sceneId");
        // A sub form's records are those of the record named by belongDataId.
        String belong = "true".equals(c.str("subForm")) ? c.need("belongDataId") : null;
        List<JsonObject> rows = s.filter("form_data", c, r -> formId.equals(text(r, "formId"))
                && (sceneId == null || sceneId.equals(text(r, "sceneId")))
                && (belong == null || belong.equals(text(r, "belongDataId")))
                && meets(r, s, formId, c.params.get("baseFilter")), "data");
        JsonObject list = page(rows, c);
        // A single-record sub form shows its one record's field groups.
        if (belong != null && !rows.isEmpty()) list.add("singDataDetail", fieldGroups(s, formId, text(rows.get(0), "id")));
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
}
