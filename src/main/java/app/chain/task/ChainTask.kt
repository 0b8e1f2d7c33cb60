package app.chain.task

/** A request and the task that runs it, as ChainPair and ChainTaskHolder pair them; their callers use no members. */
class PbRequest

class ChainTask
