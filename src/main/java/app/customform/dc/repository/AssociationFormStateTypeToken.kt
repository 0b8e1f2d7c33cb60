/*
 * Subclassing TypeToken keeps the generic ApiResponse<DCCustomFormAssociationFormState> type
 * available at runtime for parsing.
 */
package app.customform.dc.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.DCCustomFormAssociationFormState
import com.google.gson.reflect.TypeToken

class AssociationFormStateTypeToken : TypeToken<ApiResponse<DCCustomFormAssociationFormState>>()
