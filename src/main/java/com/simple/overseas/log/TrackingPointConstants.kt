/*
 * Holds the string event names and Bundle keys used by the tracking helpers. Top-level constants
 * are keys passed to onEvent and so on to DataReportUtils. Key names the Bundle entries, and
 * ConnectFailReason supplies values for the reason entry. AFPoint groups the af_ prefixed names
 * apart from the rest. Names start with show_ for a page being shown and click_ for a tap.
 * Suffixes wait/success/fail or transferring/transfer_success/transfer_fail mark stages of a flow.
 * The string value, not the constant's name, is what gets reported, so editing a value changes the
 * event seen downstream.
 */
package com.simple.overseas.log

object TrackingPointConstants {

    // 连接页面
    const val SHOW_PHONECLONE = "show_phoneclone"
    /**
     * The connection page has two shown entries, phone clone and file transfer, matched by the two
     * role clicks below.
     */
    const val SHOW_FILETRANSFER = "show_filetransfer"
    /**
     * The old phone and new phone clicks are separate events, one per role chosen.
     */
    const val CLICK_PHONECLONE_OLDPHONE = "click_phoneclone_oldphone"
    const val CLICK_PHONECLONE_NEWPHONE = "click_phoneclone_newphone"

    // 权限页面
    const val SHOW_SEND_PURVIEW = "show_send_purview"
    /**
     * Each permission group repeats the same five permissions: wifi, storage, position, bluetooth,
     * device. Each has an *_OPEN name paired with a CLICK_* name, so adding a permission means
     * adding both names in the send, receive, oldphone and newphone groups to keep them parallel.
     */
    const val SEND_PURVIEW_WIFI_OPEN = "send_purview_wifi_open"
    const val SEND_PURVIEW_STORAGE_OPEN = "send_purview_storage_open"
    const val SEND_PURVIEW_POSITION_OPEN = "send_purview_position_open"
    const val SEND_PURVIEW_BLUETOOTH_OPEN = "send_purview_bluetooth_open"
    const val SEND_PURVIEW_DEVICE_OPEN = "send_purview_device_open"
    /**
     * NEXT_CLICKABLE and CLICK_*_NEXT are distinct strings, so reporting one never counts as the
     * other.
     */
    const val SEND_PURVIEW_NEXT_CLICKABLE = "send_purview_next_clickable"
    const val CLICK_SEND_PURVIEW_NEXT = "click_send_purview_next"
    const val CLICK_SEND_PURVIEW_WIFI = "click_send_purview_wifi"
    const val CLICK_SEND_PURVIEW_STORAGE = "click_send_purview_storage"
    const val CLICK_SEND_PURVIEW_POSITION = "click_send_purview_position"
    const val CLICK_SEND_PURVIEW_BLUETOOTH = "click_send_purview_bluetooth"
    const val CLICK_SEND_PURVIEW_DEVICE = "click_send_purview_device"

    // 接收页面权限
    const val SHOW_RECEIVE_PURVIEW = "show_receive_purview"
    /**
     * Mirrors the send permission group with a receive_ prefix.
     */
    const val RECEIVE_PURVIEW_WIFI_OPEN = "receive_purview_wifi_open"
    const val RECEIVE_PURVIEW_STORAGE_OPEN = "receive_purview_storage_open"
    const val RECEIVE_PURVIEW_POSITION_OPEN = "receive_purview_position_open"
    const val RECEIVE_PURVIEW_BLUETOOTH_OPEN = "receive_purview_bluetooth_open"
    const val RECEIVE_PURVIEW_DEVICE_OPEN = "receive_purview_device_open"
    const val RECEIVE_PURVIEW_NEXT_CLICKABLE = "receive_purview_next_clickable"
    const val CLICK_RECEIVE_PURVIEW_NEXT = "click_receive_purview_next"
    const val CLICK_RECEIVE_PURVIEW_WIFI = "click_receive_purview_wifi"
    const val CLICK_RECEIVE_PURVIEW_STORAGE = "click_receive_purview_storage"
    const val CLICK_RECEIVE_PURVIEW_POSITION = "click_receive_purview_position"
    const val CLICK_RECEIVE_PURVIEW_BLUETOOTH = "click_receive_purview_bluetooth"
    const val CLICK_RECEIVE_PURVIEW_DEVICE = "click_receive_purview_device"

    // 选择发送文件页面
    const val SHOW_SEND_SELECT = "show_send_select"
    const val CLICK_SEND_SELECT_SEND = "click_send_select_send"

    // 发送端连接页面
    const val SHOW_SEND_CONNECT = "show_send_connect"
    /**
     * A connect attempt reports WAIT, then SUCCESS or FAIL. FAIL can carry a ConnectFailReason
     * through onEvent(key, reason).
     */
    const val SEND_CONNECT_WAIT = "send_connect_wait"
    const val SEND_CONNECT_SUCCESS = "send_connect_success"
    const val SEND_CONNECT_FAIL = "send_connect_fail"

