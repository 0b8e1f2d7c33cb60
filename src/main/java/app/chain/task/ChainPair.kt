/*
 * Bundles a PbRequest with its ChainTask as two read-only properties.
 */
package app.chain.task

class ChainPair(val pb: PbRequest, val chainTask: ChainTask)
