/*
 * Contact methods, each pairing a way code with a display name.
 */
package app.followup.list.handlers

enum class ContactWay (val way:String,val wayName:String){
    Phone("phone","打电话"),
    Net("network_communications","网络通信"),
    Meet("meet","见面拜访"),
    Other("other","其他"),
}
