package backend;

import static backend.BackendServer.text;

import backend.BackendServer.Call;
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

/**
 * Endpoints of the info part (report form, alerts), seeded from backend/info-seed.json; the message
 * endpoints of the news tab are StartPart's. Kinds: reports (tenantId, id, title, resume,
 * customer_datas, post_datas, business_datas), alerts (tenantId, id, equipmentInfo, warningInfo).
 */
final class InfoPart {
    private InfoPart() {
    }

    static void register(BackendServer s) {
        seed(s);
        // A pushed report record by id (ReportFormInfo).
        s.route("/data/report/push/record/detail", c -> byId(s, "reports", c));
        // An alert by id (AlertInfo); the path ends in /dc/{tenantId}.
        s.route("/warning/detail", c -> byId(s, "alerts", c));
    }

    private static JsonObject byId(BackendServer s, String kind, Call c) {
        String id = c.need("id");
        return s.filter(kind, c, r -> id.equals(text(r, "id"))).stream().findFirst()
                .orElseThrow(() -> new BackendServer.Fail(1, "记录不存在"));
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
        InputStream in = InfoPart.class.getResourceAsStream("/backend/info-seed.json");
        return in != null ? in : Files.newInputStream(Path.of("stubs/backend/info-seed.json"));
    }
}
