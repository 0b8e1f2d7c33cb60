/*
 * Unchecked exception whose message names the class that had no registration.
 */
package app.multitype.core

class TypeNotRegisteredException(clazz: Class<*>) : RuntimeException("Have you registered the ${clazz.name} type and its delegate or binder?")
