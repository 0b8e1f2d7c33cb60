/*
 * Keeps ApiResponse<SummarizeDetail?> available at runtime, for SummarizeDetailRepository to
 * compare and pass to the converter.
 */
package com.mitara.slms.ui.order.serviceOrder.summarize.repository

import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.SummarizeDetail

class SummarizeDetailTypeReference :
    TypeToken<ApiResponse<SummarizeDetail?>>()
