/*
 * Immutable record holding a required name and a nullable id.
 */
package com.mitara.slms.bean

data class CustomSystemProductionLineInfoInfo(val name: String, val id: String?)
