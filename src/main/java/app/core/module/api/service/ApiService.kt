package app.core.module.api.service

/**
 * The app's Retrofit service (created through ApiFactory for each SelectOptionsHolder). Endpoints
 * join as the callers that use them join the build.
 */
interface ApiService
