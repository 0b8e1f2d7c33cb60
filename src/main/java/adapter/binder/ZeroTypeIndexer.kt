/*
 * Returns type index 0 for every item, whatever its position.
 */
package adapter.binder

import com.drakeet.multitype.Linker as TypeIndexer

/**
 * 将所有的数据都绑定到一个默认的类型索引类
 */
class ZeroTypeIndexer<T> : TypeIndexer<T> {
    override fun index(position: Int, item: T): Int {
        return 0
    }
}
