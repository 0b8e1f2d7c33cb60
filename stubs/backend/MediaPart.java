package backend;

import backend.BackendServer.Call;
import com.google.gson.JsonObject;

/**
 * Endpoints of the media part: the file upload that FileChild (FileUploadRepository) calls. Kind: files.
 */
final class MediaPart {
    private MediaPart() {
    }

    static void register(BackendServer s) {
        // Multipart upload: part "file" (its file name is kept). Answers FileBean {name, url}.
        s.route("POST", "/mallapi/file/upload/params", (Call c) -> store(s, c));
    }

    /** Stores the request's part "file" (files: name, url) and answers it; other parts' uploads go through it too. */
    static JsonObject store(BackendServer s, Call c) {
        String name = c.need("file");
        JsonObject file = new JsonObject();
        file.addProperty("name", name);
        synchronized (s) {
            file.addProperty("url", s.url() + "/files/" + (s.records("files").size() + 1) + "/" + name);
            s.records("files").add(file);
        }
        return file;
    }
}
