/*
 * Holds one service report as immutable data classes nested under ServiceReportInfo, most fields
 * nullable: customer and address details, equipment, accessories grouped by equipment, the
 * customer's assessment, the people involved, comments and steps. The only behaviour is
 * Equipment.toEquipmentBean, which copies equipment fields into a mutable EquipmentBean.
 */
package com.mitara.slms.bean

data class ServiceReportInfo(
        val customerName:String?,
        val contact:String?,
        val serviceAddress:String?,
        val serviceType:String?,
        val serviceReportName:String?,
        val equipmentInfos:List<Equipment>?,
        val accessoryInfos:List<AccessoryInfo>?,
        val customerAssessInfo:Score?,
        val handlerObj:ReportPerson?,
        val assistantsArr:List<ReportPerson>?,
        val comment:List<CommentListData>?,
        val serviceSteps:List<ProcessData>?
) {
    /**
     * equipmentStatus defaults to 0 when a caller omits it, while warrantyStatus and
     * maintenanceCount are non-null Ints that must always be supplied.
     */
    data class Equipment(
            val equipmentId: String?,
            val equipmentCode: String?,
            val equipmentName: String?,
            val equipmentModel: String?,
            val position: String?,
            val warrantyStatus: Int,
            val maintenanceCount: Int,
            val files: List<FileBean>?,
            val equipmentStatus:Int = 0

    ) {
        /**
         * Builds a fresh EquipmentBean on each call; position and maintenanceCount are not carried
         * over.
         */
        fun toEquipmentBean(): EquipmentBean {
            val bean = EquipmentBean()
            bean.name = equipmentName
            bean.code = equipmentCode
            bean.modelNo = equipmentModel
            bean.equipment_status = equipmentStatus
            bean.warrantyStatus = warrantyStatus
            bean.id = equipmentId
            // Only the first file's url becomes the image; when files is null or empty, image is
            // left at the bean's own initial value.
            files?.takeIf { it.isNotEmpty() }?.let {
                bean.image = it[0].url
            }
            return bean
        }
    }


    /**
     * Groups accessoryList under the equipment it belongs to, identified by its own id, code, name
     * and model number.
     */
    data class AccessoryInfo(
            val equipmentInfoId: String?,
            val equipmentInfoCode: String?,
            val equipmentInfoName: String?,
            val equipmentInfoModelNo: String?,
            val accessoryList: List<Accessory>?,
    ) {
        data class Accessory(
                val code: String?,
                val bwAccessorId: String?,
                val modelNumber: String?,
                val name: String?,
                val controlNo: String?,
                val count: Int,
                val operator: String?,
                val free: Boolean,
                val balancePayment: Boolean,
                val employ: Boolean,
                val subscription: Boolean,
                val sign: Boolean,
                val delete: Int,
                val quickWear: Boolean,
                val image: String?
        )
    }


    data class Score(
            val assessTime: Long,
            val commitUser:String?,
            val files:List<FileBean>?,
            val option: String?,
            val scoreItems: List<ScoreItem>?,
            val signatureUrl:String?
    ) {
        /**
         * Pairs one assessed item label with its Float score.
         */
        data class ScoreItem(
                val item:String?,
                val score:Float
        )
    }


}
