/*
 * Stateless empty class that compares by identity, since it is not a data class.
 */
package com.mitara.slms.bean

class EvaluateCustomWidgetFormParamsEmpty {


}
