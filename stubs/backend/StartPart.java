package backend;

import static backend.BackendServer.GSON;
import static backend.BackendServer.text;

import backend.BackendServer.Call;
import backend.BackendServer.Fail;
import backend.BackendServer.Raw;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the start part (launch, login, forgotten password, home, messages, me), with the params
 * their callers send (see the comment of each) and the beans they read back. Kinds: tenants, users,
 * modules, backlog, messages, app_updates, area_codes, sign_ins, captchas.
 */
final class StartPart {
    private static final SecureRandom RANDOM = new SecureRandom();

    private StartPart() {
    }

    static void register(BackendServer s) {
        // OAuth login: username (or account), password; optional TENANT-ID header. Answers LoginResult
        // (code, msg, access_token, user_info) outside the envelope.
        s.open("/auth/oauth/token", c -> {
            JsonObject user = s.find("users", "account", c.need("username", "account"));
            if (user == null || !c.need("password").equals(text(user, "password"))) {
                throw new Fail(1, "账号或密码错误");
            }
            return loginResult(s, user, tenantOf(user, c.tenant()), "登录成功");
        });
        // Switch company: form grant_type=mobile, mobile=SWITCH@<user id> (the company list's userId) or
        // SWITCH@<phone>; header TENANT-ID = target tenant.
        s.open("/auth/mobile/token/switch", c -> {
            String phone = c.need("mobile").replaceFirst("^SWITCH@", "");
            JsonObject user = s.find("users", "id", phone);
            if (user == null) user = s.find("users", "phoneNum", phone);
            if (user == null) throw new Fail(1, "手机号未注册");
            return loginResult(s, user, tenantOf(user, c.str("tenantId") != null ? c.str("tenantId") : c.tenant()), "切换成功");
        });
        s.route("/auth/token/logout", c -> {
            s.dropToken(c.token);
            return null;
        });
        // First login: account (or username), password -> true while the seeded password was never changed.
        s.open("/admin/account/check/first/login", c -> {
            JsonObject user = s.find("users", "account", c.need("account", "username"));
            if (user == null || !c.need("password").equals(text(user, "password"))) {
                throw new Fail(1, "账号或密码错误");
            }
            return user.has("firstLogin") && user.get("firstLogin").getAsBoolean();
        });
        // Tenant id of an account (account, username or phone): the first company the account belongs to.
        s.open("/admin/account/tenant/id", c -> {
            String key = c.need("account", "username", "phone", "mobile");
            JsonObject user = s.find("users", "account", key);
            if (user == null) user = s.find("users", "phoneNum", key);
            if (user == null) throw new Fail(1, "账号不存在");
            return tenantOf(user, null);
        });
        s.route("/admin/user/personal", c -> userInfo(s, c.user(), c.tenant(), c.token));
        // Permissions as a map code -> true (UserPermissionInfo); an optional code param keeps codes
        // starting with it.
        s.route("/admin/user/personal/permission", c -> permissions(c.user(), c.str("code")));
        // Companies of the user (UserCompanies: userId, tenantId, company), keyword on the name.
        s.route("/admin/account/tenant/list", c -> companies(s, c.user(), c.str("keyword", "keyWord")));

        // Scanned equipment code: true when the equipment exists and the user may see its details.
        s.route("/check/equipment/info/permission", c -> s.find("equipment", "id", c.need("equipment_info_id")) != null
                && permissions(c.user(), null).getOrDefault("equipment_management_equipment_view_detail", false));
        // Home workspace, under /dc/{tenantId}: params token, source, version -> List<HomeBean>.
        s.route("/page/app/branelix/workspace", c -> workspace(s, c));
        // My apps: PUT query selected_ids (list of module ids) -> stored as the user's selection.
        s.route("/page/app/branelix/workspace/myapp", c -> {
            List<String> ids = c.strings("selected_ids");
            for (String id : ids) {
                if (s.find("modules", "id", id) == null) throw new Fail(1, "应用不存在: " + id);
            }
            c.user().add("selectedModules", GSON.toJsonTree(ids));
            return true;
        });

        // Messages of the user: unread count; groups (keyWord); page (group, keyWord, size, current);
        // read (group and/or id; neither = all).
        s.route("/msg/info/unread", c -> messages(s, c, null).stream().filter(m -> unread(m)).count());
        s.route("/msg/info/overview", c -> groups(messages(s, c, null)));
        s.route("/msg/info/slm/page", c -> {
            String group = c.str("group");
            List<JsonObject> rows = messages(s, c, m -> group == null || group.equals(text(m, "group")));
            int current = Math.max(1, c.integer(1, "current", "page_num"));
            int size = Math.max(1, c.integer(10, "size", "page_size"));
            JsonObject page = new JsonObject();
            JsonArray records = new JsonArray();
            rows.stream().skip((long) (current - 1) * size).limit(size).forEach(m -> records.add(message(m)));
            page.add("records", records);
            page.addProperty("current", current);
            page.addProperty("size", size);
            page.addProperty("total", rows.size());
            return page;
        });
        s.route("/msg/info/read", c -> {
            String group = c.str("group");
            String id = c.str("id");
            messages(s, c, m -> (id == null || id.equals(text(m, "id"))) && (group == null || group.equals(text(m, "group"))))
                    .forEach(m -> m.addProperty("status", 1));
            return true;
        });

        // App update: token, app_name, version -> AppUpdateInfo of the newest stored version, latest =
        // the caller's version is not older; a version stored without url is downloaded from here.
        s.open("/dc/apk/latest/v2", c -> {
            String app = c.str("app_name") == null ? "slm_android" : c.str("app_name");
            JsonObject newest = s.records("app_updates").stream().filter(r -> app.equals(text(r, "app_name")))
                    .max((a, b) -> compareVersions(text(a, "version"), text(b, "version"))).orElse(null);
            if (newest == null) return null;
            JsonObject info = newest.deepCopy();
            info.addProperty("latest", compareVersions(c.str("version"), text(newest, "version")) >= 0);
            if (text(newest, "url") == null || text(newest, "url").isEmpty()) info.addProperty("url", c.baseUrl() + "/dc/apk/file/" + text(newest, "id"));
            return info;
        });
        // The package of a stored version (its "apk" text), as UpdateDownloadService downloads it.
        s.open("/dc/apk/file", c -> {
            JsonObject update = s.find("app_updates", "id", c.tail == null ? "" : c.tail);
            if (update == null || text(update, "apk") == null) throw new Fail(404, "文件不存在", 404);
            return text(update, "apk").getBytes(java.nio.charset.StandardCharsets.UTF_8);
        });
        // Upload-location check (under /dc/{tenantId}): true while the user is signed in at a work order.
        s.route("/check/work/order/sign/in", c -> s.filter("sign_ins", c,
                r -> text(c.user(), "id").equals(text(r, "userId")) && "true".equals(text(r, "signedIn"))).size() > 0);

        // Me: change password (PUT oldPassword, password), avatar (PUT avatar).
        s.route("/admin/user/reset/personal/password", c -> {
            JsonObject user = c.user();
            if (!c.need("oldPassword").equals(text(user, "password"))) throw new Fail(1, "原密码错误");
            setPassword(user, c.need("password"));
            return null;
        });
        s.route("/admin/user/avatar", c -> {
            c.user().addProperty("avatar", c.str("avatar"));
            return null;
        });

        // Forgotten password by SMS: .../captcha/{phone} sends a code; check (phone, captcha); reset
        // (PUT platform, account = account or phone, captcha, password).
        // The first-login screen sends the account in the phone's place: the code goes to that user's phone.
        s.open("/admin/sms/reset/password/captcha", c -> sendCode(s, "phoneNum", phoneOf(s, c.tail)));
        s.open("/admin/sms/reset/password/captcha/check", c -> checkCode(s, phoneOf(s, c.need("phone")), c.need("captcha"), false));
        s.open("/admin/account/reset/password", c -> {
            String account = c.need("account");
            JsonObject user = s.find("users", "account", account);
            if (user == null) user = s.find("users", "phoneNum", account);
            if (user == null) throw new Fail(1, "账号不存在");
            checkCode(s, text(user, "phoneNum"), c.need("captcha"), true);
            setPassword(user, c.need("password"));
            return null;
        });
        // The same by e-mail: .../captcha/{email}; check (email, captcha); reset (PUT email, captcha, password).
        s.open("/admin/mail/reset/password/captcha", c -> sendCode(s, "email", c.tail));
        s.open("/admin/mail/reset/password/captcha/check", c -> checkCode(s, c.need("email"), c.need("captcha"), false));
        s.open("/admin/account/email/reset/password", c -> {
            JsonObject user = s.find("users", "email", c.need("email"));
            if (user == null) throw new Fail(1, "邮箱未注册");
            checkCode(s, text(user, "email"), c.need("captcha"), true);
            setPassword(user, c.need("password"));
            return null;
        });

        // Edge cloud: access_key = company id or name -> EdgeCloud (baseUrl, mUrl): this server as reached.
        s.open("/dc/certificate/info", c -> {
            String key = c.need("access_key");
            JsonObject tenant = s.records("tenants").stream()
                    .filter(t -> key.equals(text(t, "id")) || key.equalsIgnoreCase(text(t, "name"))).findFirst()
                    .orElseThrow(() -> new Fail(1, "未找到该集团"));
            JsonObject cloud = new JsonObject();
            cloud.addProperty("baseUrl", c.baseUrl());
            cloud.addProperty("mUrl", c.baseUrl());
            cloud.addProperty("tenantId", text(tenant, "id"));
            return cloud;
        });
        // Area codes (under /dc): labels ("all" or a label), hot (true = hot ones only), keyword -> List<AreaCode>.
        s.open("/all/countries", c -> {
            String labels = c.str("labels");
            boolean hot = "true".equals(c.str("hot"));
            return s.filter("area_codes", c, r -> (labels == null || "all".equals(labels) || labels.equals(text(r, "labels")))
                    && (!hot || "true".equals(text(r, "hot"))), "name", "phone_prefix");
        });
        // Crash report (CrashCoroutineWorker, no login): form platformId, customer_name, contact_phone, service_type,
        // contact, desc (the stack trace), title (account, version, device) -> stored as a service order in the pool.
        s.open("/dc/no/login/h5/business/warning", c -> {
            JsonObject order = s.add("service_orders", c);
            order.addProperty("status", 1);
            order.addProperty("code", "BW" + order.get("id").getAsString());
            order.addProperty("createdTime", System.currentTimeMillis());
            return order;
        });
    }

