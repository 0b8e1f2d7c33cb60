/*
 * Follow-up kinds, each pairing a type code with a display name.
 */
package app.followup.list.handlers

enum class FollowUpType (val type:String,val typeName:String){
    Customer("customer","客户跟进"),
    Opportunity("business_opportunity","商机跟进"),
    Plan("customer_plan","计划跟进")
}
