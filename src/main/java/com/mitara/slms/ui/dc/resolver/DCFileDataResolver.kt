/*
 * Builds file-upload data for a custom field: upload limits come from the field's file info, and
 * existing uploads come from its value. Default values are never read here, in any view style.
 */
package com.mitara.slms.ui.dc.resolver

import app.network.style.DcStyle
import com.mitara.slms.bean.CustomField
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCFileData
import com.mitara.slms.bean.FileBean
import com.mitara.slms.ui.dc.AbstractCommonDCDataResolver

class DCFileDataResolver : AbstractCommonDCDataResolver() {
    override fun resolver(data: CustomField, viewStyle: DcStyle): DCData {
        val result = resolverGeneral(data)
        val fileData = DCFileData()
        val fileInfo = data.info?.file
        // When file info is absent, none of the size, video or count settings are assigned here.
        if (fileInfo != null) {
            fileData.fileLimitSize = fileInfo.file_limit_size
            if (fileInfo.video_limit_num.isNullOrEmpty()) {
                fileData.videoNum = 1
            } else {
                // toInt throws NumberFormatException for non-numeric text; a null or empty string
                // falls back to 1 instead.
                fileData.videoNum = fileInfo.video_limit_num.toInt()
            }

            // A blank limit hides the count and caps uploads at 10; "5" shows the count and caps
            // at 5.
            if (fileInfo.max_num.isNullOrEmpty()) { //不限制
                fileData.showMaxCount = false
                fileData.maxNum = 10
            } else {
                fileData.showMaxCount = true //显示最大允许上传数
                fileData.maxNum = fileInfo.max_num.toInt()
            }
        }
        //有值时，加载值
        if (!data.value?.file.isNullOrEmpty()) {
            val temp = ArrayList<FileBean>()
            data.value?.file?.forEach {
                temp.add(FileBean(name = it.name, url = it.url))
            }
            fileData.fileValue = temp
        }

        result.fileData = fileData
        return result
    }
}
