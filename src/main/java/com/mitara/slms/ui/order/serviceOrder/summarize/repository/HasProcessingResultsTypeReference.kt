/*
 * Keeps ApiResponse<List<HasProcessingResults>?> available at runtime through a Gson TypeToken
 * subclass for parsing.
 */
package com.mitara.slms.ui.order.serviceOrder.summarize.repository

import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.HasProcessingResults

class HasProcessingResultsTypeReference :
    TypeToken<ApiResponse<List<HasProcessingResults>?>>()
