/*
 * Classifies a URL or path by its file extension, compared case-insensitively against the lists in
 * FileType. getFileType tries IMAGE, then AUDIO, then VIDEO, returns the first match, and falls
 * back to FILE. isWebFile checks only WEB's list. Both read the extension through getFileExtension
 * and treat a missing extension as "", which matches nothing.
 */
package app.map.util

object UrlUtil {

    /**
     * 获取文件类型
     */
    fun getFileType(url: String): FileType {
        val type = FileType.IMAGE
        // Multi-dot names never match a single entry. For example, "a.tar.gz" yields "tar.gz" and
        // becomes FILE, and "x.jpg?v=1" yields "jpg?v=1" and also becomes FILE.
        val extension = getFileExtension(url) ?: ""
        type.array.forEach { ex ->
            if (extension.equals(ex, true)) {
                return type
            }
        }
        FileType.AUDIO.also { type ->
            type.array.forEach { ex ->
                if (extension.equals(ex, true)) {
                    return type
                }
            }
        }
        FileType.VIDEO.also { type ->
            type.array.forEach { ex ->
                if (extension.equals(ex, true)) {
                    return type
                }
            }
        }
        return FileType.FILE
    }

    /**
     * 是web文件
     */
    fun isWebFile(url: String): Boolean {
        val extension = getFileExtension(url) ?: ""
        FileType.WEB.also { type ->
            type.array.forEach { ex ->
                if (extension.equals(ex, true)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 获取文件后缀
     */
    fun getFileExtension(url: String?): String? {
        if (url.isNullOrEmpty()) {
            return null
        }
        // Takes everything after the first dot of the last path segment, so "a.tar.gz" gives
        // "tar.gz" and "README" gives null.
        val name = url.substring(url.lastIndexOf('/') + 1)
        val index = name.indexOf(".")
        if (index == -1) {
            return null
        }
        // A trailing dot, as in "file.", returns "" rather than null.
        return name.substring(index + 1, name.length)
    }

    /**
     * The mixed letter case in these lists does not matter, because every comparison ignores case.
     */
    enum class FileType(val array: Array<String>) {
        WEB(arrayOf("DOC", "DOCX", "PPT", "PPTX", "XLS", "XLSX", "PDF", "TXT", "EPUB")),
        FILE(
            arrayOf(
                "TXT",
                "XLS",
                "PDF",
                "DOC",
                "XLSX",
                "RTF",
                "DOCX",
                "PPT",
                "PPTX",
                "PPTS",
                "rar",
                "wps",
                "pptx",
                "pptm",
                "zip",
                "7z",
                "xlsm",
                "xml",
                "xlsb",
            )
        ),
        NOT_SUPPORT_IMAGE(arrayOf("psd")),
        IMAGE(arrayOf("PNG", "BMP", "jpg", "webp", "gif", "jpeg", "bmp")),
        AUDIO(arrayOf("MP3", "WAV", "Ogg", "flac", "cda")),
        VIDEO(arrayOf("MP4", "MPEG", "MOV", "3GP", "3GPP", "asf", "RM", "AVI", "WMV", "rmvb", "FLV"));
    }
}
