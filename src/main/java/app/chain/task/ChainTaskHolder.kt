/*
 * Wraps a ChainTask and exposes it through the read-only task property.
 */
package app.chain.task

class ChainTaskHolder(
    pb: PbRequest,
    chainTask: ChainTask
) {
    val task = chainTask
}
