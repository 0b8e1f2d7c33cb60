/*
 * Wraps a non-null list of processing entries for serialization.
 */
package com.mitara.slms.bean

import java.io.Serializable

class HasProcessingResultsBackResult(
    val list: List<HasProcessingResults>
) : Serializable
