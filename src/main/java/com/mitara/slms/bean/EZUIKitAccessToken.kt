/*
 * Carries an access token with its expiry time, both kept as nullable strings.
 */
package com.mitara.slms.bean

data class EZUIKitAccessToken(
    val accessToken: String?,
    val expireTime: String?

)