    // ----- users and sessions ----------------------------------------------------------------------

    /** The requested tenant if the user belongs to it, else the user's first one. */
    private static String tenantOf(JsonObject user, String wanted) {
        List<String> tenants = new ArrayList<>();
        user.getAsJsonArray("tenants").forEach(t -> tenants.add(t.getAsString()));
        if (wanted == null || wanted.isEmpty()) return tenants.get(0);
        if (!tenants.contains(wanted)) throw new Fail(1, "该账号不属于此集团");
        return wanted;
    }

    private static Raw loginResult(BackendServer s, JsonObject user, String tenantId, String msg) {
        String token = s.issueToken(user, tenantId);
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", msg);
        o.addProperty("access_token", token);
        o.addProperty("token_type", "bearer");
        o.addProperty("expires_in", 43200);
        o.addProperty("tenant_id", tenantId);
        o.add("user_info", userInfo(s, user, tenantId, token));
        return new Raw(o);
    }

    /** A UserInfo bean: the stored user without its password, with the company and permissions. */
    private static JsonObject userInfo(BackendServer s, JsonObject user, String tenantId, String token) {
        JsonObject tenant = s.find("tenants", "id", tenantId);
        JsonObject o = new JsonObject();
        o.addProperty("tenantId", tenantId);
        o.addProperty("token", token);
        for (String f : new String[]{"id", "account", "name", "phoneNum", "email", "workNo", "avatar", "gender"}) {
            o.add(f, user.get(f));
        }
        o.addProperty("companyName", text(tenant, "name"));
        o.addProperty("companyLogo", text(tenant, "logo"));
        o.addProperty("companySquareLogo", text(tenant, "squareLogo"));
        o.add("permissionCodeMap", GSON.toJsonTree(permissions(user, null)));
        return o;
    }