    // 接收端选择页面
    const val SHOW_NEWPHONE_SELECT = "show_newphone_select"
    const val CLICK_NEWPHONE_SELECT_SEND = "click_newphone_select_send"

    // 接收端连接页面
    const val SHOW_RECEIVE_CONNECT = "show_receive_connect"
    /**
     * Same wait, success, fail stages as the send connect events; FAIL can also take a reason
     * string through onEvent(key, reason), since that overload accepts any key.
     */
    const val RECEIVE_CONNECT_WAIT = "receive_connect_wait"
    const val RECEIVE_CONNECT_SUCCESS = "receive_connect_success"
    const val RECEIVE_CONNECT_FAIL = "receive_connect_fail"
    const val CLICK_RECEIVE_CONNECT_PHONE = "click_receive_connect_phone"

    // 旧手机
    const val SHOW_OLDPHONETRANSFER = "show_oldphonetransfer"
    const val SHOW_OLDPHONE_PURVIEW = "show_oldphone_purview"
    const val OLDPHONE_PURVIEW_WIFI_OPEN = "oldphone_purview_wifi_open"
    const val OLDPHONE_PURVIEW_STORAGE_OPEN = "oldphone_purview_storage_open"
    const val OLDPHONE_PURVIEW_POSITION_OPEN = "oldphone_purview_position_open"
    const val OLDPHONE_PURVIEW_BLUETOOTH_OPEN = "oldphone_purview_bluetooth_open"
    const val OLDPHONE_PURVIEW_DEVICE_OPEN = "oldphone_purview_device_open"
    const val OLDPHONE_PURVIEW_NEXT_CLICKABLE = "oldphone_purview_next_clickable"
    const val CLICK_OLDPHONE_PURVIEW_NEXT = "click_oldphone_purview_next"
    const val CLICK_OLDPHONE_PURVIEW_WIFI = "click_oldphone_purview_wifi"
    const val CLICK_OLDPHONE_PURVIEW_STORAGE = "click_oldphone_purview_storage"
    const val CLICK_OLDPHONE_PURVIEW_POSITION = "click_oldphone_purview_position"
    const val CLICK_OLDPHONE_PURVIEW_BLUETOOTH = "click_oldphone_purview_bluetooth"
    const val CLICK_OLDPHONE_PURVIEW_DEVICE = "click_oldphone_purview_device"
    const val SHOW_OLDPHONE_CONNECT = "show_oldphone_connect"
    const val OLDPHONE_CONNECT_WAIT = "oldphone_connect_wait"
    /**
     * FAIL is declared before SUCCESS here, unlike the other groups; declaration order has no
     * effect on the values.
     */
    const val OLDPHONE_CONNECT_FAIL = "oldphone_connect_fail"
    const val OLDPHONE_CONNECT_SUCCESS = "oldphone_connect_success"
    const val CLICK_OLDPHONE_CONNECT_PHONE = "click_oldphone_connect_phone"
    /**
     * The transfer stages use transferring, transfer_success and transfer_fail, the same suffixes
     * as the send, receive and new phone transfer groups.
     */
    const val OLDPHONE_TRANSFERRING = "oldphone_transferring"
    const val OLDPHONE_TRANSFER_SUCCESS = "oldphone_transfer_success"
    const val OLDPHONE_TRANSFER_FAIL = "oldphone_transfer_fail"
    // 新手机
    const val SHOW_NEWPHONE_CONNECT = "show_newphone_connect"
    const val SHOW_NEWPHONE_PURVIEW = "show_newphone_purview"
    const val NEWPHONE_PURVIEW_WIFI_OPEN = "newphone_purview_wifi_open"
    const val NEWPHONE_PURVIEW_STORAGE_OPEN = "newphone_purview_storage_open"
    const val NEWPHONE_PURVIEW_POSITION_OPEN = "newphone_purview_position_open"
    const val NEWPHONE_PURVIEW_BLUETOOTH_OPEN = "newphone_purview_bluetooth_open"
    const val NEWPHONE_PURVIEW_DEVICE_OPEN = "newphone_purview_device_open"
    const val NEWPHONE_PURVIEW_NEXT_CLICKABLE = "newphone_purview_next_clickable"
    const val CLICK_NEWPHONE_PURVIEW_NEXT = "click_newphone_purview_next"
    const val CLICK_NEWPHONE_PURVIEW_WIFI = "click_newphone_purview_wifi"
    const val CLICK_NEWPHONE_PURVIEW_STORAGE = "click_newphone_purview_storage"
    const val CLICK_NEWPHONE_PURVIEW_POSITION = "click_newphone_purview_position"
    const val CLICK_NEWPHONE_PURVIEW_BLUETOOTH = "click_newphone_purview_bluetooth"
    const val CLICK_NEWPHONE_PURVIEW_DEVICE = "click_newphone_purview_device"
    const val NEWPHONE_CONNECT_WAIT = "newphone_connect_wait"
    const val NEWPHONE_CONNECT_SUCCESS = "newphone_connect_success"
    const val NEWPHONE_CONNECT_FAIL = "newphone_connect_fail"
    const val SHOW_NEWPHONE_TRANSFER = "show_newphone_transfer"
    const val NEWPHONE_TRANSFERRING = "newphone_transferring"
    const val NEWPHONE_TRANSFER_SUCCESS = "newphone_transfer_success"
    const val NEWPHONE_TRANSFER_FAIL = "newphone_transfer_fail"
    // 传输完成后问卷
    const val SHOW_QUESTIONNAIRE = "show_questionnaire"
    const val CLICK_QUESTIONNAIRE_COMPLETE = "click_questionnaire_complete"
    // 发送端传输页面
    const val SHOW_SEND_TRANSFER = "show_send_transfer"
    const val SEND_TRANSFERRING = "send_transferring"
    const val SEND_TRANSFER_SUCCESS = "send_transfer_success"
    const val SEND_TRANSFER_FAIL = "send_transfer_fail"
    // 接收端传输页面
    const val SHOW_RECEIVE_TRANSFER = "show_receive_transfer"
    const val RECEIVE_TRANSFERRING = "receive_transferring"
    const val RECEIVE_TRANSFER_SUCCESS = "receive_transfer_success"
    const val RECEIVE_TRANSFER_FAIL = "receive_transfer_fail"
    /**
     * The constants from here on sit under no group heading: file transfer role clicks, device
     * info, homepage and the two VIP purchase pages.
     */
    const val CLICK_FILETRANSFER_SEND = "click_filetransfer_send"
    const val CLICK_FILETRANSFER_RECEIVE = "click_filetransfer_receive"
    const val SHOW_DEVICE_INFOR = "show_device_infor"
    const val CLICK_DEVICE_INFOR_SAVE = "click_device_infor_save"
    const val SHOW_HOMEPAGE = "show_homepage"
    const val CLICK_HOMEPAGE_FILETRANSFER = "click_homepage_filetransfer"
    const val CLICK_HOMEPAGE_PHONECLONE = "click_homepage_phoneclone"
    /**
     * Each VIP page has the show, buy click and buy success triple. Any from or price detail has
     * to go in a caller-built Bundle under Key.FROM or Key.PRICE.
     */
    const val SHOW_VIP_PAGE = "show_vip_page"
    const val CLICK_VIP_PAGE_BUY = "click_vip_page_buy"
    const val VIP_PAGE_BUY_SUCCESS = "vip_page_buy_success"
    const val SHOW_GUIDE_VIP = "show_guide_vip"
    const val CLICK_GUIDE_VIP_BUY = "click_guide_vip_buy"
    const val GUIDE_VIP_BUY_SUCCESS = "guide_vip_buy_success"

