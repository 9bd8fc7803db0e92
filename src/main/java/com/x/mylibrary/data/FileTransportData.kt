package com.x.mylibrary.data

class FileTransportData {
    companion object {
        data class Message(val msg: String)

        data class FileTransportActivityState(
            val messages: List<Message> = emptyList()
        )
    }
}
