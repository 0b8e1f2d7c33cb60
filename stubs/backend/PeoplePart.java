package backend;

import static backend.BackendServer.text;

import backend.BackendServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Endpoints of the select-people, scene and template popups, seeded from backend/people-seed.json.
 * Kinds: departments (tenantId, departMentName, memberIds: ids of users), scenes (tenantId, id, name,
 * data_type), form_scenes (formId, id, label), templates (tenantId, id, name, type, enabled, file, ...).
 */
final class PeoplePart {
    private PeoplePart() {
    }

    static void register(BackendServer s) {
        s.seed("people");
        // Departments with their members (List<DepartmentBean>): keyWord on a member's name or phone;
        // limit 1 (everyone but me) leaves out the caller.
        s.route("/um/department/member", c -> departments(s, c));
        // Scenes of a data type (data_type) -> List<Scenes>.
        s.route("/query/scene/list", c -> s.filter("scenes", c,
                r -> c.str("data_type") == null || c.str("data_type").equals(text(r, "data_type"))));
        // Scenes of a custom form: /cfquery/scene/list/{formId} -> List<CustomFormScenes>.
        s.route("/cfquery/scene/list", c -> s.records("form_scenes").stream()
                .filter(r -> c.tail != null && c.tail.equals(text(r, "formId"))).collect(Collectors.toList()));
        // Print templates, paged (pageNum, pageSize), of a type (type) and enabled state (enabled).
        s.route("/print/template", c -> BackendServer.page(s.filter("templates", c,
                r -> (c.str("type") == null || c.str("type").equals(text(r, "type")))
                        && (c.str("enabled") == null || c.str("enabled").equals(text(r, "enabled"))), "name"), c));
    }

    private static List<JsonObject> departments(BackendServer s, Call c) {
        String keyword = c.str("keyWord", "keyword");
        String me = "1".equals(c.str("limit")) ? text(c.user(), "id") : null;
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject department : s.filter("departments", c, null)) {
            JsonArray members = new JsonArray();
            for (com.google.gson.JsonElement id : department.getAsJsonArray("memberIds")) {
                JsonObject user = s.find("users", "id", id.getAsString());
                if (user == null || id.getAsString().equals(me)) continue;
                String name = text(user, "name");
                String phone = text(user, "phoneNum");
                if (keyword != null && !(name != null && name.contains(keyword) || phone != null && phone.contains(keyword))) continue;
                JsonObject people = new JsonObject();
                people.addProperty("uid", id.getAsString());
                people.addProperty("name", name);
                people.addProperty("phoneNum", phone);
                people.addProperty("head", text(user, "avatar"));
                people.add("gender", user.get("gender"));
                people.addProperty("status", 0);
                members.add(people);
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("departMentName", text(department, "departMentName"));
            bean.add("userInfos", members);
            bean.addProperty("departmentMemberCount", String.valueOf(members.size()));
            result.add(bean);
        }
        return result;
    }
}
