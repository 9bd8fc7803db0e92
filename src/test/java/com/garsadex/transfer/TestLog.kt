package com.garsadex.transfer

/** Keeps the protocol's logs quiet in tests. */
object TestLog : ILog {
    override fun d(tag: String, msg: String) {}

    override fun e(tag: String, msg: String, throwable: Throwable?) {}
}
