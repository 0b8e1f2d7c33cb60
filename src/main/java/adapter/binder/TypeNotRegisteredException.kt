package adapter.binder

/**
 * 未找到相匹配的类型。
 */
class TypeNotRegisteredException internal constructor(clazz: Class<*>) : RuntimeException(
    "Have you registered the " + clazz.name + " type and its delegate or binder?"
)
