/*
 * Keeps the JsonObject target type for parsing linkage-value responses.
 */
package app.customform.dc.repository

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class LinkageValueTypeToken : TypeToken<JsonObject>()
