package backend;

import static backend.BackendServer.text;

import backend.BackendServer.Call;
import backend.BackendServer.Fail;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Endpoints of the equipment screens, seeded from backend/equipment-seed.json. Kinds: equipment
 * (tenantId, id, name, code, modelNo, customerName, customerId, warrantyStatus, image, ...) and
 * equipment_groups (tenantId, group, type, fields: the custom fields of the equipment form) and the
 * equipment list's scenes (tenantId, id, name, data_type "equipment", conditions: [{field_name, value}]).
 */
final class EquipmentPart {
    private EquipmentPart() {
    }

    static void register(BackendServer s) {
        s.seed("equipment");
        // Paged equipment (page_num, page_size): q_name on name or code, conditions on the named fields,
        // and those of the scene named by sceneId.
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
            card.addProperty("qr", s.url() + "/files/equipment-qr/" + text(e, "id") + ".png");
            card.addProperty("qr_info_url", s.url() + "/files/equipment-qr/" + text(e, "id") + ".png");
            return card;
        });
        // The QR picture (PNG) of a stored equipment's id, as the card names it.
        s.open("/files/equipment-qr", c -> {
            String id = c.tail.replace(".png", "");
            if (s.find("equipment", "id", id) == null) throw new Fail(404, "文件不存在", 404);
            return qrPng(id);
        });
        // The form's custom groups of a data type (data_type); with an equipment id, each field
        // carries that equipment's stored value.
        s.route("/custom/equipment/group", c -> {
            JsonObject equipment = c.str("id") == null ? null : s.find("equipment", "id", c.str("id"));
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject group : s.filter("equipment_groups", c,
                    r -> c.str("data_type") == null || c.str("data_type").equals(text(r, "data_type")))) {
                JsonObject copy = group.deepCopy();
                if (equipment != null) for (JsonElement field : copy.getAsJsonArray("fields")) {
                    JsonObject value = new JsonObject();
                    value.addProperty("text", text(equipment, text(field.getAsJsonObject(), "field_name")));
                    field.getAsJsonObject().add("value", value);
                }
                groups.add(copy);
            }
            return groups;
        });
        // MBOM of an equipment (equipment_info_id): its groups with their fitting counts, the
        // fittings of a group (part_id, key_word on name or code, the fitting filters), and deleting one by id.
        s.route("/equipment/part", c -> {
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject g : s.filter("mbom_groups", c, r -> same(c, "equipment_info_id", r, "equipment_info_id"))) {
                JsonObject row = g.deepCopy();
                row.addProperty("accessory_count", s.filter("mbom_fittings", c, f -> same(c, "equipment_info_id", f,
                        "equipment_info_id") && text(g, "id").equals(text(f, "part_id"))).size());
                groups.add(row);
            }
            return BackendServer.page(groups, c);
        });
        s.route("POST", "/equipment/m/bom", c -> BackendServer.page(s.filter("mbom_fittings", c,
                r -> same(c, "equipment_info_id", r, "equipment_info_id") && same(c, "part_id", r, "part_id")
                        && fittingFilters(c, r, "type"), "name", "code"), c));
        s.route("DELETE", "/equipment/m/bom", c -> s.delete("mbom_fittings", c));
        // One accessory of the MBOM by its accessory id (id), from the stored fittings.
        s.route("/accessory/one/v2", c -> s.filter("mbom_fittings", c, r -> c.need("id").equals(text(r, "accessory_id")))
                .stream().findFirst().orElseThrow(() -> new Fail(1, "记录不存在")));
        // Exploded views of an equipment (equipment_id), key_word on the file name; a plain list.
        s.route("/equipment/exploded/view/v2", c -> s.filter("exploded_views", c,
                r -> same(c, "equipment_id", r, "equipment_id"), "name"));
        // The fitting ledger (q_name on name or code, the filters with the category as accessory_type).
        s.route("/accessory/by/type", c -> {
            String q = c.str("q_name");
            return BackendServer.page(s.filter("mbom_fittings", c, r -> same(c, "equipment_info_id", r, "equipment_info_id")
                    && fittingFilters(c, r, "accessory_type")
                    && (q == null || contains(text(r, "name"), q.toLowerCase(Locale.ROOT))
                    || contains(text(r, "code"), q.toLowerCase(Locale.ROOT)))), c);
        });
        // The tenant's fittings a new fitting may replace (FittingsReplaceBean): the stored fittings, one per
        // accessory_id (as id, image as image_url), key_word on name or code; paged by page_num/page_size.
        s.route("/accessory/condition/v2", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : s.filter("mbom_fittings", c, null, "name", "code")) {
                if (rows.stream().anyMatch(r -> java.util.Objects.equals(text(r, "id"), text(f, "accessory_id")))) continue;
                JsonObject row = f.deepCopy();
                row.addProperty("id", text(f, "accessory_id"));
                row.addProperty("image_url", text(f, "image"));
                rows.add(row);
            }
            return BackendServer.page(rows, c);
        });
        // Equipment knowledge (SOP): list by equipmentInfoId, qName on title, typeId (a list of type ids), open;
        // detail by id.
        s.route("/sop/list", c -> {
            String q = c.str("qName");
            return BackendServer.page(s.filter("knowledge", c, r -> same(c, "equipmentInfoId", r, "equipmentInfoId")
                    && (c.strings("typeId").isEmpty() || c.strings("typeId").contains(text(r, "typeId")))
                    && same(c, "open", r, "open")
                    && (q == null || contains(text(r, "title"), q.toLowerCase(Locale.ROOT)))), c);
        });
        s.route("/sop/info", c -> s.detail("knowledge", c));
        // The knowledge types ({type_list: [{id, name}]}): those of the stored knowledge, of the equipment
        // named by equipment_id when it is sent.
        s.route("/sop/types", c -> {
            JsonArray types = new JsonArray();
            for (JsonObject r : s.filter("knowledge", c, r -> same(c, "equipment_id", r, "equipmentInfoId"))) {
                JsonObject type = new JsonObject();
                type.addProperty("id", text(r, "typeId"));
                type.addProperty("name", text(r, "type"));
                if (r.has("typeId") && !types.contains(type)) types.add(type);
            }
            JsonObject answer = new JsonObject();
            answer.add("type_list", types);
            return answer;
        });
        // Saves the knowledge entry named by id with the fields sent (the whole entry as text params); a
        // field stored as an object or list keeps its stored value; "true"/"false" and numbers (where the field is
        // new or a number) are stored as such.
        s.route("/save/sop", c -> {
            store(s.detail("knowledge", c), c, "id");
            return null;
        });
        // Common problems: paged list (keyword on the warning content), detail and edit by problemId.
        s.route("/warning/normal/problem/solution/slm/app/list", c -> BackendServer.page(
                s.filter("common_problems", c, null, "warningContent", "warningDesc"), c));
        // Detail by the problemId at the path's end; ".../{problemId}/app" stores the fields sent over it
        // (the whole problem as text params, kept as /save/sop keeps them).
        s.route("POST", "/warning/normal/problem/solution", c -> {
            boolean edit = c.tail != null && c.tail.endsWith("/app");
            JsonObject record = problem(s, c, edit ? c.tail.substring(0, c.tail.length() - 4) : c.tail);
            if (edit) store(record, c, "problemId");
            return record;
        });
        // Monitoring videos: stored one a record, listed grouped by equipment (equipmentId,
        // customerAppId, keyWord on the title or equipment name); add, edit, delete, detail.
        s.route("/equipment/surveillance/video/list", c -> {
            String key = c.str("keyWord");
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject v : s.filter("videos", c, r -> same(c, "equipmentId", r, "equipmentId")
                    && same(c, "customerAppId", r, "customerAppId") && (key == null
                    || contains(text(r, "title"), key.toLowerCase(Locale.ROOT))
                    || contains(text(r, "equipmentName"), key.toLowerCase(Locale.ROOT))))) {
                JsonObject group = groups.stream().filter(g -> String.valueOf(text(v, "equipmentId"))
                        .equals(String.valueOf(text(g, "equipmentId")))).findFirst().orElse(null);
                if (group == null) {
                    group = new JsonObject();
                    for (String f : new String[]{"equipmentId", "equipmentName", "equipmentCode", "customerId", "customerAppId", "customerName"}) {
                        if (v.has(f)) group.add(f, v.get(f));
                    }
                    group.add("videoInfos", new com.google.gson.JsonArray());
                    groups.add(group);
                }
                group.getAsJsonArray("videoInfos").add(v);
            }
            return BackendServer.page(groups, c);
        });
        s.crud("videos", null, null, null, "/surveillance/video", null);
        // A POST with the equipment's id alone lists that equipment's videos; any other POST stores a new one,
        // a PUT changes the one named by id (the form's relate_id, app_key, image_url stored as the lists read them).
        s.route("POST", "/surveillance/video", c -> c.params.keySet().stream().allMatch(k -> k.equals("id") || k.equals("token"))
                ? s.filter("videos", c, r -> c.need("id").equals(text(r, "equipmentId"))) : video(s, s.add("videos", c)));
        s.route("PUT", "/surveillance/video", c -> video(s, s.edit("videos", c)));
        // One video by id, under the form's names, with its equipment (equipment_info).
        s.route("/surveillance/video/detail", c -> {
            JsonObject v = s.detail("videos", c).deepCopy();
            v.add("app_key", v.get("appKey"));
            v.add("image_url", v.get("extendedUrl"));
            v.add("relate_id", v.get("equipmentId"));
            JsonObject equipment = s.find("equipment", "id", text(v, "equipmentId"));
            if (equipment != null) v.add("equipment_info", equipment.deepCopy());
            return v;
        });
        // The camera cloud's access token (EZUIKitAccessTokenInfo) for the app key and secret of a stored
        // video; the app sends no session token here.
        s.open("/ys/token/get", c -> {
            String key = c.need("app_key");
            String secret = c.str("app_secret");
            if (s.records("videos").stream().noneMatch(v -> key.equals(text(v, "appKey")) && String.valueOf(secret).equals(text(v, "secret")))) {
                throw new Fail(1, "appKey或appSecret错误");
            }
            JsonObject token = new JsonObject();
            token.addProperty("accessToken", "at." + s.newId());
            token.addProperty("expireTime", String.valueOf(System.currentTimeMillis() + 7L * 24 * 3600 * 1000));
            JsonObject info = new JsonObject();
            info.addProperty("code", "200");
            info.add("data", token);
            return info;
        });
        // Maintenance records of the equipment named by equipment_ids (comma separated), key_word
        // on the title or work order code.
        s.route("/equipment/maintenance/record", c -> {
            List<String> ids = java.util.Arrays.asList(String.valueOf(c.str("equipment_ids")).split(","));
            return BackendServer.page(s.filter("maintenance_records", c, r -> c.str("equipment_ids") == null
                    || ids.contains(text(r, "equipment_id")), "title", "work_order_code"), c);
        });
    }

    private static List<JsonObject> list(BackendServer s, Call c) {
        String name = c.str("q_name");
        String needle = name == null ? null : name.toLowerCase(Locale.ROOT);
        // A scene (sceneId) is a stored view of the list: its own conditions apply as well.
        JsonArray conditions = s.conditions(c);
        List<JsonObject> rows = new ArrayList<>(s.filter("equipment", c, r -> (needle == null
                || contains(text(r, "name"), needle) || contains(text(r, "code"), needle))
                && matches(conditions, r)));
        rows.sort((a, b) -> Long.compare(number(b), number(a)));
        return rows;
    }

    /** A record's numeric id (newest highest); an id that is no number (as e1 of the service orders) sorts last. */
    private static long number(JsonObject r) {
        String id = text(r, "id");
        return id != null && id.matches("\\d+") ? Long.parseLong(id) : -1;
    }

    /** True when the request has no such param, or the record's field holds the same value. */
    private static boolean same(Call c, String param, JsonObject r, String field) {
        String want = c.str(param);
        return want == null || want.equals(text(r, field));
    }

    /** The fitting lists' filters on a stored fitting: quick_wear, source, the category (the named param, on
     * its type), and image: "exist" or true for one with a picture, "not" or false for one without. */
    private static boolean fittingFilters(Call c, JsonObject r, String category) {
        String image = c.str("image");
        boolean pictured = text(r, "image") != null && !text(r, "image").isEmpty();
        return same(c, "quick_wear", r, "quick_wear") && same(c, "source", r, "source") && same(c, category, r, "type")
                && (image == null || pictured == (image.equals("exist") || image.equals("true")));
    }

    /** Stores over the record the fields sent as text params, but its key: a field stored as an object or list
     * keeps its stored value; "true"/"false" and numbers (where the field is new or a number) are stored as such. */
    private static void store(JsonObject record, Call c, String key) {
        c.params.entrySet().stream().filter(e -> !e.getKey().equals(key) && !e.getKey().equals("token")
                && (!record.has(e.getKey()) || record.get(e.getKey()).isJsonPrimitive() || record.get(e.getKey()).isJsonNull()))
                .forEach(e -> {
                    String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
                    if (v.equals("true") || v.equals("false")) record.addProperty(e.getKey(), Boolean.parseBoolean(v));
                    else if (v.matches("-?\\d+(\\.\\d+)?") && (!record.has(e.getKey()) || record.get(e.getKey()).isJsonNull()
                            || record.get(e.getKey()).getAsJsonPrimitive().isNumber())) record.addProperty(e.getKey(), Double.parseDouble(v));
                    else if (!v.startsWith("{") && !v.startsWith("[")) record.addProperty(e.getKey(), v);
                });
    }

    /** A PNG of the QR code of the text. */
    static byte[] qrPng(String text) {
        try {
            com.google.zxing.common.BitMatrix qr = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(240, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 240; x++) for (int y = 0; y < 240; y++) image.setRGB(x, y, qr.get(x, y) ? 0 : 0xFFFFFF);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            return png.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject problem(BackendServer s, Call c, String tail) {
        String id = tail != null ? tail : c.need("problemId", "id");
        JsonObject record = s.find("common_problems", "problemId", id);
        if (record == null) throw new Fail(1, "记录不存在");
        return record;
    }

    private static boolean contains(String value, String needle) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(needle);
    }

    /** True when the record's field named by each condition holds its value. */
    private static boolean matches(JsonArray conditions, JsonObject r) {
        for (JsonElement cond : conditions) {
            String value = text(cond.getAsJsonObject(), "value");
            String field = text(cond.getAsJsonObject(), "field_name");
            // A customer's app id (the equipment picker's customer) names the equipment's customer too.
            if ("customerName".equals(field) && value != null && value.equals(text(r, "customerId"))) continue;
            if (value != null && field != null && !contains(text(r, field), value.toLowerCase(Locale.ROOT))) return false;
        }
        return true;
    }

    /** A video as sent by the form (relate_id, app_key, image_url) stored under the names the lists read
     * (equipmentId with the equipment's name, code and customer; appKey; extendedUrl). */
    private static JsonObject video(BackendServer s, JsonObject v) {
        String[][] names = {{"relate_id", "equipmentId"}, {"app_key", "appKey"}, {"image_url", "extendedUrl"}};
        for (String[] n : names) if (v.has(n[0])) v.add(n[1], v.remove(n[0]));
        JsonObject equipment = s.find("equipment", "id", text(v, "equipmentId"));
        if (equipment == null) return v;
        v.addProperty("equipmentName", text(equipment, "name"));
        v.addProperty("equipmentCode", text(equipment, "code"));
        for (String f : new String[]{"customerId", "customerAppId", "customerName"}) v.add(f, equipment.get(f));
        return v;
    }

    private static JsonObject info(BackendServer s, Call c) {
        if ("select".equals(c.str("operation"))) return s.detail("equipment", c);
        if (c.str("name") == null) throw new Fail(1, "设备名称不能为空");
        JsonObject record = c.str("id") != null ? s.edit("equipment", c) : s.add("equipment", c);
        record.remove("from");
        return record;
    }
}
