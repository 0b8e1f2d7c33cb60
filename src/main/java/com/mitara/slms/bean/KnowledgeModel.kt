/*
 * Holds a nullable id, model number and names, and is Serializable for Java serialization.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class KnowledgeModel (val id:String?,val modelNo:String?,val modelName:String?,val name: String?):
    Serializable