    /**
     * Bundle keys for event parameters. REASON is filled by onEvent(key, reason). FROM and PRICE
     * must be put into a Bundle by the caller.
     */
    object Key {
        /**
         * The value onEvent(key, reason) stores the reason under, so changing it renames that
         * Bundle entry for every reason event.
         */
        const val REASON = "reason"
        const val FROM = "from"
        const val PRICE = "price"
    }

    /**
     * 传输中断原因
     */
    object ConnectFailReason {
        /**
         * These are values, not event names: they fill the reason entry of a FAIL event. The first
         * four describe why a transfer stopped.
         */
        const val WIFI_RETRY_EXHAUSTED = "wifi_retry_exhausted"
        const val HOTSPOT_EXCEPTION = "hotspot_exception"
        const val P2P_EXCEPTION = "p2p_exception"
        const val USER_LEAVE = "user_leave"
        // 断链类型
        const val SCAN_TIMEOUT = "scan_timeout"
        const val TIMER_TIMEOUT = "timer_timeout"
        const val TCP_HANDSHAKE_FAIL = "tcp_handshake_fail"
        const val WIFI_CONNECT_FAIL = "wifi_connect_fail"
        const val HANDSHAKE_TIMEOUT = "handshake_timeout"
    }

    /**
     * AF事件
     */
    object AFPoint {
        /**
         * AF_CLICK_PAY marks the pay tap. The four *_REVENUE names split revenue by plan length:
         * forever, year, month, week.
         */
        const val AF_CLICK_PAY = "af_click_pay"
        const val AF_FOREVER_REVENUE = "af_forever_revenue"
        const val AF_YEAR_REVENUE = "af_year_revenue"
        const val AF_MONTH_REVENUE = "af_month_revenue"
        const val AF_WEEK_REVENUE = "af_week_revenue"
        /**
         * Connect and success names come in pairs, one pair for file transfer and one for phone
         * clone; each flow also has a click name below.
         */
        const val AF_FILE_TRANSFER_CONNECT = "af_file_transfer_connect"
        const val AF_FILE_TRANSFER_SUSSESS = "af_file_transfer_sussess"
        const val AF_PHONE_CLONE_CONNECT = "af_phone_clone_connect"
        const val AF_PHONE_CLONE_SUCCESS = "af_phone_clone_success"
        const val AF_CLICK_FILE_TRANSFER = "af_click_file_transfer"
        const val AF_CLICK_PHONE_CLONE = "af_click_phone_clone"
    }
}
