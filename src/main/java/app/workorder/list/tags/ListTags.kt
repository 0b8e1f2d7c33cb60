/*
 * Exposes a list tag string taken from TagOwner's simple Java class name.
 */
package app.workorder.list.tags

object ListTags {

     val listTag: String = TagOwner::class.java.simpleName

}