    private static Map<String, Boolean> permissions(JsonObject user, String prefix) {
        Map<String, Boolean> map = new LinkedHashMap<>();
        JsonArray codes = user.getAsJsonArray("permissions");
        if (codes != null) codes.forEach(p -> {
            if (prefix == null || p.getAsString().startsWith(prefix)) map.put(p.getAsString(), true);
        });
        return map;
    }

    private static List<JsonObject> companies(BackendServer s, JsonObject user, String keyword) {
        List<JsonObject> out = new ArrayList<>();
        user.getAsJsonArray("tenants").forEach(t -> {
            JsonObject tenant = s.find("tenants", "id", t.getAsString());
            String name = text(tenant, "name");
            if (keyword != null && (name == null || !name.contains(keyword))) return;
            JsonObject company = new JsonObject();
            company.addProperty("userId", text(user, "id"));
            company.addProperty("tenantId", t.getAsString());
            company.addProperty("company", name);
            out.add(company);
        });
        return out;
    }

    private static void setPassword(JsonObject user, String password) {
        if (password.length() < 6) throw new Fail(1, "密码至少6位");
        user.addProperty("password", password);
        user.addProperty("firstLogin", false);
    }

    // ----- captchas --------------------------------------------------------------------------------

    /** Makes a 6-digit code for a registered phone number or e-mail; printed, as no SMS or mail can go out. */
    private static Object sendCode(BackendServer s, String field, String to) {
        if (to == null || s.find("users", field, to) == null) throw new Fail(1, "该账号未注册");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        s.records("captchas").removeIf(r -> to.equals(text(r, "to")));
        JsonObject record = new JsonObject();
        record.addProperty("id", s.newId());
        record.addProperty("to", to);
        record.addProperty("code", code);
        record.addProperty("time", System.currentTimeMillis());
        s.records("captchas").add(record);
        System.out.println("[backend] captcha for " + to + ": " + code);
        return null;
    }

