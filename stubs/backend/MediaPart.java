package backend;

import backend.BackendServer.Call;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.List;

/**
 * Endpoints of the media part: the file upload that FileChild (FileUploadRepository) calls. Kind: files.
 */
final class MediaPart {
    private MediaPart() {
    }

    static void register(BackendServer s) {
        // Multipart upload: part "file" (its file name and bytes are kept). Answers FileBean {name, url}.
        s.route("POST", "/mallapi/file/upload/params", (Call c) -> store(s, c));
        // A stored file's bytes, at the URL its upload answered (/files/{n}/{name}), fetched without a token.
        s.open("/files", c -> {
            String[] tail = String.valueOf(c.tail).split("/", 2);
            List<JsonObject> files = s.records("files");
            int n = tail[0].matches("\\d{1,9}") ? Integer.parseInt(tail[0]) : 0;
            JsonObject file = n >= 1 && n <= files.size() ? files.get(n - 1) : null;
            if (file == null || !file.has("data") || tail.length < 2 || !tail[1].equals(BackendServer.text(file, "name"))) {
                throw new BackendServer.Fail(404, "文件不存在", 404);
            }
            return Base64.getDecoder().decode(BackendServer.text(file, "data"));
        });
    }

    /** Stores the request's part "file" (files: name, url, data: its bytes in Base64) and answers it; other parts'
     * uploads go through it too. */
    static JsonObject store(BackendServer s, Call c) {
        String name = c.need("file");
        JsonObject file = new JsonObject();
        file.addProperty("name", name);
        if (c.files.containsKey("file")) file.addProperty("data", Base64.getEncoder().encodeToString(c.files.get("file")));
        synchronized (s) {
            file.addProperty("url", s.url() + "/files/" + (s.records("files").size() + 1) + "/" + name);
            s.records("files").add(file);
        }
        JsonObject answer = file.deepCopy();
        answer.remove("data");
        return answer;
    }
}
