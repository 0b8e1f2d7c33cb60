package com.mitara.base.utils.gson

import com.google.gson.Gson

/** The app's Gson instances by name: "delegateGson" is the shared GsonUtil.gson; "defaultGson" is added by whoever first needs it. */
val gsonInstances: MutableMap<String, Gson> = hashMapOf("delegateGson" to GsonUtil.gson)
