/*
 * Declares an empty class with no state; its instances compare by identity, not by value.
 */
package com.mitara.slms.bean

class ChoicePeopleAdd
