/*
 * Holds the search filters and the people and department lists for a people picker, and loads
 * departments with their users. getPeopleListNew builds a POST from the filters, departmentId and
 * the selected people's uids. It replaces departments with the parsed reply, strips users already
 * in allPeople, then re-marks selection flags from selectedPeople. Both passes match users by uid
 * and name together.
 */
package app.people.select.repository

import app.core.module.popup.options.SelectOptionsHolder
import com.mitara.base.ext.unwrapData
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.DepartmentBean
import com.mitara.slms.bean.PeopleBean
import com.mitara.slms.popup.people.SelectPeoplePop
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class SelectPeopleRepository : SelectOptionsHolder() {

    var keyword: String? = null
    var scope: SelectPeoplePop.Limit = SelectPeoplePop.Limit.ALL
    var status: Any? = 0
    var peopleType: SelectPeoplePop.AssociationType = SelectPeoplePop.AssociationType.DEF
    val allPeople = mutableListOf<PeopleBean>()
    val selectedPeople = mutableListOf<PeopleBean>()
    val departments = mutableListOf<DepartmentBean>()

    /**
     * 清除DepartmentBean中与allPeople重合的用户
     */
    fun removeMatchingPeopleFromDepartments() {
        // After each removal it recurses from the start and then returns, so no list is iterated
        // once it has changed; with k matches the scan runs k+1 times.
        allPeople.forEach { people ->
            departments.forEach { department ->
                department.userInfos?.let { usrList ->
                    usrList.forEachIndexed { index, it ->
                        if (it.uid == people.uid && it.name == people.name) {
                            department.userInfos?.removeAt(index)
                            removeMatchingPeopleFromDepartments()
                            return
                        }
                    }
                }
            }
        }
    }

    suspend fun getPeopleListNew(): List<DepartmentBean> {
        // A null uid becomes an empty entry; uids a and b give "a<>b".
        val uid = selectedPeople.joinToString("<>") { it.uid ?: "" }
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_PEOPLE_LIST.path)
            .toString()
        val request = PostRequest().apply {
            addParam2("token", UserInfoStore.getToken())
            addParam2("keyWord", keyword)
            addParam2("origin", 1)
            addParam2("limit", scope.code)
            addParam2("id", departmentId)
            addParam2("uid", uid)
            addParam2("status", status)
            addParam2("type", peopleType.type)
        }
        val service = request.getService()
        val response = service.post("${request.getBaseUrl()}$url", request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        val type = DepartmentListTypeToken().type
        // Raw text, raw bytes and the raw response are passed through; anything else is parsed
        val res = when {
            type == String::class.java -> body?.string() as ApiResponse<List<DepartmentBean>?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType
                    && response.isSuccessful -> body?.bytes() as ApiResponse<List<DepartmentBean>?>
            type == Response::class.java -> response as ApiResponse<List<DepartmentBean>?>
            else -> converter.parse(body, type) as ApiResponse<List<DepartmentBean>?>
        }
        // A null list leaves departments empty after the clear below.
        val list = res.unwrapData()
        departments.also {
            it.clear()
            it.addAll(list ?: emptyList())
        }
        // Runs on the freshly replaced list before the flags are synced, so the flags cover only
        // the users that remain.
        if (allPeople.isNotEmpty()) removeMatchingPeopleFromDepartments()
        syncSelectionState()
        return departments
    }

    /**
     * Resets every department and user flag, then marks each user who matches a selected person
     * and marks that user's department; a department with no match stays unselected.
     */
    fun syncSelectionState() {
        departments.forEach {
            it.select = false
            it.userInfos?.forEach { u -> u.select = false }
        }
        selectedPeople.forEach { people ->
            departments.forEach { department ->
                if (department.userInfos.isNullOrEmpty()) return@forEach
                department.userInfos?.forEach { u ->
                    if (people.uid == u.uid && people.name == u.name) {
                        u.select = true
                        department.select = true
                    }
                }
            }
        }
    }

    /**
     * Sent as the id parameter of the list request.
     */
    var departmentId: String? = null

    /**
     * Keeps the full generic type for the converter's parse call.
     */
    class DepartmentListTypeToken : TypeToken<ApiResponse<List<DepartmentBean>>>()
}