    /** The phone number of the user whose account is given, else what is given. */
    private static String phoneOf(BackendServer s, String key) {
        JsonObject user = key == null ? null : s.find("users", "account", key);
        return user == null ? key : text(user, "phoneNum");
    }

    private static boolean checkCode(BackendServer s, String to, String code, boolean use) {
        JsonObject record = s.find("captchas", "to", to);
        if (record == null || !code.equals(text(record, "code"))
                || System.currentTimeMillis() - record.get("time").getAsLong() > 10 * 60_000) {
            throw new Fail(1, "验证码错误或已过期");
        }
        if (use) s.records("captchas").remove(record);
        return true;
    }

    // ----- home and messages -----------------------------------------------------------------------

    /** Sections my_application (selected_list / unselected_list by the user's selection, companies),
     * backlog and work_pace (items: one per module of the section, count = the user's backlog records
     * of that type). */
    private static List<JsonObject> workspace(BackendServer s, Call c) {
        JsonObject user = c.user();
        List<String> selected = new ArrayList<>();
        if (user.has("selectedModules")) user.getAsJsonArray("selectedModules").forEach(e -> selected.add(e.getAsString()));
        List<JsonObject> apps = s.filter("modules", c, m -> "my_application".equals(text(m, "section")));
        JsonObject mine = section("my_application");
        JsonArray chosen = new JsonArray();
        selected.forEach(id -> apps.stream().filter(m -> id.equals(text(m, "id"))).findFirst().ifPresent(chosen::add));
        mine.add("selected_list", chosen);
        mine.add("unselected_list", GSON.toJsonTree(apps.stream().filter(m -> !selected.contains(text(m, "id"))).toList()));
        mine.add("userCompaniesList", GSON.toJsonTree(companies(s, user, null)));
        List<JsonObject> out = new ArrayList<>(List.of(mine));
        for (String type : new String[]{"backlog", "work_pace"}) {
            JsonObject section = section(type);
            JsonArray items = new JsonArray();
            s.filter("modules", c, m -> type.equals(text(m, "section"))).forEach(m -> {
                JsonObject item = new JsonObject();
                item.addProperty("type", text(m, "code"));
                item.addProperty("label", text(m, "name"));
                item.addProperty("subtitle", text(m, "subtitle"));
                item.addProperty("count", s.filter("backlog", c, b -> text(user, "id").equals(text(b, "userId"))
                        && text(m, "code").equals(text(b, "type"))).size());
                items.add(item);
            });
            section.add("items", items);
            out.add(section);
        }
        return out;
    }

    private static JsonObject section(String type) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        return o;
    }

    /** The user's messages in the tenant, keyword (keyWord) on title, subtitle, content and group name,
     * newest first. */
    private static List<JsonObject> messages(BackendServer s, Call c, java.util.function.Predicate<JsonObject> extra) {
        String userId = text(c.user(), "id");
        List<JsonObject> rows = new ArrayList<>(s.filter("messages", c,
                m -> userId.equals(text(m, "userId")) && (extra == null || extra.test(m)), "title", "subTitle", "content", "zhGroup"));
        rows.sort(Comparator.comparingLong((JsonObject m) -> m.get("time").getAsLong()).reversed());
        return rows;
    }

    private static boolean unread(JsonObject m) {
        return !"1".equals(text(m, "status"));
    }

    private static JsonObject message(JsonObject m) {
        JsonObject o = m.deepCopy();
        o.remove("userId");
        o.addProperty("isNew", unread(m));
        o.addProperty("showNew", false);
        return o;
    }

    /** NewsGroupListData per group: newest title as content, its time, relatedNum, unReadNum. */
    private static List<JsonObject> groups(List<JsonObject> newestFirst) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject m : newestFirst) {
            JsonObject g = groups.computeIfAbsent(text(m, "group"), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("group", k);
                o.addProperty("zhGroup", text(m, "zhGroup"));
                o.addProperty("content", text(m, "title"));
                o.add("time", m.get("time"));
                o.addProperty("relatedNum", 0);
                o.addProperty("unReadNum", 0);
                return o;
            });
            g.addProperty("relatedNum", g.get("relatedNum").getAsInt() + 1);
            if (unread(m)) g.addProperty("unReadNum", g.get("unReadNum").getAsInt() + 1);
        }
        return new ArrayList<>(groups.values());
    }

    /** Compares dotted versions ("4.13.2" < "4.14.0"); null counts as oldest. */
    static int compareVersions(String a, String b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
