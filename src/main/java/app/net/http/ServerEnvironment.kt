/*
 * Lists the server deployments the client can target, each with a display label and base URLs for
 * the API, monitoring pages, WeChat evaluation pages and document preview.
 */
package app.net.http

/**
 * 服务器环境
 */
enum class ServerEnvironment(val type: String, val apiUrl: String, val realTimeMonitoringUrl: String, val weChatEvaluationUrl: String, val documentPreviewUrl: String) {
    /**
     * 基础重构：开发
     */
    BASE_DEV("基础重构开发", "https://apidev.staging.example", "https://m.staging.example", "https://m.staging.example", "http://preview.staging.example"),
    BASE_DEBUG("基础重构测试", "https://api.staging.example", "https://m.staging.example", "https://m.staging.example", "http://preview.staging.example"),
    DEV("开发", "https://apidev-alpha.staging.example", "https://m.staging.example", "https://m.staging.example", "http://preview.staging.example"),
    DEBUG("测试", "https://api-alpha.staging.example", "https://m.staging.example", "https://m.staging.example", "http://preview.staging.example"),
    /**
     * PRE alone uses the mpre page host.
     */
    PRE("预发布", "https://apipre.staging.example", "https://mpre.staging.example", "https://mpre.staging.example", "http://preview.staging.example"),
    /**
     * RELEASE is the only constant pointing at production hosts; the others share the staging
     * preview and page hosts.
     */
    RELEASE("正式", "https://slmapi.production.example", "https://m.production.example", "https://m.production.example", "http://preview.production.example"),
}
